package com.pelmeto.issue.common.http.cache;

import com.pelmeto.issue.common.http.api.ApiService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the service to the screens' presenters; responses are cached by the HTTP client's cache.
 */
@Module
public class CacheModule {

    @Provides
    @Singleton
    public ApiService provideRepository(ApiService apiService) {
        return apiService;
    }
}
