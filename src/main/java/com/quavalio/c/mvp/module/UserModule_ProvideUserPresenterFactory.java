/*
 * Wraps the module's presenter method as a factory, and get() delegates to the module each time.
 */
package com.quavalio.c.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class UserModule_ProvideUserPresenterFactory implements Factory<ClientPresenter> {
  private final UserModule module;

  public UserModule_ProvideUserPresenterFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ClientPresenter get() {
    // The module builds a new presenter per call, so two get() calls yield distinct presenters
    // that share one view. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClientPresenter> create(UserModule module) {
    return new UserModule_ProvideUserPresenterFactory(module);
  }
}
