/*
 * Dagger members injector for ChangeTellActivity. It keeps a ClientPresenter provider and, in
 * injectMembers, assigns the activity's clientPresenter from a new provider.get() call. create
 * builds an injector. The static injectClientPresenter makes the same assignment without an
 * injector instance and without the null check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class ChangeTellActivity_MembersInjector
    implements MembersInjector<ChangeTellActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ChangeTellActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ChangeTellActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ChangeTellActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeTellActivity instance) {
    // A null activity is rejected with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ChangeTellActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
