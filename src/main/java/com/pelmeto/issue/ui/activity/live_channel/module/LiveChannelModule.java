/*
 * Dagger module that holds one LiveChannelView given at construction and offers it to the graph,
 * so the presenter can be given its view through injection.
 */
package com.pelmeto.issue.ui.activity.live_channel.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveChannelModule {
    private LiveChannelView view;

    public LiveChannelModule(LiveChannelView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LiveChannelView provideDataSource() {
        return this.view;
    }
}
