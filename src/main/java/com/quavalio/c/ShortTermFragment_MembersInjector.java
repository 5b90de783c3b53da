/*
 * Dagger members injector that fills ShortTermFragment's clientPresenter from a provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectClientPresenter sets the field without that check. Each call asks the provider again, so
 * whether fragments share a presenter depends on the provider.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

public final class ShortTermFragment_MembersInjector implements MembersInjector<ShortTermFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ShortTermFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {  
    this.clientPresenterProvider = clientPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; both only store the provider.
   */
  public static MembersInjector<ShortTermFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {  
    return new ShortTermFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ShortTermFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ShortTermFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
