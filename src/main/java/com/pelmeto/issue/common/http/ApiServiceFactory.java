/*
 * Dagger Factory that supplies the ApiService: each get takes a client from the OkHttpClient
 * provider and hands it to NetModule's provideApiService.
 */
package com.pelmeto.issue.common.http;

import com.pelmeto.issue.common.http.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final NetModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ApiServiceFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ApiService get() {
        // If provideApiService returns null, this fails at once with the given message instead of
        // passing null on to the presenters.
        return Preconditions.checkNotNull(module.provideApiService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiServiceFactory create(NetModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiServiceFactory(module, clientProvider);
    }
}
