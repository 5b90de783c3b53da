/*
 * Sets MainActivity's clientPresenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException, while the static injectClientPresenter assigns without that check.
 * Each call takes a new value from the provider.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MainActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MainActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(MainActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
