/*
 * Dagger factory for the main screen's view: each get call asks the wrapped MainModule for its
 * view and fails if the module gives null.
 */
package com.pelmeto.issue.ui.activity.main.module;

import com.pelmeto.issue.ui.activity.main.view.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of MainModule's view.
 */
public final class MainPresenterModule implements Factory<MainPresenter> {
    private final MainModule module;

    public MainPresenterModule(MainModule module) {
        this.module = module;
    }

    @Override
    public MainPresenter get() {
        // Throws NullPointerException with this message when provideView returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainPresenterModule create(MainModule module) {
        return new MainPresenterModule(module);
    }
}
