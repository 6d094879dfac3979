package com.pelmeto.issue.ui.xwebview.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.xwebview.contract.WebPresenter;

/**
 * Presenter of the web page screen: hands the page address to the view, whose web view loads it.
 */
public class WebUseCase {

    private WebPresenter view;
    private ApiService apiService;

    public WebUseCase(WebPresenter view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * A null url is ignored: the view is not called and no page loads. Any other string, even an
     * empty one, goes to the view as it is.
     */
    public void loadPage(String url) {
        if (url != null) {
            view.showPage(url);
        }
    }
}
