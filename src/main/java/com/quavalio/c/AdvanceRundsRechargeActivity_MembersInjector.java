/*
 * Supplies AdvanceRundsRechargeActivity's clientPresenter field from a Dagger Provider. create
 * wraps the provider in an injector. injectMembers rejects a null instance and assigns
 * provider.get(), and the static injectClientPresenter makes the same assignment without the null
 * check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class AdvanceRundsRechargeActivity_MembersInjector
    implements MembersInjector<AdvanceRundsRechargeActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AdvanceRundsRechargeActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AdvanceRundsRechargeActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AdvanceRundsRechargeActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AdvanceRundsRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a fresh or a shared presenter depends on the provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AdvanceRundsRechargeActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
