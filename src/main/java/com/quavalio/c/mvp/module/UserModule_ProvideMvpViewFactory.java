/*
 * Adapts the module's view method to a dependency-injection factory, and each get() calls the
 * module again.
 */
package com.quavalio.c.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.quavalio.c.mvp.core.MvpView;

public final class UserModule_ProvideMvpViewFactory implements Factory<MvpView> {
  private final UserModule module;

  public UserModule_ProvideMvpViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    // A null view, for example from a module constructed with null, throws NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideMvpView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MvpView> create(UserModule module) {
    return new UserModule_ProvideMvpViewFactory(module);
  }
}
