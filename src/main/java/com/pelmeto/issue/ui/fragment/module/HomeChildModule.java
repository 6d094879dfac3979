/*
 * Dagger module that offers the HomeChildView passed at construction, as one instance per activity
 * scope.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeChildModule {

    private HomeChildView view;

    public HomeChildModule(HomeChildView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public HomeChildView provideView() {
        return view;
    }
}
