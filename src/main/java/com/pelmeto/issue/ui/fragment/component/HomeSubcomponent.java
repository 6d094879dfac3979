/*
 * Dagger subcomponent built with a HomeChildModule. It injects both the home fragment and a home
 * child fragment from the same activity-scoped bindings.
 */
package com.pelmeto.issue.ui.fragment.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.HomeFragment;
import com.pelmeto.issue.ui.fragment.HomeChildFragment;
import com.pelmeto.issue.ui.fragment.module.HomeChildModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = HomeChildModule.class)
public interface HomeSubcomponent {

    void inject(HomeFragment fragment);

    void inject(HomeChildFragment fragment);
}
