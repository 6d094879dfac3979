/*
 * Dagger module that offers the VipcnFragmentView passed at construction to the graph, as one
 * instance per activity scope.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;

import dagger.Module;
import dagger.Provides;

@Module
public class VipcnFragmentModule {

    private VipcnFragmentView view;

    public VipcnFragmentModule(VipcnFragmentView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public VipcnFragmentView provideView() {
        return view;
    }
}
