package com.quavalio.c;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

/**
 * Sets clientPresenter on the activity from the given provider, taking a new get() on each
 * injection.
 */
public final class ShopInfoActivity_MembersInjector implements MembersInjector<ShopInfoActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ShopInfoActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ShopInfoActivity_MembersInjector(clientPresenterProvider);
  }

  /**
   * Injects the members of the given object, guaranteed to be of the type used to create this
   * strategy.
   *
   * @param instance The object whose members should be injected; must not be null
   * @throws NullPointerException if the instance is null
   */
  @Override
  public void injectMembers(ShopInfoActivity instance) {
    // A null instance fails here with its own message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible within the package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static helper that injects only clientPresenter into an existing activity.
   */
  public static void injectClientPresenter(
      ShopInfoActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
