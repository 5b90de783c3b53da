/*
 * Sets SuggestionActivity's clientPresenter from a provider. Both injectMembers and the static
 * injectClientPresenter assign the field directly; the instance method also rejects a null
 * activity first.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector
    implements MembersInjector<SuggestionActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SuggestionActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SuggestionActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this performs no null check on the activity; it calls get on each use,
   * so the provider decides whether the instance is new or shared.
   */
  public static void injectClientPresenter(
      SuggestionActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
