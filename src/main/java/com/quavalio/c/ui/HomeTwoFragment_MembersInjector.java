/*
 * Assigns a ClientPresenter from a Dagger Provider to HomeTwoFragment's clientPresenter field. It
 * does this either through injectMembers on an instance or through the static
 * injectClientPresenter helper.
 */
package com.quavalio.c.ui;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class HomeTwoFragment_MembersInjector implements MembersInjector<HomeTwoFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public HomeTwoFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<HomeTwoFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new HomeTwoFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTwoFragment instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      HomeTwoFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Unlike injectMembers, this helper has no null check, so a null instance fails on the field
    // write.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
