/*
 * Dagger members injector for HomeFragment, whose presenter field takes a HomeChildPresenter.
 * injectMembers pulls one from the wrapped provider and writes it into that field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.HomeChildPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills HomeFragment's presenter field.
 */
public final class HomeInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomeChildPresenter> presenterProvider;

    public HomeInjector(Provider<HomeChildPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomeChildPresenter> presenterProvider) {
        return new HomeInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A new call to the provider happens on each injection; whether it returns the same
        // presenter depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(HomeFragment instance, HomeChildPresenter presenter) {
        instance.presenter = presenter;
    }
}
