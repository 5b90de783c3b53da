/*
 * Fills OrderSignActivity.clientPresenter from a Dagger provider. injectMembers throws a
 * NullPointerException for a null activity, while the static injectClientPresenter makes the same
 * assignment with no check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class OrderSignActivity_MembersInjector implements MembersInjector<OrderSignActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OrderSignActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OrderSignActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OrderSignActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(OrderSignActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
