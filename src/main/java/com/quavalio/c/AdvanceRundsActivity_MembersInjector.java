/*
 * Injects the ClientPresenter into AdvanceRundsActivity. injectMembers first runs the base
 * activity's injection with the same provider and then assigns the activity's own clientPresenter
 * field. Each assignment calls the provider's get separately, so the two fields hold the same
 * object only if the provider returns one.
 */
package com.quavalio.c;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseAlipayActivity_MembersInjector;

public final class AdvanceRundsActivity_MembersInjector
    implements MembersInjector<AdvanceRundsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AdvanceRundsActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AdvanceRundsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AdvanceRundsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AdvanceRundsActivity instance) {
    // A null activity fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAlipayActivity_MembersInjector.injectClientPresenter(instance, clientPresenterProvider);
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AdvanceRundsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
