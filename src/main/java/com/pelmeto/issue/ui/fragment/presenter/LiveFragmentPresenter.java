/*
 * Fetches the rows of one fixed column and shows them as banners, with no paging. loadBanners
 * makes one request at offset 0 when the network is up. It reports failure or a lack of network as
 * a refresh, since there is no load-more. detachView cancels the latest request.
 */
package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.http.bean.HomeBean;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Loads the live tab's banners: the rows of the live column.
 */
public class LiveFragmentPresenter {

    /**
     * The column whose rows are the live tab's banners.
     */
    private static final int BANNER_COLUMN_ID = 1081;

    private LiveFragmentView view;
    private ApiService apiService;
    private Subscription subscription;

    @Inject
    LiveFragmentPresenter(LiveFragmentView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadBanners() {
        Map<String, Object> params = new HashMap<>();
        params.put("column_id", BANNER_COLUMN_ID);
        // Only the first page is ever requested, and no count is sent.
        params.put("offset", String.valueOf(0));
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            subscription = HttpHelper.subscribe(apiService.getNewsList(params), new Subscriber<HomeBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);
                    // Always reported as a refresh, because each load replaces the whole banner
                    // set.
                    view.showLoadFailed("/dafb/news.php", e.getMessage(), true);
                }

                @Override
                public void onNext(HomeBean homeBean) {
                    // Passed on as received, so showBanners gets null when the response has no
                    // list.
                    view.showBanners(homeBean.getList());
                }
            });
        } else {
            view.showNetworkError(true);
        }
    }

    public void detachView() {
        // Stops a request still in flight so that its result does not reach a view that is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
