package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;

import javax.inject.Inject;

/**
 * Presenter of the accounts tab; the tab lists its accounts itself, so nothing is requested.
 */
public class VipcnFragmentPresenter {

    private VipcnFragmentView view;
    private ApiService apiService;

    /**
     * Injected like the other tab presenters, with the view and API service from the graph.
     */
    @Inject
    VipcnFragmentPresenter(VipcnFragmentView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }
}
