/*
 * Dagger members injector that fills ValidateIdentityCardActivity's clientPresenter field from its
 * provider, either through an injector instance or through the static helper.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class ValidateIdentityCardActivity_MembersInjector implements MembersInjector<ValidateIdentityCardActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ValidateIdentityCardActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ValidateIdentityCardActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ValidateIdentityCardActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ValidateIdentityCardActivity instance) {
    // A null target throws a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Performs the same single assignment without building an injector and without the null check.
   */
  public static void injectClientPresenter(ValidateIdentityCardActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
