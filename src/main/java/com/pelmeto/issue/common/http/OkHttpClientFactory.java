/*
 * Dagger Factory for the OkHttpClient; each get asks HttpModule for one and fails at once if it
 * gets null.
 */
package com.pelmeto.issue.common.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;

    public OkHttpClientFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // provideOkHttpClient builds a new client on every call.
        return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClientFactory create(HttpModule module) {
        return new OkHttpClientFactory(module);
    }
}
