/*
 * Dagger factory that turns GuideModule.provideView into a Provider of GuidePresenter. get calls
 * provideView on every call and throws a NullPointerException if it returns null.
 */
package com.pelmeto.issue.ui.activity.guide.module;

import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of GuideModule's view.
 */
public final class GuidePresenterModule implements Factory<GuidePresenter> {
    private final GuideModule module;

    public GuidePresenterModule(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuidePresenter get() {
        // A module built with a null view fails here, not later inside GuideUseCase.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuidePresenterModule create(GuideModule module) {
        return new GuidePresenterModule(module);
    }
}
