/*
 * Puts a ClientPresenter taken from the supplied Provider into OrderWholeActivity's
 * package-visible clientPresenter field. create just wraps the provider in a new injector.
 * injectMembers throws NullPointerException for a null activity before assigning, while the static
 * injectClientPresenter assigns with no check. Each assignment calls get() again, so whether
 * activities share one presenter depends on the provider.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class OrderWholeActivity_MembersInjector implements MembersInjector<OrderWholeActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OrderWholeActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OrderWholeActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new OrderWholeActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OrderWholeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(OrderWholeActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
