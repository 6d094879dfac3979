/*
 * Builds BroadcastLivePresenter instances for Dagger from a view provider and an ApiService
 * provider. get fetches both dependencies again on every call and constructs a new presenter, so
 * whether presenters are reused depends on how this factory is wrapped. newInstance skips the
 * providers for callers that already hold both objects. Both methods can reach the package-private
 * constructor because they share its package.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 控制层的 Dagger 工厂类。
 */
public final class BroadcastLivePresenter_Factory implements Factory<BroadcastLivePresenter> {
    private final Provider<BroadcastLiveView> viewProvider;
    private final Provider<ApiService> apiServiceProvider;

    public BroadcastLivePresenter_Factory(Provider<BroadcastLiveView> viewProvider,
                                          Provider<ApiService> apiServiceProvider) {
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public BroadcastLivePresenter get() {
        return new BroadcastLivePresenter(viewProvider.get(), apiServiceProvider.get());
    }

    public static BroadcastLivePresenter_Factory create(
            Provider<BroadcastLiveView> viewProvider,
            Provider<ApiService> apiServiceProvider) {
        return new BroadcastLivePresenter_Factory(viewProvider, apiServiceProvider);
    }

    public static BroadcastLivePresenter newInstance(BroadcastLiveView view, ApiService apiService) {
        return new BroadcastLivePresenter(view, apiService);
    }
}
