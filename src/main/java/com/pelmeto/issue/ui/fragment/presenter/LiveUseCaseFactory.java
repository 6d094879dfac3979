package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;

/**
 * Builds a new LiveFragmentPresenter from instances the caller already holds.
 */
public final class LiveUseCaseFactory {

    /**
     * Bypasses injection; each call gives a new presenter.
     */
    public static LiveFragmentPresenter create(LiveFragmentView view, ApiService apiService) {
        return new LiveFragmentPresenter(view, apiService);
    }
}
