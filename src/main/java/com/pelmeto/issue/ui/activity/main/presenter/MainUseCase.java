package com.pelmeto.issue.ui.activity.main.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.main.view.MainPresenter;

import javax.inject.Inject;

/**
 * Presenter of the main screen; the pages load their own data, so it requests nothing.
 */
public class MainUseCase {

    private MainPresenter view;
    private ApiService apiService;

    /**
     * Package-private, so only Dagger-generated code and MainUseCaseFactory in this package can
     * build it.
     */
    @Inject
    MainUseCase(MainPresenter view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }
}
