/*
 * Dagger members injector for HomeChildFragment. create wraps a provider of HomeChildPresenter,
 * and injectMembers takes one presenter from that provider and stores it in the fragment's
 * presenter field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.HomeChildPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills HomeChildFragment's presenter field.
 */
public final class HomeChildInjector implements MembersInjector<HomeChildFragment> {
    private final Provider<HomeChildPresenter> presenterProvider;

    public HomeChildInjector(Provider<HomeChildPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeChildFragment> create(Provider<HomeChildPresenter> presenterProvider) {
        return new HomeChildInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeChildFragment instance) {
        // The provider is called on each injection, so sharing a presenter between fragments is
        // decided by the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(HomeChildFragment instance, HomeChildPresenter presenter) {
        instance.presenter = presenter;
    }
}
