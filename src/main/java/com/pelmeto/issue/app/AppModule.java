/*
 * Dagger module that wraps the application and supplies it as the Context and its default
 * SharedPreferences. @Singleton makes each of these once per component.
 */
package com.pelmeto.issue.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AppModule {

    private Context context;

    public AppModule(AndingIssueApplication application) {
        context = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Named
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
