/*
 * Dagger module that hands out the DetailView passed to its constructor, so classes that need the
 * view, such as DetailUseCase, receive that screen.
 */
package com.pelmeto.issue.ui.activity.detail.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.detail.view.DetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {

    private DetailView view;

    public DetailModule(DetailView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public DetailView provideView() {
        return view;
    }
}
