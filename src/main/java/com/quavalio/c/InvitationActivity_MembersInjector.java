/*
 * Sets an InvitationActivity's clientPresenter field from a ClientPresenter provider, either
 * through an instance made by create() or through the static injectClientPresenter.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class InvitationActivity_MembersInjector
    implements MembersInjector<InvitationActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public InvitationActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<InvitationActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new InvitationActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationActivity instance) {
    // A null activity fails at once with NullPointerException instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers but with no null check, asking the given provider
   * on each call.
   */
  public static void injectClientPresenter(
      InvitationActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
