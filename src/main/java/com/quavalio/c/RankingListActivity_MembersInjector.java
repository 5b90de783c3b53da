/*
 * Sets the clientPresenter field of RankingListActivity from a Provider, fetching a value on each
 * call. injectMembers throws NullPointerException for a null activity instead of failing later on
 * field access.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quavalio.c.mvp.presenter.ClientPresenter;

public final class RankingListActivity_MembersInjector
    implements MembersInjector<RankingListActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public RankingListActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<RankingListActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new RankingListActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(RankingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectClientPresenter(
      RankingListActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
