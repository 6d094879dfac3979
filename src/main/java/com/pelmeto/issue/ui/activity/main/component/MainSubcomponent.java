/*
 * Dagger subcomponent in activity scope that takes its bindings from MainModule and fills the
 * injected fields of a MainActivity.
 */
package com.pelmeto.issue.ui.activity.main.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.main.MainActivity;
import com.pelmeto.issue.ui.activity.main.module.MainModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = MainModule.class)
public interface MainSubcomponent {

    void inject(MainActivity activity);
}
