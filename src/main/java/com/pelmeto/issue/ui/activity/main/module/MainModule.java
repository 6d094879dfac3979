/*
 * Dagger module that keeps the one MainPresenter passed to its constructor and hands out that same
 * instance, scoped to the activity.
 */
package com.pelmeto.issue.ui.activity.main.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.main.view.MainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private MainPresenter view;

    public MainModule(MainPresenter view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public MainPresenter provideView() {
        return view;
    }
}
