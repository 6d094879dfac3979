/*
 * Presenter of the news detail screen. loadNewsDetail fetches a news item by id, and
 * loadRelatedNews fetches related items by title. Each request goes out only when NetworkUtils
 * reports a connection; otherwise the endpoint path is reported through onNetworkError. Results
 * and failures go back to the DetailView, and only the first detail entry is shown. Each call
 * stores its Subscription in a field that destroy cancels later.
 */
package com.pelmeto.issue.ui.activity.detail.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.http.bean.NewsDetailBean;
import com.pelmeto.issue.common.http.bean.NewsRelatedBean;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.detail.view.DetailView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Loads a news item and the news related to it by title.
 */
public class DetailUseCase {

    private DetailView view;
    private ApiService apiService;
    private Subscription detailSubscription;
    private Subscription relatedSubscription;

    @Inject
    DetailUseCase(DetailView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadNewsDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            // Only the detail request shows a loading indicator; the related-news request shows
            // none.
            view.showLoading("");
            detailSubscription = HttpHelper.subscribe(apiService.getNewsDetail(params), new Subscriber<List<NewsDetailBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The indicator is hidden before the failure is reported, so it does not stay
                    // up after an error.
                    view.hideLoading();
                    view.showError(e);
                    // The failure is also reported as a failed load of the detail path, with the
                    // error's message.
                    view.showLoadFailed("/dafb/news_detail.php", e.getMessage(), false);
                }

                @Override
                public void onNext(List<NewsDetailBean> details) {
                    view.hideLoading();
                    // A null or empty answer hides the indicator and shows nothing.
                    if (details != null && !details.isEmpty()) {
                        view.showNewsDetail(details.get(0));
                    }
                }
            });
        } else {
            view.onNetworkError("/dafb/news_detail.php");
        }
    }

    public void loadRelatedNews(String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            relatedSubscription = HttpHelper.subscribe(apiService.getRelatedNews(params), new Subscriber<List<NewsRelatedBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);
                }

                @Override
                public void onNext(List<NewsRelatedBean> newsList) {
                    // The list is passed on as received, including null or empty, and the view
                    // decides how to show it.
                    view.showRelatedNews(newsList);
                }
            });
        } else {
            view.onNetworkError("/dafb/related_news.php");
        }
    }

    /**
     * Cancels the requests still in flight when the screen goes.
     */
    public void destroy() {
        // The isUnsubscribed checks skip requests that never started or have already ended, so
        // destroy can be called before any load or more than once.
        if (detailSubscription != null && !detailSubscription.isUnsubscribed()) {
            detailSubscription.unsubscribe();
        }
        if (relatedSubscription != null && !relatedSubscription.isUnsubscribed()) {
            relatedSubscription.unsubscribe();
        }
    }
}
