/*
 * Supplies KeepAcountBillActivity's clientPresenter from a Provider. create wraps the provider in
 * an injector. injectMembers rejects a null activity, then assigns the field from provider.get().
 * The static injectClientPresenter performs the same assignment without an injector instance or a
 * null check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class KeepAcountBillActivity_MembersInjector implements MembersInjector<KeepAcountBillActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public KeepAcountBillActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<KeepAcountBillActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new KeepAcountBillActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(KeepAcountBillActivity instance) {
    // Fails fast with a clear message, rather than failing later when the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      KeepAcountBillActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
