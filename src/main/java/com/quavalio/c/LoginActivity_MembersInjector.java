/*
 * Dagger members injector for LoginActivity. injectMembers rejects a null activity with a
 * NullPointerException, then stores the provider's get() result in the activity's clientPresenter
 * field.
 */
package com.quavalio.c;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public LoginActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new LoginActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * The static form assigns the field the same way but does not check instance for null first.
   */
  public static void injectClientPresenter(
      LoginActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
