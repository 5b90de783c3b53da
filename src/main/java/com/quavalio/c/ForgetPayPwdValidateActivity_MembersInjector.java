/*
 * Dagger injector that fills ForgetPayPwdValidateActivity.clientPresenter from a provider. Because
 * it writes a package-private field directly, it has to live in the same package.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class ForgetPayPwdValidateActivity_MembersInjector
    implements MembersInjector<ForgetPayPwdValidateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ForgetPayPwdValidateActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ForgetPayPwdValidateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ForgetPayPwdValidateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPwdValidateActivity instance) {
    // Fails fast with a clear message on a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on every injection, so sharing between activities follows the provider's
    // scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets only this field, with no null check on the instance; a null activity throws from the
   * field write.
   */
  public static void injectClientPresenter(
      ForgetPayPwdValidateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
