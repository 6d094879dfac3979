/*
 * Dagger factory for DiscoverView. Each get() asks the module for its view and passes the result
 * through checkNotNull, so a module built with a null view fails at injection with the message
 * shown.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.ui.fragment.view.DiscoverView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of DiscoverModule's view.
 */
public final class DiscoverPresenterModule implements Factory<DiscoverView> {
    private final DiscoverModule module;

    public DiscoverPresenterModule(DiscoverModule module) {
        this.module = module;
    }

    @Override
    public DiscoverView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiscoverPresenterModule create(DiscoverModule module) {
        return new DiscoverPresenterModule(module);
    }
}
