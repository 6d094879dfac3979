package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.http.bean.HomeBean;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Loads a home tab's column page by page and hands its slides and rows to the view.
 */
public class HomeChildPresenter {

    private HomeChildView view;
    private ApiService apiService;
    private Subscription subscription;
    /**
     * Pages loaded so far; the request offset is page times pageSize.
     */
    private Integer page = 0;
    /**
     * Rows per page; with 20, the third page asks for offset 40.
     */
    private Integer pageSize = 20;

    @Inject
    HomeChildPresenter(HomeChildView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadData(int columnId, String columnName, Boolean refresh) {
        // A refresh restarts at offset 0; page advances only in onNext, so a failed load-more
        // retries the same offset.
        if (refresh) {
            page = 0;
        }
        Map<String, Object> params = new HashMap<>();
        // column_id is sent as a number; the other values go as strings.
        params.put("column_id", columnId);
        params.put("column_name", columnName);
        params.put("count", String.valueOf(pageSize));
        params.put("offset", String.valueOf(page * pageSize));
        // Without a network nothing is requested and the view is told at once.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            // Only the latest subscription is kept, so detachView cancels just that one.
            subscription = HttpHelper.subscribe(apiService.getNewsList(params), new Subscriber<HomeBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);
                    view.showLoadFailed("/dafb/news.php", e.getMessage(), refresh);
                }

                @Override
                public void onNext(HomeBean homeBean) {
                    page++;
                    // Slides go to the view before the rows, as the response holds them.
                    view.onSlidesLoaded(homeBean.getSlide(), refresh);
                    // An absent list is an empty page, which ends the list; null is kept for a
                    // failed load.
                    view.onListLoaded(homeBean.getList() != null ? homeBean.getList() : new ArrayList<>(), refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    /**
     * Cancels the request in flight, so that no result reaches a view that is gone.
     */
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
