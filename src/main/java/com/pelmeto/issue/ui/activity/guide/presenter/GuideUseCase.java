package com.pelmeto.issue.ui.activity.guide.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;

import javax.inject.Inject;

/**
 * Takes the phone-state permission answer to the application, then leads on to the main screen.
 */
public class GuideUseCase {

    private GuidePresenter view;
    private ApiService apiService;

    @Inject
    GuideUseCase(GuidePresenter view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * The application is told the answer before the main screen opens. The main screen opens
     * whether or not the permission was granted.
     */
    public void fetchDeviceId(Boolean permission) {
        AndingIssueApplication.getInstance().fetchDeviceId(permission);
        view.openMain();
    }
}
