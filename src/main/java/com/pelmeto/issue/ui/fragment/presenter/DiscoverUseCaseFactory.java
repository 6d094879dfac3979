package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;

/**
 * Builds a new DiscoverPresenter from instances the caller already holds.
 */
public final class DiscoverUseCaseFactory {

    /**
     * Bypasses injection; each call gives a presenter with its own page count starting at zero.
     */
    public static DiscoverPresenter create(DiscoverView view, ApiService apiService) {
        return new DiscoverPresenter(view, apiService);
    }
}
