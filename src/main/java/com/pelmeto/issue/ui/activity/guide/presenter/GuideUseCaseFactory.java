package com.pelmeto.issue.ui.activity.guide.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;

/**
 * Builds a new GuideUseCase from instances the caller already holds.
 */
public final class GuideUseCaseFactory {

    /**
     * Builds a fresh instance on every call. Nothing is cached or scoped here.
     */
    public static GuideUseCase create(GuidePresenter view, ApiService apiService) {
        return new GuideUseCase(view, apiService);
    }
}
