/*
 * Dagger factory for LookTvDetailPresenter: get asks both providers for a view and an ApiService
 * and builds a new presenter on every call, with no caching.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookTvDetailPresenter_Factory implements Factory {
  private final Provider<LookTvDetailView> viewProvider;
  private final Provider<ApiService> apiProvider;

  public LookTvDetailPresenter_Factory(
      Provider<LookTvDetailView> viewProvider, Provider<ApiService> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LookTvDetailPresenter get() {
    return new LookTvDetailPresenter(viewProvider.get(), apiProvider.get());
  }

  public static LookTvDetailPresenter_Factory create(
          Provider<LookTvDetailView> viewProvider, Provider<ApiService> apiProvider) {
    return new LookTvDetailPresenter_Factory(viewProvider, apiProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already has, without going through the
   * providers.
   */
  public static LookTvDetailPresenter newInstance(LookTvDetailView view, ApiService api) {
    return new LookTvDetailPresenter(view, api);
  }
}
