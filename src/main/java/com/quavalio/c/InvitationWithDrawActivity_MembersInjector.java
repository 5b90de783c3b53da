/*
 * Fills an InvitationWithDrawActivity's clientPresenter field from a ClientPresenter provider,
 * either through an instance made by create() or through the static injectClientPresenter.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class InvitationWithDrawActivity_MembersInjector
    implements MembersInjector<InvitationWithDrawActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public InvitationWithDrawActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<InvitationWithDrawActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new InvitationWithDrawActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationWithDrawActivity instance) {
    // Rejects a null activity with NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of the same assignment with no null check; the given provider is asked on each
   * call.
   */
  public static void injectClientPresenter(
      InvitationWithDrawActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
