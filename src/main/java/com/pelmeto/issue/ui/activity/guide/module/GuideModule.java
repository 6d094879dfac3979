/*
 * Dagger module that hands out the GuidePresenter passed to its constructor, so GuideUseCase
 * receives that screen as the view it calls back.
 */
package com.pelmeto.issue.ui.activity.guide.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {

    private GuidePresenter view;

    public GuideModule(GuidePresenter view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public GuidePresenter provideView() {
        return view;
    }
}
