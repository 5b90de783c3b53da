/*
 * Dagger members injector that sets BlackListActivity's clientPresenter from a Provider when the
 * activity injects itself in onCreate. Every injection asks the provider again, so whether the
 * presenter is shared depends on its scope. The list adapter later receives this same presenter.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BlackListActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BlackListActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // A null instance fails immediately with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that injects the field without building an injector instance.
   */
  public static void injectClientPresenter(
      BlackListActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
