/*
 * Injects BalanceRechargeActivity's presenter from a Dagger Provider. injectMembers first fills
 * the superclass field through BaseAlipayActivity_MembersInjector and then this class's own
 * clientPresenter. That calls provider.get() twice, so the two fields hold one object only if the
 * provider returns a shared instance.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseAlipayActivity_MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeActivity_MembersInjector
    implements MembersInjector<BalanceRechargeActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BalanceRechargeActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BalanceRechargeActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BalanceRechargeActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAlipayActivity_MembersInjector.injectClientPresenter(instance, clientPresenterProvider);
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets only this class's field and leaves the inherited one untouched.
   */
  public static void injectClientPresenter(
      BalanceRechargeActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
