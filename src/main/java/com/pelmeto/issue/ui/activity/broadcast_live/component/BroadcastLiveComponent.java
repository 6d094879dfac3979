/*
 * Dagger component that builds the live screen's object graph from BroadcastLiveModule under
 * activity scope and fills an activity's injectable fields through inject.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.broadcast_live.BroadcastLiveActivity;
import com.pelmeto.issue.ui.activity.broadcast_live.module.BroadcastLiveModule;

import dagger.Component;

/**
 * 节目直播界面的 Dagger 的 Component 类。
 */
@ActivityScope
@Component(modules = BroadcastLiveModule.class)
public interface BroadcastLiveComponent {
    void inject(BroadcastLiveActivity activity);
}
