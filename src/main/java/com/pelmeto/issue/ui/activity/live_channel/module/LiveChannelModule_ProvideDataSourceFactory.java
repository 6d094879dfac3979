/*
 * Factory that gives the graph the LiveChannelView held by a LiveChannelModule. It delegates to
 * provideDataSource and refuses a null result.
 */
package com.pelmeto.issue.ui.activity.live_channel.module;

import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChannelModule_ProvideDataSourceFactory
        implements Factory<LiveChannelView> {
    private final LiveChannelModule module;

    public LiveChannelModule_ProvideDataSourceFactory(LiveChannelModule module) {

        this.module = module;
    }

    @Override
    public LiveChannelView get() {
        // If the module holds null, checkNotNull fails here with this message instead of passing
        // null to the presenter.
        return Preconditions.checkNotNull(
                module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that wraps the module without calling it; the view is read only when get is
     * called.
     */
    public static LiveChannelModule_ProvideDataSourceFactory create(
            LiveChannelModule module) {
        return new LiveChannelModule_ProvideDataSourceFactory(module);
    }

    /**
     * Performs the same null-checked lookup without needing a factory instance.
     */
    public static LiveChannelView proxyProvideDataSource(LiveChannelModule instance) {
        return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
