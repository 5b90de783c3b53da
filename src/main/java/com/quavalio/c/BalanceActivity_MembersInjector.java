/*
 * Sets BalanceActivity's clientPresenter from a Dagger Provider, either through an instance made
 * by create() or through the static injectClientPresenter. Every call asks the provider again, so
 * whether presenters are shared depends on the provider's scope.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BalanceActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BalanceActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // A null target fails immediately with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      BalanceActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
