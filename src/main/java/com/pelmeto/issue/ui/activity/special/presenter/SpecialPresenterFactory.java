/*
 * Builds SpecialPresenter instances for Dagger. get and createPresenter read a SpecialView and an
 * ApiService from their providers on every call and return a new presenter each time. newInstance
 * takes both values directly, and the static create only wraps the two providers.
 */
package com.pelmeto.issue.ui.activity.special.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpecialPresenterFactory implements Factory {

    private final Provider<SpecialView> viewProvider;
    private final Provider<ApiService> apiProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public SpecialPresenterFactory(Provider<SpecialView> viewProvider, Provider<ApiService> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    public SpecialPresenter createPresenter() {
        return new SpecialPresenter(viewProvider.get(), apiProvider.get());
    }

    public static SpecialPresenterFactory create(Provider<SpecialView> viewProvider, Provider<ApiService> apiProvider) {
        return new SpecialPresenterFactory(viewProvider, apiProvider);
    }

    /**
     * Builds a presenter from ready values without going through the providers.
     */
    public static SpecialPresenter newInstance(SpecialView view, ApiService api) {
        return new SpecialPresenter(view, api);
    }
}
