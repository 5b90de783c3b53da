/*
 * Dagger members injector that sets MineFragment.clientPresenter from a Provider. The instance
 * method rejects a null fragment with a NullPointerException, while the static helper assigns
 * without that check.
 */
package com.quavalio.c;

import dagger.MembersInjector;

import com.quavalio.c.mvp.presenter.ClientPresenter;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "unused"})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    // Each injection calls get() once on this provider, so whether fragments share one presenter
    // depends on the provider's scope.
    private final Provider<ClientPresenter> clientPresenterProvider;

    public MineFragment_MembersInjector(
            Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<MineFragment> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new MineFragment_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            MineFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
