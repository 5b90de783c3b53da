/*
 * Dagger injector that fills ForgetPayPwdActivity.clientPresenter from a provider. The field is
 * package-private, so this class sits in the same package to write it.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class ForgetPayPwdActivity_MembersInjector
    implements MembersInjector<ForgetPayPwdActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ForgetPayPwdActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ForgetPayPwdActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ForgetPayPwdActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPwdActivity instance) {
    // A null activity is rejected with an explicit message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets only this field from a provider. Unlike injectMembers, it does no null
   * check on the instance.
   */
  public static void injectClientPresenter(
      ForgetPayPwdActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
