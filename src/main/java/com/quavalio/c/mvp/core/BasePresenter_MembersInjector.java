/*
 * Fills a presenter's view field from a provider. The instance method rejects a null target before
 * writing the field, while the static helper writes it directly with no check.
 */
package com.quavalio.c.mvp.core;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<MvpView> mViewProvider;

  public BasePresenter_MembersInjector(Provider<MvpView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one view depends on that
    // provider.
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<BasePresenter> create(Provider<MvpView> mViewProvider) {
    return new BasePresenter_MembersInjector(mViewProvider);
  }

  public static void injectMView(BasePresenter instance, Provider<MvpView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
