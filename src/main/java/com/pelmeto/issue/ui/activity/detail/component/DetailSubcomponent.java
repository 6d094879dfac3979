/*
 * Dagger subcomponent scoped to one detail screen and drawing on DetailModule; inject fills a
 * DetailActivity's members from it.
 */
package com.pelmeto.issue.ui.activity.detail.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.detail.module.DetailModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DetailModule.class)
public interface DetailSubcomponent {

    void inject(DetailActivity activity);
}
