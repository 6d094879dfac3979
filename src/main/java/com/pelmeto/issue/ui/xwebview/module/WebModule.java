/*
 * Dagger module that holds the view passed to its constructor and hands out that same instance.
 */
package com.pelmeto.issue.ui.xwebview.module;

import com.pelmeto.issue.app.ActivityScope;
import com.pelmeto.issue.ui.xwebview.contract.WebPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {

    private WebPresenter view;

    public WebModule(WebPresenter view) {
        this.view = view;
    }

    /**
     * Activity scope gives one subcomponent's injections this single view.
     */
    @Provides
    @ActivityScope
    public WebPresenter provideView() {
        return view;
    }
}
