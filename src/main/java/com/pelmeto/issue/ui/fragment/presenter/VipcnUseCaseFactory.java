package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;

/**
 * Builds a new VipcnFragmentPresenter from instances the caller already holds.
 */
public final class VipcnUseCaseFactory {

    /**
     * Bypasses injection; each call gives a new presenter.
     */
    public static VipcnFragmentPresenter create(VipcnFragmentView view, ApiService apiService) {
        return new VipcnFragmentPresenter(view, apiService);
    }
}
