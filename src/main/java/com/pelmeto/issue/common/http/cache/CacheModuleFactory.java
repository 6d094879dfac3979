/*
 * Dagger Factory for the presenters' ApiService: it takes the service from the given provider and
 * passes it through CacheModule.provideRepository, which returns it unchanged.
 */
package com.pelmeto.issue.common.http.cache;

import com.pelmeto.issue.common.http.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModuleFactory implements Factory<ApiService> {
    private final CacheModule module;
    private final Provider<ApiService> apiServiceProvider;

    public CacheModuleFactory(CacheModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApiService get() {
        // The provider is asked on every get; if the module returns null, this fails here with the
        // message instead of later in a presenter.
        return Preconditions.checkNotNull(module.provideRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CacheModuleFactory create(CacheModule module, Provider<ApiService> apiServiceProvider) {
        return new CacheModuleFactory(module, apiServiceProvider);
    }
}
