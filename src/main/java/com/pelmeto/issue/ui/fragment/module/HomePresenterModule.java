/*
 * Dagger factory for HomeChildView. Each get() asks the module for its view and passes it through
 * checkNotNull, so a module built with a null view fails at injection with that message.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.ui.fragment.view.HomeChildView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of HomeChildModule's view.
 */
public final class HomePresenterModule implements Factory<HomeChildView> {
    private final HomeChildModule module;

    public HomePresenterModule(HomeChildModule module) {
        this.module = module;
    }

    @Override
    public HomeChildView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomePresenterModule create(HomeChildModule module) {
        return new HomePresenterModule(module);
    }
}
