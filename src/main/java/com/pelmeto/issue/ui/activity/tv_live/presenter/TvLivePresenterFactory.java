/*
 * Builds TvLivePresenter instances. get takes a view and an ApiService from its two providers and
 * constructs a new presenter on each call. newTvLivePresenter builds one from values the caller
 * already holds.
 */
package com.pelmeto.issue.ui.activity.tv_live.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvLivePresenterFactory
    implements Factory<TvLivePresenter> {
  private final Provider<TvLiveView> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TvLivePresenterFactory(Provider<TvLiveView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TvLivePresenterFactory create(Provider<TvLiveView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new TvLivePresenterFactory(viewProvider, apiServiceProvider);
}

@Override
  public TvLivePresenter get() {
    // Nothing is cached here, so two calls return two distinct presenters.
    return new TvLivePresenter(viewProvider.get(), apiServiceProvider.get());
  }

  public static TvLivePresenter newTvLivePresenter(TvLiveView view,
      ApiService apiService) {
    return new TvLivePresenter(view, apiService);
  }
}
