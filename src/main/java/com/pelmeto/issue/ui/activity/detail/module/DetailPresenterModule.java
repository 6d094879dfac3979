/*
 * Dagger factory that turns DetailModule.provideView into a Provider of DetailView. get calls
 * provideView on every call and throws a NullPointerException if it returns null.
 */
package com.pelmeto.issue.ui.activity.detail.module;

import com.pelmeto.issue.ui.activity.detail.view.DetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of DetailModule's view.
 */
public final class DetailPresenterModule implements Factory<DetailView> {
    private final DetailModule module;

    public DetailPresenterModule(DetailModule module) {
        this.module = module;
    }

    @Override
    public DetailView get() {
        // A module built with a null view fails here, not later inside DetailUseCase.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetailPresenterModule create(DetailModule module) {
        return new DetailPresenterModule(module);
    }
}
