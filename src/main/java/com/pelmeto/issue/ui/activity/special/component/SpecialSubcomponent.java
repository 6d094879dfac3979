/*
 * A Dagger subcomponent under @ActivityScope that uses SpecialModule to fill the @Inject fields of
 * SpecialActivity and SpecialMoreActivity. SpecialMoreActivity gets one through plus(new
 * SpecialModule(this)).
 */
package com.pelmeto.issue.ui.activity.special.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;
import com.pelmeto.issue.ui.activity.special.SpecialMoreActivity;
import com.pelmeto.issue.ui.activity.special.module.SpecialModule;

import dagger.Subcomponent;

/**
 * 仅用于注入 SpecialActivity 和 SpecialMoreActivity
 */
@ActivityScope
@Subcomponent(modules = SpecialModule.class)
public interface SpecialSubcomponent{

    //注入Activity
    void injectSpecialActivity(SpecialActivity specialActivity);
    void injectSpecialMoreActivity(SpecialMoreActivity specialMoreActivity);
}
