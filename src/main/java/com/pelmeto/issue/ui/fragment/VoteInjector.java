/*
 * Dagger members injector for VoteFragment. create wraps a provider of VoteUseCase, and
 * injectMembers takes one from it and stores it in the fragment's presenter field.
 */
package com.pelmeto.issue.ui.fragment;

import com.pelmeto.issue.ui.fragment.presenter.VoteUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills VoteFragment's presenter field.
 */
public final class VoteInjector implements MembersInjector<VoteFragment> {
    private final Provider<VoteUseCase> presenterProvider;

    public VoteInjector(Provider<VoteUseCase> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VoteFragment> create(Provider<VoteUseCase> presenterProvider) {
        return new VoteInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VoteFragment instance) {
        // The provider is asked again on every call; sharing an instance depends on the provider's
        // scope.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(VoteFragment instance, VoteUseCase presenter) {
        instance.presenter = presenter;
    }
}
