/*
 * Dagger members injector for ApplyBeeActivity: it holds a Provider of ClientPresenter and writes
 * a fresh get() result into the activity's clientPresenter field, either through injectMembers or
 * through the static injectClientPresenter.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class ApplyBeeActivity_MembersInjector implements MembersInjector<ApplyBeeActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ApplyBeeActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ApplyBeeActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ApplyBeeActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyBeeActivity instance) {
    // A null activity fails at once instead of during the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that skips the null check and writes the field directly.
   */
  public static void injectClientPresenter(
      ApplyBeeActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
