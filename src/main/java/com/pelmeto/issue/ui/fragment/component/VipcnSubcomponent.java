/*
 * Dagger subcomponent that, built with a VipcnFragmentModule, injects a VipcnFragment with
 * activity-scoped bindings.
 */
package com.pelmeto.issue.ui.fragment.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.VipcnFragment;
import com.pelmeto.issue.ui.fragment.module.VipcnFragmentModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = VipcnFragmentModule.class)
public interface VipcnSubcomponent {

    void inject(VipcnFragment fragment);
}
