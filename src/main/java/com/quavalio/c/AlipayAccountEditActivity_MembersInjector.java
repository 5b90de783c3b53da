/*
 * Fills AlipayAccountEditActivity.clientPresenter from a Dagger Provider, through either the
 * instance method or the static helper.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class AlipayAccountEditActivity_MembersInjector implements MembersInjector<AlipayAccountEditActivity> {
  /**
   * Queried on each injection; whether that yields a new presenter depends on how the binding is
   * scoped.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AlipayAccountEditActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AlipayAccountEditActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new AlipayAccountEditActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AlipayAccountEditActivity instance) {
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets the one field without the null check in injectMembers.
   */
  public static void injectClientPresenter(AlipayAccountEditActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
