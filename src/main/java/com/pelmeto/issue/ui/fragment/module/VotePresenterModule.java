/*
 * Dagger factory for VotePresenter. Each get() asks the module for its view and passes it through
 * checkNotNull, so a module built with a null view fails at injection with that message.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.ui.fragment.contract.VotePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of VoteModule's view.
 */
public final class VotePresenterModule implements Factory<VotePresenter> {
    private final VoteModule module;

    public VotePresenterModule(VoteModule module) {
        this.module = module;
    }

    @Override
    public VotePresenter get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VotePresenterModule create(VoteModule module) {
        return new VotePresenterModule(module);
    }
}
