package com.quavalio.c;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

/**
 * Sets clientPresenter on the activity from the given provider; each injection takes a fresh get()
 * from it.
 */
public final class ShopGrabOrderListActivity_MembersInjector implements MembersInjector<ShopGrabOrderListActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ShopGrabOrderListActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ShopGrabOrderListActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new ShopGrabOrderListActivity_MembersInjector(clientPresenterProvider);
  }

  /**
   * Injects the members of the given object, guaranteed to be of the type used to create this
   * strategy.
   *
   * @param instance The object whose members should be injected; must not be null
   * @throws NullPointerException if the instance is null
   */
  @Override
  public void injectMembers(ShopGrabOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is written straight into the package-visible field, so the field must stay
    // non-private.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of the same injection, for setting only clientPresenter on an existing instance.
   */
  public static void injectClientPresenter(ShopGrabOrderListActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
