/*
 * Dagger members injector that fills BalanceWithDrawActivity's clientPresenter field from a
 * Provider. injectMembers runs when the activity's component injects it in onCreate. Each call
 * asks the provider again, so whether screens share a presenter depends on the provider's scoping.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class BalanceWithDrawActivity_MembersInjector
    implements MembersInjector<BalanceWithDrawActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BalanceWithDrawActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BalanceWithDrawActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BalanceWithDrawActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceWithDrawActivity instance) {
    // A null activity is rejected at once instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form for injecting the field without building an injector instance.
   */
  public static void injectClientPresenter(
      BalanceWithDrawActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
