/*
 * Dagger factory for VipcnFragmentView. Each get() asks the module for its view and passes the
 * result through checkNotNull, so a module built with a null view fails at injection with that
 * message.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of VipcnFragmentModule's view.
 */
public final class VipcnPresenterModule implements Factory<VipcnFragmentView> {
    private final VipcnFragmentModule module;

    public VipcnPresenterModule(VipcnFragmentModule module) {
        this.module = module;
    }

    @Override
    public VipcnFragmentView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VipcnPresenterModule create(VipcnFragmentModule module) {
        return new VipcnPresenterModule(module);
    }
}
