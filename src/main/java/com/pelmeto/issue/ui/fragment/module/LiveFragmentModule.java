/*
 * Dagger module that offers the LiveFragmentView passed at construction, as one instance per
 * activity scope.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveFragmentModule {

    private LiveFragmentView view;

    public LiveFragmentModule(LiveFragmentView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public LiveFragmentView provideView() {
        return view;
    }
}
