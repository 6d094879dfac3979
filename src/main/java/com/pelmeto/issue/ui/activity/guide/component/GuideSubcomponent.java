/*
 * Dagger subcomponent scoped to one guide screen and drawing on GuideModule; inject fills a
 * GuideActivity's members from it.
 */
package com.pelmeto.issue.ui.activity.guide.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.guide.GuideActivity;
import com.pelmeto.issue.ui.activity.guide.module.GuideModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = GuideModule.class)
public interface GuideSubcomponent {

    void inject(GuideActivity activity);
}
