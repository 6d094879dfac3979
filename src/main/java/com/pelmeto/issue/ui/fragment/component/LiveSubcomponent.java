/*
 * Dagger subcomponent that, built with a LiveFragmentModule, injects a LiveFragment with
 * activity-scoped bindings.
 */
package com.pelmeto.issue.ui.fragment.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.LiveFragment;
import com.pelmeto.issue.ui.fragment.module.LiveFragmentModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = LiveFragmentModule.class)
public interface LiveSubcomponent {

    void inject(LiveFragment fragment);
}
