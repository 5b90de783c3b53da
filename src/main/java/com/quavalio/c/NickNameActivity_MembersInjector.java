/*
 * Dagger members injector that fills NickNameActivity's package-visible clientPresenter field from
 * a Provider. injectMembers rejects a null instance with a NullPointerException. The static
 * injectClientPresenter performs the same assignment for a caller-supplied provider without that
 * null check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class NickNameActivity_MembersInjector implements MembersInjector<NickNameActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public NickNameActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<NickNameActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new NickNameActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the provider's binding decides whether a new
    // presenter is created.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      NickNameActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
