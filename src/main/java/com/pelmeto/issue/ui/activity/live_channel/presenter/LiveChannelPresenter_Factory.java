/*
 * Dagger factory that builds LiveChannelPresenter from providers for its view and its ApiService.
 * It sits in the presenter's package so it can call the package-private @Inject constructor.
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveChannelPresenter_Factory
        implements Factory<LiveChannelPresenter> {
  private final Provider<LiveChannelView> viewProvider;

  private final Provider<ApiService> dataManagerProvider;

  public LiveChannelPresenter_Factory(
      Provider<LiveChannelView> viewProvider, Provider<ApiService> dataManagerProvider) {

    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveChannelPresenter get() {
    // Each call builds a new presenter and reads both providers again; this class does no caching.
    return new LiveChannelPresenter(viewProvider.get(), dataManagerProvider.get());
  }

  public static LiveChannelPresenter_Factory create(
          Provider<LiveChannelView> viewProvider, Provider<ApiService> dataManagerProvider) {
    // Stores the providers only; nothing is read until get is called.
    return new LiveChannelPresenter_Factory(viewProvider, dataManagerProvider);
  }

  /**
   * Builds a presenter directly from values instead of providers.
   */
  public static LiveChannelPresenter proxyNewLiveChannelPresenter(LiveChannelView view, ApiService dataManager) {
    return new LiveChannelPresenter(view, dataManager);
  }
}
