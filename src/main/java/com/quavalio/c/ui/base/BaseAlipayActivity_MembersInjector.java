/*
 * Injects the ClientPresenter into a BaseAlipayActivity by writing its package-private field from
 * a provider. create and the constructor store the provider; injectMembers rejects a null instance
 * with NullPointerException, while the static injectClientPresenter assigns without that check.
 * Each call asks the provider for a value, so whether instances are shared depends on the
 * provider.
 */
package com.quavalio.c.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class BaseAlipayActivity_MembersInjector implements MembersInjector<BaseAlipayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BaseAlipayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BaseAlipayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BaseAlipayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAlipayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(BaseAlipayActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
