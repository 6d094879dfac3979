/*
 * Loads data for the live-channel screens and sends the results or failures to LiveChannelView.
 * Each load first checks network availability, then subscribes through HttpHelper. Successes are
 * sent to the view's show methods; errors go to showError and then to showLoadFailed.
 * loadCloudLive and loadLookBack page through results using one shared pageIndex, which advances
 * on each successful response and resets when refresh is true. They then filter slides and list
 * items down to the bundle ids "special", "news" and "livmedia".
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.bean.CloudLiveBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.common.http.bean.SlideBean;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class LiveChannelPresenter {
    private LiveChannelView view;
    private ApiService httpService;
    /**
     * Shared by loadCloudLive and loadLookBack. Calling one after the other without refresh
     * continues from the other's page.
     */
    private Integer pageIndex = 0;
    /**
     * Page length sent as "count" and used to work out "offset".
     */
    private Integer pageSize = 20;

    @Inject
    LiveChannelPresenter(LiveChannelView view, ApiService httpService) {
        this.view = view;
        this.httpService = httpService;
    }

    public void loadChannels(String fid, Boolean refresh) {

        // The channel list has no paging; only the channel id is sent.
        Map<String, Object> requestParamsMap = new HashMap<>();
        requestParamsMap.put("channel_id", fid);
        // With no network, no request is made and the view is told directly, using the same
        // refresh flag.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            HttpHelper.subscribe(httpService.getLiveChannels(requestParamsMap), new Subscriber<List<LiveChannelBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    LiveChannelPresenter.this.view.showError(e);
                    // The refresh flag is passed on so the view can react differently to a failed
                    // pull-to-refresh and a failed load.
                    LiveChannelPresenter.this.view.showLoadFailed("/dafb/card.php", "", refresh);
                }

                @Override
                public void onNext(List<LiveChannelBean> channels) {
                    handleChannels(channels);
                }

                public void handleChannels(List<LiveChannelBean> channels) {
                    LiveChannelPresenter.this.view.showChannels(channels);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    /**
     * refresh must not be null, because the check below unboxes it.
     */
    public void loadCloudLive(String fname, Boolean refresh) {

        // Resetting before the parameters are built makes the request below ask for offset 0.
        if (refresh) {
            pageIndex = 0;
        }
        Map<String, Object> requestParamsMap = new HashMap<>();
        requestParamsMap.put("column_id", String.valueOf(471));
        requestParamsMap.put("column_name", fname);
        requestParamsMap.put("site_id", String.valueOf(1));
        requestParamsMap.put("weight", String.valueOf(90));
        requestParamsMap.put("bundle_id", String.valueOf(0));
        requestParamsMap.put("client_type", String.valueOf(2));
        requestParamsMap.put("count", String.valueOf(pageSize));
        // Example: after two successful loads pageIndex is 2, so offset is 2 * 20 = 40.
        requestParamsMap.put("offset", String.valueOf(pageIndex * pageSize));
        requestParamsMap.put("except_weight", String.valueOf(90));
        requestParamsMap.put("is_need_module", String.valueOf(0));
        requestParamsMap.put("fid", "");

        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            HttpHelper.subscribe(httpService.getCloudLive(requestParamsMap), new Subscriber<CloudLiveBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    LiveChannelPresenter.this.view.showError(e);
                    LiveChannelPresenter.this.view.showLoadFailed("/dafb/hzb_news.php", "", refresh);
                }

                @Override
                public void onNext(CloudLiveBean news) {
                    handleResponse(news);
                }

                public void handleResponse(CloudLiveBean news) {

                    // Increments only on success, so after an error the next call asks for the
                    // same offset again.
                    pageIndex++;

                    // Fresh lists are made for each response, so the view gets only this page's
                    // filtered items.
                    final List<SlideBean> slides = new ArrayList<SlideBean>();
                    final List<ListBean> items = new ArrayList<ListBean>();

                    // 只保留 special、news、livmedia 类型的内容
                    if (news.getSlide() != null && !news.getSlide().isEmpty()) {
                        // Observable.from emits synchronously here with no scheduler set, so
                        // slides is fully filled before showSlides runs below.
                        Observable.from(news.getSlide())
                                .filter(item -> (item.getBundleId() != null && (item.getBundleId().equals("special") || item.getBundleId().equals("news") || item.getBundleId().equals("livmedia"))))
                                .subscribe(SlideBeanAppender.create(slides));
                    }

                    if (news.getList() != null && !news.getList().isEmpty()) {
                        Observable.from(news.getList())
                                .filter(item -> (item.getBundleId() != null && (item.getBundleId().equals("special") || item.getBundleId().equals("news") || item.getBundleId().equals("livmedia"))))
                                .subscribe(ListBeanAppender.create(items));
                    }

                    // Both calls are made even when the filtered lists are empty, so the view
                    // still gets the refresh flag and can clear or stop loading.
                    LiveChannelPresenter.this.view.showSlides(slides, refresh);
                    LiveChannelPresenter.this.view.showList(items, refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }

    /**
     * Same flow as loadCloudLive, but with column 472, getLookBack and a different failure path.
     * The two methods share pageIndex, and refresh must not be null.
     */
    public void loadLookBack(String fname, Boolean refresh) {

        if (refresh) {
            pageIndex = 0;
        }
        Map<String, Object> requestParamsMap = new HashMap<>();
        requestParamsMap.put("column_id", String.valueOf(472));
        requestParamsMap.put("column_name", fname);
        requestParamsMap.put("site_id", String.valueOf(1));
        requestParamsMap.put("weight", String.valueOf(90));
        requestParamsMap.put("bundle_id", String.valueOf(0));
        requestParamsMap.put("client_type", String.valueOf(2));
        requestParamsMap.put("count", String.valueOf(pageSize));
        // Uses the shared pageIndex, so the offset here can reflect pages loaded by loadCloudLive.
        requestParamsMap.put("offset", String.valueOf(pageIndex * pageSize));
        requestParamsMap.put("except_weight", String.valueOf(90));
        requestParamsMap.put("is_need_module", String.valueOf(0));
        requestParamsMap.put("fid", "");

        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            HttpHelper.subscribe(httpService.getLookBack(requestParamsMap), new Subscriber<CloudLiveBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    LiveChannelPresenter.this.view.showError(e);
                    // Only this path differs from loadCloudLive's failure reporting.
                    LiveChannelPresenter.this.view.showLoadFailed("/dafb/yzb_news.php", "", refresh);
                }

                @Override
                public void onNext(CloudLiveBean news) {
                    handleResponse(news);
                }

                public void handleResponse(CloudLiveBean news) {

                    // Advancing before filtering means a page counts as loaded even if every item
                    // is filtered out.
                    pageIndex++;

                    final List<SlideBean> slides = new ArrayList<SlideBean>();
                    final List<ListBean> items = new ArrayList<ListBean>();

                    // 只保留 special、news、livmedia 类型的内容
                    if (news.getSlide() != null && !news.getSlide().isEmpty()) {
                        // A slide is kept only when its bundle id is non-null and is one of the
                        // three allowed values; others are dropped silently.
                        Observable.from(news.getSlide())
                                .filter(item -> (item.getBundleId() != null && (item.getBundleId().equals("special") || item.getBundleId().equals("news") || item.getBundleId().equals("livmedia"))))
                                .subscribe(SlideBeanCollector.create(slides));
                    }

                    if (news.getList() != null && !news.getList().isEmpty()) {
                        Observable.from(news.getList())
                                .filter(item -> (item.getBundleId() != null && (item.getBundleId().equals("special") || item.getBundleId().equals("news") || item.getBundleId().equals("livmedia"))))
                                .subscribe(ListBeanCollector.create(items));
                    }

                    // The slides are shown before the list, matching the order used in
                    // loadCloudLive.
                    LiveChannelPresenter.this.view.showSlides(slides, refresh);
                    LiveChannelPresenter.this.view.showList(items, refresh);
                }
            });
        } else {
            view.showNetworkError(refresh);
        }
    }
}
