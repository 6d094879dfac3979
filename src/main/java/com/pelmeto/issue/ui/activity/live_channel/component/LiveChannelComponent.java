/*
 * Dagger subcomponent bound to the activity scope that injects the two live-channel activities,
 * using LiveChannelModule to supply their view.
 */
package com.pelmeto.issue.ui.activity.live_channel.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.live_channel.CloudLiveActivity;
import com.pelmeto.issue.ui.activity.live_channel.LiveChannelActivity;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;

import dagger.Subcomponent;

/**
 * 直播频道相关页面的注入组件
 */
@ActivityScope
@Subcomponent(modules = LiveChannelModule.class)
public interface LiveChannelComponent {
    void inject(LiveChannelActivity activity);

    void inject(CloudLiveActivity activity);
}
