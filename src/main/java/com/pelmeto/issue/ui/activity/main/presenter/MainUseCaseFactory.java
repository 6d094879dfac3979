package com.pelmeto.issue.ui.activity.main.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.main.view.MainPresenter;

/**
 * Builds a new MainUseCase from instances the caller already holds.
 */
public final class MainUseCaseFactory {

    /**
     * Each call builds a new instance; nothing is cached or scoped here.
     */
    public static MainUseCase create(MainPresenter view, ApiService apiService) {
        return new MainUseCase(view, apiService);
    }
}
