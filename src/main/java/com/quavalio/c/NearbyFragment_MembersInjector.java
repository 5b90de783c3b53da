/*
 * Dagger members injector that fills NearbyFragment's package-visible clientPresenter field from a
 * Provider. injectMembers rejects a null instance with a NullPointerException. The static
 * injectClientPresenter makes the same assignment for a caller-supplied provider without that
 * check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class NearbyFragment_MembersInjector implements MembersInjector<NearbyFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public NearbyFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<NearbyFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new NearbyFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's binding decides whether fragments share
    // one presenter.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      NearbyFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
