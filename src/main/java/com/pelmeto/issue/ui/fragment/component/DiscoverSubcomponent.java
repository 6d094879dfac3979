/*
 * Dagger subcomponent that, built with a DiscoverModule, injects a DiscoverFragment with
 * activity-scoped bindings.
 */
package com.pelmeto.issue.ui.fragment.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.DiscoverFragment;
import com.pelmeto.issue.ui.fragment.module.DiscoverModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DiscoverModule.class)
public interface DiscoverSubcomponent {

    void inject(DiscoverFragment fragment);
}
