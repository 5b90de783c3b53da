/*
 * Dagger members injector for OrderInfoActivity that assigns its package-visible clientPresenter
 * field from a Provider. injectMembers throws NullPointerException for a null instance before
 * assigning. The static injectClientPresenter does the same assignment for a given instance and
 * provider, without the null check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OrderInfoActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OrderInfoActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's binding decides whether activities
    // share one presenter.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      OrderInfoActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
