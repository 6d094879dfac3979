/*
 * Dagger module that keeps the SpecialView given to its constructor and returns that same
 * instance, scoped to ActivityScope, wherever a SpecialView is injected.
 */
package com.pelmeto.issue.ui.activity.special.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialModule {

    private SpecialView view;

    public SpecialModule(SpecialView view) {
        super();
        this.view = view;
    }

    /**
     * 提供SpecialView实例
     */
    @Provides
    @ActivityScope
    public SpecialView provideView() {
        return view;
    }
}
