/*
 * Activity-scoped injector for TvLiveActivity. TvLiveModule supplies the view, and inject fills
 * the activity's injected fields.
 */
package com.pelmeto.issue.ui.activity.tv_live.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.tv_live.TvLiveActivity;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModule;

import dagger.Component;

@ActivityScope
@Component(modules = TvLiveModule.class)
public interface TvLiveComponent {
   void inject(TvLiveActivity activity);
}
