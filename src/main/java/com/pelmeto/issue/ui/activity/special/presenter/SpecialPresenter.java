/*
 * Fetches special-topic data through ApiService and passes the results to a SpecialView. Each of
 * the three load methods first checks network availability, then subscribes through HttpHelper and
 * keeps the Subscription in its own field; with no network it reports to the view instead.
 * loadSpecialList groups items by column into titled SpecialContentBean groups, loadSpecialDetail
 * hands details straight through, and loadSpecialContent pages with the offset counter shared
 * across calls. unsubscribe cancels whichever of the three requests are still live.
 */
package com.pelmeto.issue.ui.activity.special.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.bean.SpecialContentBean;
import com.pelmeto.issue.common.http.bean.SpecialDetailBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class SpecialPresenter {

    private SpecialView view;
    private ApiService api;
    /**
     * Each load method overwrites only its own field, so unsubscribe can reach at most one request
     * of each kind.
     */
    private Subscription listSubscription;
    private Subscription detailSubscription;
    private Subscription contentSubscription;

    // 已加载的页数，请求偏移量为 offset * pageSize
    private Integer offset = 0;

    /**
     * Fixed page size used with offset; with offset 2 the next content request asks for item
     * offset 40.
     */
    private Integer pageSize = 20;

    @Inject
    SpecialPresenter(SpecialView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    /**
     * 加载专题内容，并按栏目分组
     */
    public void loadSpecialList(String columnId, final Boolean refresh) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("column_id", columnId);
        // The list request always starts at offset 0 and sends an empty num, so it does not use
        // the offset field.
        params.put("offset", String.valueOf(0));
        params.put("new_style", String.valueOf(2));
        params.put("num", "");
        // With no network, no request is made and only showNetworkError runs, so the earlier
        // subscription field keeps its old value.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            listSubscription = HttpHelper.subscribe(api.getSpecialList(params), new Subscriber<List<SpecialListBean>>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Reports the error, then the failure with this endpoint path, passing refresh
                    // along as the success path does.
                    view.showError(e);
                    view.showLoadFailed("/dafb/special_content.php", "", refresh);
                }

                @Override
                public void onNext(List<SpecialListBean> list) {
                    handleList(list);
                }

                private void handleList(List<SpecialListBean> list) {

                    final List<SpecialContentBean> contentBeans = new ArrayList<>();
                    final List<String> titles = new ArrayList<>();

                    // A null or empty list skips grouping, and the view still receives empty
                    // titles and contents.
                    if (list != null && !list.isEmpty()) {
                        // groupBy emits one group per distinct getSpecialContentColumn value, in
                        // order of first appearance, and the inner subscribe collects that group's
                        // items. Observable.from emits synchronously here, so every group is
                        // filled before showColumns runs. Example: items with columns A, B, A give
                        // titles [A, B] and groups A with items 1 and 3, B with item 2.
                        Observable.from(list).groupBy(SpecialListBean::getSpecialContentColumn)
                                .subscribe(observable -> {

                                    List<SpecialListBean> datas = new ArrayList<>();
                                    SpecialContentBean tempBean = new SpecialContentBean();
                                    // titles and contentBeans are appended together, so index i in
                                    // one matches index i in the other.
                                    titles.add(observable.getKey());
                                    tempBean.setTitle(observable.getKey());
                                    observable.subscribe(listBean -> {
                                        datas.add(listBean);
                                    });
                                    tempBean.setSpecialListBean(datas);
                                    contentBeans.add(tempBean);
                                });
                    }

                    view.showColumns(titles, refresh);
                    view.showContents(contentBeans, refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    /**
     * 加载专题详情
     */
    public void loadSpecialDetail(String sid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", sid);
        // Unlike the other loads, the no-network branch calls onNetworkError with the endpoint
        // path and has no refresh flag.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            detailSubscription = HttpHelper.subscribe(api.getSpecialDetail(params), new Subscriber<List<SpecialDetailBean>>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Only the error is reported here; this path has no load-failed call, unlike
                    // the list and content paths.
                    view.showError(e);
                }

                @Override
                public void onNext(List<SpecialDetailBean> list) {
                    handleDetail(list);
                }

                private void handleDetail(List<SpecialDetailBean> list) {
                    view.showDetail(list);
                }
            });
        } else {
            view.onNetworkError("/dafb/special_detail.php");
        }
    }

    /**
     * 分页加载专题栏目内容，refresh为true时从第一页开始
     */
    public void loadSpecialContent(String sid, Boolean refresh) {

        // Resets paging before offset is read below; refresh must not be null because it is
        // unboxed here.
        if (refresh) {
            offset = 0;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        // offset counts pages loaded, so the server gets pages times 20; after two successful
        // pages, offset 2 sends 40.
        params.put("offset", String.valueOf(offset * pageSize));
        params.put("special_column_id", sid);
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            contentSubscription = HttpHelper.subscribe(api.getSpecialColumnContent(params), new Subscriber<List<SpecialListBean>>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.showLoadFailed("/dafb/special_column_content.php", "", refresh);
                    view.showError(e);
                }

                @Override
                public void onNext(List<SpecialListBean> list) {
                    handleContent(list);
                }

                private void handleContent(List<SpecialListBean> list) {
                    // The counter advances only in onNext, so after a failed page the next call
                    // requests the same offset again.
                    offset++;
                    view.showList(list, refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    /**
     * Cancels each request that exists and is still live; the null checks cover kinds never
     * started, and repeat calls do nothing more.
     */
    public void unsubscribe() {
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }

        if (detailSubscription != null && !detailSubscription.isUnsubscribed()) {
            detailSubscription.unsubscribe();
        }

        if (contentSubscription != null && !contentSubscription.isUnsubscribed()) {
            contentSubscription.unsubscribe();
        }
    }
}
