package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;

/**
 * Builds a new HomeChildPresenter from instances the caller already holds.
 */
public final class HomeUseCaseFactory {

    /**
     * Bypasses injection; each call gives a presenter with its own page count starting at zero.
     */
    public static HomeChildPresenter create(HomeChildView view, ApiService apiService) {
        return new HomeChildPresenter(view, apiService);
    }
}
