/*
 * Dagger members injector that sets ChangeTelValidateActivity's clientPresenter from a Provider
 * when the activity's component injects it, before super.onCreate runs. Each call asks the
 * provider again, so whether the presenter is shared depends on its scope.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class ChangeTelValidateActivity_MembersInjector
    implements MembersInjector<ChangeTelValidateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ChangeTelValidateActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ChangeTelValidateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ChangeTelValidateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeTelValidateActivity instance) {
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
      ChangeTelValidateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
