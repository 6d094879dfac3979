/*
 * Dagger module that offers the DiscoverView passed at construction, as one instance per activity
 * scope.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoverModule {

    private DiscoverView view;

    public DiscoverModule(DiscoverView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public DiscoverView provideView() {
        return view;
    }
}
