/*
 * Gives Dagger the view passed in at construction, so the presenter receives the same object the
 * activity handed over; the provision is activity-scoped.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;

import dagger.Module;
import dagger.Provides;

/**
 * 节目直播界面的 Dagger 的 module 类。在此提供 View 视图给 Presenter。
 */
@Module
public class BroadcastLiveModule {
    private BroadcastLiveView view;

    public BroadcastLiveModule(BroadcastLiveView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BroadcastLiveView provideView() {
        // Returning null here makes the factory's get throw, because this provision is not marked
        // nullable.
        return view;
    }
}
