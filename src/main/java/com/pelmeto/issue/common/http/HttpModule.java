/*
 * Supplies an OkHttpClient for the app's graph, built on the application given to the module when
 * it is constructed.
 */
package com.pelmeto.issue.common.http;

import com.pelmeto.issue.app.AndingIssueApplication;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The HTTP client of the app, with its response cache in the application's cache folder.
 */
@Module
public class HttpModule {

    /**
     * 10 × 1024 × 1024 bytes, a 10 MiB response cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final AndingIssueApplication application;

    public HttpModule(AndingIssueApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // Connecting and reading each give up after 15 seconds; getCacheDir is called when the
        // client is built, so the application must already be live at that point.
        return new OkHttpClient.Builder()
                .cache(new Cache(application.getCacheDir(), CACHE_SIZE))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}
