/*
 * Loads the channel details and the program list for the live screen and sends results or failures
 * to BroadcastLiveView. Each load builds a parameter map and checks connectivity against the
 * application instance. It then either subscribes to the ApiService observable through HttpHelper
 * or reports a network error with the request path. Successful results pass through a private
 * handle method that forwards the list to the view, and request errors go to showError. The view
 * and the service are fixed at construction, so one presenter serves one view.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 节目直播界面对应的控制器。
 */
public class BroadcastLivePresenter {

    private BroadcastLiveView view;
    private ApiService apiService;

    /**
     * Dagger 的控制器构造方法。
     * @param view Dagger 中向 Presenter 提供 view。
     * @param apiService 通过 Dagger 传递的关于处理请求的 service。
     */
    @Inject
    BroadcastLivePresenter(BroadcastLiveView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /** 根据频道 id 加载频道详情。*/
    public void loadChannelDetail(String channelId) {

        // A new map is built for each call, so requests stay independent. The id is put in as
        // given, with no check for null or empty.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("channel_id", channelId);

        // Connectivity is checked only once, before subscribing. If the network drops later, the
        // failure arrives through onError, not onNetworkError.
        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            HttpHelper.subscribe(apiService.getChannelDetail(params), new Subscriber<List<LiveDetailBean>>() {
                // Completion needs no action, because the view already received the data in
                // onNext.
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);// 向视图反馈错误。
                }

                @Override
                public void onNext(List<LiveDetailBean> liveDetailBeen) {
                    handleChannelDetail(liveDetailBeen);
                }
            });
        } else {
            // 没有网络的情况下，通知视图。
            view.onNetworkError("/dafb/channel_detail.php");
        }

    }

    /**
     * 处理返回的频道详情。
     */
    private void handleChannelDetail(List<LiveDetailBean> liveDetailBeen) {
        // The list reaches the view unchanged, including when it is empty.
        view.showChannelDetail(liveDetailBeen);
    }

    /** 按 zone 加载节目单信息。*/
    public void loadPrograms(String channelId, int zone) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("channel_id", channelId);
        // zone is boxed into the map as an Integer, and no range check happens here.
        params.put("zone", zone);

        if (NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())) {
            HttpHelper.subscribe(apiService.getPrograms(params), new Subscriber<List<LiveProgramBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);// 向视图反馈错误。
                }

                @Override
                public void onNext(List<LiveProgramBean> liveProgramBeen) {
                    handlePrograms(liveProgramBeen);
                }
            });
        } else {
            // 没有网络的情况下，通知视图。
            view.onNetworkError("/dafb/program.php");
        }
    }

    /**
     * 处理返回的节目单信息。
     */
    private void handlePrograms(List<LiveProgramBean> liveProgramBeen) {
        // The program list reaches the view unchanged, including when it is empty.
        view.showPrograms(liveProgramBeen);
    }

}
