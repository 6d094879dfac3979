/*
 * Lets a Dagger Factory supply the SpecialView held by a SpecialModule. get, the instance
 * provideView and the static provideView all return module.provideView() after
 * Preconditions.checkNotNull, so a null view fails at lookup with the given message.
 */
package com.pelmeto.issue.ui.activity.special.module;

import com.pelmeto.issue.ui.activity.special.view.SpecialView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory {

    private final SpecialModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ProvideViewFactory(SpecialModule module) {
        this.module = module;
    }

    public SpecialView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideViewFactory create(SpecialModule module) {
        return new ProvideViewFactory(module);
    }

    /**
     * Static form for callers that have a module but no factory instance; it applies the same null
     * check.
     */
    public static SpecialView provideView(SpecialModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
