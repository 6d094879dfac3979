/*
 * Dagger members injector for DiscoverFragment. create wraps a provider of DiscoverPresenter, and
 * injectMembers takes one presenter from it and writes it into the fragment's presenter field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.DiscoverPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills DiscoverFragment's presenter field.
 */
public final class DiscoverInjector implements MembersInjector<DiscoverFragment> {
    private final Provider<DiscoverPresenter> presenterProvider;

    public DiscoverInjector(Provider<DiscoverPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DiscoverFragment> create(Provider<DiscoverPresenter> presenterProvider) {
        return new DiscoverInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        // The provider is asked again on every call, so whether several fragments share a
        // presenter depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
        instance.presenter = presenter;
    }
}
