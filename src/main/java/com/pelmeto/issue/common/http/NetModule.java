/*
 * Builds ApiService with Retrofit on the given client, decoding JSON with Gson and returning calls
 * as RxJava Observables.
 */
package com.pelmeto.issue.common.http;

import com.pelmeto.issue.common.http.api.ApiService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on the news server's address, read from the system property
 * {@value #SERVER_PROPERTY}.
 */
@Module
public class NetModule {

    public static final String SERVER_PROPERTY = "issue.server";

    /**
     * Used when the property is unset; on a device, localhost is the device itself.
     */
    private static final String DEFAULT_SERVER = "http://localhost:8080/";

    /**
     * Read on each call; Retrofit needs the base URL to end with "/", as the default does.
     */
    public static String getServerUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    @Provides
    @Singleton
    public ApiService provideApiService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
