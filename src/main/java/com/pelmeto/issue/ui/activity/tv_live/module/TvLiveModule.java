/*
 * Hands the TvLiveView given at construction to the object graph, so the presenter built in that
 * graph receives this view.
 */
package com.pelmeto.issue.ui.activity.tv_live.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;

import dagger.Module;
import dagger.Provides;

@Module
public class TvLiveModule {

    private TvLiveView view;

    public TvLiveModule(TvLiveView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TvLiveView provideTvLiveView(){
        return view;
    }
}
