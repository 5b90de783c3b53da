/*
 * Dagger members injector that sets UserInfoEditActivity's package-private clientPresenter field
 * from the provider it was built with.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public UserInfoEditActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new UserInfoEditActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Performs the same single assignment as injectMembers, but without an injector instance or a
   * null check.
   */
  public static void injectClientPresenter(UserInfoEditActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
