/*
 * Gives an OrderStartingFragment its ClientPresenter by taking one from a Provider and writing it
 * into the fragment's package-visible field. create and the constructor only keep the provider.
 * injectMembers checks the instance for null first, while the static injectClientPresenter writes
 * the field without that check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class OrderStartingFragment_MembersInjector implements MembersInjector<OrderStartingFragment> {
  /**
   * Asked for a presenter on each injection; whether each call returns a new instance depends on
   * how the provider is bound.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OrderStartingFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OrderStartingFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OrderStartingFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OrderStartingFragment instance) {
    if (instance == null) {
      // A null instance is rejected up front with a clear message instead of failing on the field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(OrderStartingFragment instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
