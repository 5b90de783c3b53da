/*
 * Puts a ClientPresenter taken from the supplied Provider into OrderUnStartFragment's
 * package-visible clientPresenter field. create just wraps the provider in a new injector.
 * injectMembers throws NullPointerException for a null fragment before assigning, while the static
 * injectClientPresenter assigns with no check. Each assignment calls get() again, so whether
 * fragments share one presenter depends on the provider.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class OrderUnStartFragment_MembersInjector implements MembersInjector<OrderUnStartFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OrderUnStartFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OrderUnStartFragment> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new OrderUnStartFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OrderUnStartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(OrderUnStartFragment instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
