/*
 * Dagger factory for LiveFragmentView. Each get() asks the module for its view and passes it
 * through checkNotNull, so a module built with a null view fails at injection with that message.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of LiveFragmentModule's view.
 */
public final class LivePresenterModule implements Factory<LiveFragmentView> {
    private final LiveFragmentModule module;

    public LivePresenterModule(LiveFragmentModule module) {
        this.module = module;
    }

    @Override
    public LiveFragmentView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LivePresenterModule create(LiveFragmentModule module) {
        return new LivePresenterModule(module);
    }
}
