/*
 * Dagger subcomponent in activity scope that builds the web screen's graph from WebModule and
 * injects IWebActivity.
 */
package com.pelmeto.issue.ui.xwebview.component;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.xwebview.IWebActivity;
import com.pelmeto.issue.ui.xwebview.module.WebModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = WebModule.class)
public interface WebSubcomponent {

    void inject(IWebActivity activity);
}
