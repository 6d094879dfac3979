/*
 * Wraps BroadcastLiveModule.provideView as a Factory so that Dagger can request the view through
 * get. Both get and the static proxyProvideView call the module each time and reject a null result
 * with a NullPointerException that carries the given message.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.module;

import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供 View 的 Dagger 工厂类。
 */
public final class BroadcastLiveModule_ProvideViewFactory implements Factory<BroadcastLiveView> {
    private final BroadcastLiveModule module;

    public BroadcastLiveModule_ProvideViewFactory(BroadcastLiveModule module) {
        this.module = module;
    }

    @Override
    public BroadcastLiveView get() {
        // Nothing is cached here. Each call reaches the module, which returns its stored field, so
        // repeated calls yield the same view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BroadcastLiveModule_ProvideViewFactory create(BroadcastLiveModule module) {
        return new BroadcastLiveModule_ProvideViewFactory(module);
    }

    public static BroadcastLiveView proxyProvideView(BroadcastLiveModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
