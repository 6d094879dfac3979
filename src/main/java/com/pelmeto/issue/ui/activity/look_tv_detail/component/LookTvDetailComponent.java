/*
 * Dagger subcomponent in activity scope that installs LookTvDetailModule and injects the fields of
 * LookTvDetailActivity.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.look_tv_detail.LookTvDetailActivity;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = LookTvDetailModule.class)
public interface LookTvDetailComponent {

    void inject(LookTvDetailActivity activity);

}
