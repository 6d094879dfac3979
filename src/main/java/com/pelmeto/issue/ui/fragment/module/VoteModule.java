/*
 * Dagger module that offers the VotePresenter view passed at construction, as one instance per
 * activity scope.
 */
package com.pelmeto.issue.ui.fragment.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.contract.VotePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class VoteModule {

    private VotePresenter view;

    public VoteModule(VotePresenter view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public VotePresenter provideView() {
        return view;
    }
}
