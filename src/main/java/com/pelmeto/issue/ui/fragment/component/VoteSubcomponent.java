/*
 * Dagger subcomponent that, built with a VoteModule, injects a VoteFragment with activity-scoped
 * bindings.
 */
package com.pelmeto.issue.ui.fragment.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.fragment.VoteFragment;
import com.pelmeto.issue.ui.fragment.module.VoteModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = VoteModule.class)
public interface VoteSubcomponent {

    void inject(VoteFragment fragment);
}
