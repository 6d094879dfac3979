/*
 * Dagger members injector for LiveFragment. create wraps a provider of LiveFragmentPresenter, and
 * injectMembers takes one presenter from it and assigns it to the fragment's presenter field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.LiveFragmentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills LiveFragment's presenter field.
 */
public final class LiveInjector implements MembersInjector<LiveFragment> {
    private final Provider<LiveFragmentPresenter> presenterProvider;

    public LiveInjector(Provider<LiveFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveFragment> create(Provider<LiveFragmentPresenter> presenterProvider) {
        return new LiveInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        // The provider is asked again on every call, so whether fragments share a presenter
        // depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(LiveFragment instance, LiveFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
