/*
 * Dagger members injector for VipcnFragment. create wraps a provider of VipcnFragmentPresenter,
 * and injectMembers takes one presenter from it and writes it into the fragment's presenter field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.VipcnFragmentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills VipcnFragment's presenter field.
 */
public final class VipcnInjector implements MembersInjector<VipcnFragment> {
    private final Provider<VipcnFragmentPresenter> presenterProvider;

    public VipcnInjector(Provider<VipcnFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipcnFragment> create(Provider<VipcnFragmentPresenter> presenterProvider) {
        return new VipcnInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VipcnFragment instance) {
        // The provider is called on each injection, so whether fragments share a presenter is up
        // to the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(VipcnFragment instance, VipcnFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
