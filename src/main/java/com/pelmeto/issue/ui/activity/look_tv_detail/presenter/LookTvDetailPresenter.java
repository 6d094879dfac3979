/*
 * Loads one page of a column's news list from ApiService, keeps only entries whose bundle id is
 * livmedia, and hands them to LookTvDetailView. loadColumn builds the request parameters from the
 * page counter, and the subscriber moves that counter forward after each successful response.
 * Successive calls therefore walk forward through the list until a refresh resets it. The latest
 * request is kept in subscription so that unsubscribe can cancel it.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.http.bean.HomeBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Cloud Live List Presenter
 */
public class LookTvDetailPresenter {

    private LookTvDetailView view;
    private ApiService newsApi;
    /**
     * Zero-based page index; the offset sent is page * pageSize, so page 2 gives offset 80.
     */
    private Integer page = 0;
    private Integer pageSize = 40; // 默认40
    private Subscription subscription;

    @Inject
    LookTvDetailPresenter(LookTvDetailView view, ApiService newsApi) {
        this.view = view;
        this.newsApi = newsApi;
    }

    public void loadColumn(int columnId, String columnName, Boolean refresh) {
        // refresh is unboxed here, so it must not be null; true restarts from offset 0.
        if (refresh) {
            page = 0;
        }
        Map<String, Object> cols = new HashMap<>();
        cols.put("column_id", columnId);
        cols.put("column_name", columnName);
        cols.put("site_id", String.valueOf(1));
        cols.put("weight", String.valueOf(100));
        cols.put("bundle_id", String.valueOf(0));
        cols.put("client_type", String.valueOf(2));
        cols.put("count", String.valueOf(pageSize));
        cols.put("offset", String.valueOf(page * pageSize));
        cols.put("except_weight", String.valueOf(100));
        cols.put("is_need_module", String.valueOf(0));
        cols.put("fid", "");
        // Without a connection no request is made and the view only gets showNetworkError.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            // Each call replaces subscription, so unsubscribe cancels only the most recent
            // request.
            subscription = HttpHelper.subscribe(newsApi.getNewsList(cols), new Subscriber<HomeBean>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On failure the view gets this fixed path, an empty message and the refresh
                    // flag, and then the throwable itself.
                    view.showLoadFailed("/dafb/news.php", "", refresh);
                    view.showError(e);
                }

                @Override
                public void onNext(HomeBean homeBean) {
                    handleHome(homeBean);
                }

                public void handleHome(HomeBean homeBean) {
                    // 1.设置当前加载的页数
                    page++;

                    // 2.筛选出bundle_id为livmedia的数据
                    ArrayList<ListBean> list = new ArrayList<>();
                    // A null or empty list skips filtering, and the view receives an empty list;
                    // page has already moved forward in either case.
                    if (null != homeBean.getList() && !homeBean.getList().isEmpty()) {
                        Observable.from(homeBean.getList())
                                .filter(bean -> {
                                    // An entry with a null bundle id is dropped instead of
                                    // compared.
                                    return null != bean.getBundleId() && bean.getBundleId().equals("livmedia");
                                }).subscribe(ListAddAction.of(list));
                    }

                    // 3.回调给view
                    view.showList(list, refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    public void unsubscribe() {
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
