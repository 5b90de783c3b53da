/*
 * Fills AdvanceRundsWithdrawActivity's clientPresenter from a Dagger Provider. create builds the
 * injector, injectMembers refuses a null instance and assigns provider.get(), and the static
 * injectClientPresenter makes the same assignment with no null check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class AdvanceRundsWithdrawActivity_MembersInjector
    implements MembersInjector<AdvanceRundsWithdrawActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AdvanceRundsWithdrawActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AdvanceRundsWithdrawActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AdvanceRundsWithdrawActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AdvanceRundsWithdrawActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is consulted, so
    // get() is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AdvanceRundsWithdrawActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Each call invokes get() again; whether that returns a shared presenter depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
