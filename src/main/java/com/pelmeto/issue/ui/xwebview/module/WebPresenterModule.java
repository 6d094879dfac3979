/*
 * Dagger factory that returns WebModule's view on each get and fails fast when the module gives
 * back null; create is the static way to build one.
 */
package com.pelmeto.issue.ui.xwebview.module;

import com.pelmeto.issue.ui.xwebview.contract.WebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of WebModule's view.
 */
public final class WebPresenterModule implements Factory<WebPresenter> {
    private final WebModule module;

    public WebPresenterModule(WebModule module) {
        this.module = module;
    }

    @Override
    public WebPresenter get() {
        // Throws NullPointerException with this message if provideView returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebPresenterModule create(WebModule module) {
        return new WebPresenterModule(module);
    }
}
