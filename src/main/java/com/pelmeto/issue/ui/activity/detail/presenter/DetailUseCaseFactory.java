package com.pelmeto.issue.ui.activity.detail.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.detail.view.DetailView;

/**
 * Builds a new DetailUseCase from instances the caller already holds.
 */
public final class DetailUseCaseFactory {

    /**
     * Builds a fresh instance on every call. Nothing is cached or scoped here.
     */
    public static DetailUseCase create(DetailView view, ApiService apiService) {
        return new DetailUseCase(view, apiService);
    }
}
