/*
 * Requests the discover list in pages of 20 and keeps its own page counter. It reports each page,
 * a failure or a lack of network to the view. loadData builds count and offset from the counter,
 * and only a page that arrives moves it on. For example, after two pages have loaded, the next
 * offset is 2 × 20 = 40. detachView cancels the latest request.
 */
package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.http.bean.DiscoverBean;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Loads the discover list of special topics page by page.
 */
public class DiscoverPresenter {

    private DiscoverView view;
    private ApiService apiService;
    private Subscription subscription;
    /**
     * Pages received since the last refresh. The request offset is page times pageSize.
     */
    private Integer page = 0;
    private Integer pageSize = 20;

    @Inject
    DiscoverPresenter(DiscoverView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadData(Boolean refresh) {
        // A refresh starts again from offset 0 whether or not the request then succeeds.
        if (refresh) {
            page = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("count", String.valueOf(pageSize));
        params.put("offset", String.valueOf(page * pageSize));
        // With no network no request is made and the counter stays as it was.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            subscription = HttpHelper.subscribe(apiService.getDiscoverList(params), new Subscriber<DiscoverBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The counter is not advanced on error, so the next load asks for the same
                    // offset again.
                    view.showError(e);
                    view.showLoadFailed("/dafb/discover.php", e.getMessage(), refresh);
                }

                @Override
                public void onNext(DiscoverBean discoverBean) {
                    // The counter moves on before the view is told. A response with no list is
                    // handed on as an empty list.
                    page++;
                    view.onListLoaded(discoverBean.getList() != null ? discoverBean.getList() : new ArrayList<>(), refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    public void detachView() {
        // Only the latest request is held, so an earlier one that is still running is not
        // cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
