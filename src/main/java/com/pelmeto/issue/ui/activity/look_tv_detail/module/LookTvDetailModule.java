/*
 * Supplies the LookTvDetailView given to its constructor to the activity-scoped graph, so the
 * presenter receives that same view instance.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class LookTvDetailModule {

    private LookTvDetailView view;

    public LookTvDetailModule(LookTvDetailView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public LookTvDetailView provideView() {
        return this.view;
    }

}
