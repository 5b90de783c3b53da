/*
 * Sets InstantSheetFragment's clientPresenter from a Provider. injectMembers throws
 * NullPointerException for a null fragment, while the static injectClientPresenter does the same
 * assignment without that check. Each call asks the provider again, so whether fragments share one
 * presenter depends on the provider.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class InstantSheetFragment_MembersInjector implements MembersInjector<InstantSheetFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public InstantSheetFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<InstantSheetFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new InstantSheetFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(InstantSheetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      InstantSheetFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
