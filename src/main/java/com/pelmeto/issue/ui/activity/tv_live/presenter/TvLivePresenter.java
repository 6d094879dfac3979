/*
 * Loads data for the live TV screen and pushes the results to TvLiveView. Each load builds a
 * parameter map and checks connectivity through the application instance. It then either
 * subscribes to the ApiService observable via HttpHelper or reports a network error to the view at
 * once. Lists go to showLiveDetail or showPrograms, failures go to showError, and completion does
 * nothing.
 */
package com.pelmeto.issue.ui.activity.tv_live.presenter;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.helper.HttpHelper;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.common.utils.NetworkUtils;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class TvLivePresenter {

    private ApiService apiService;
    private TvLiveView view;

    @Inject
    TvLivePresenter(TvLiveView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadLiveDetail(String channel_id){
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", channel_id);
        // Without a connection no request is made, and the view gets onNetworkError with the
        // request path as its argument.
        if(NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())){
            HttpHelper.subscribe(apiService.getChannelDetail(params), new Subscriber<List<LiveDetailBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(List<LiveDetailBean> detail) {
                    handleDetail(detail);
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);
                }

                // A plain method of the anonymous subscriber, called only from onNext; it forwards
                // the list unchanged.
                public void handleDetail(List<LiveDetailBean> detail){
                    view.showLiveDetail(detail);
                }
            });
        }else{
            view.onNetworkError("/dafb/channel_detail.php");
        }
    }

    /**
     * Same flow as loadLiveDetail, but the map also carries zone, boxed as an Integer, next to
     * channel_id.
     */
    public void loadPrograms(String channel_id, int zone){
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", channel_id);
        params.put("zone", zone);
        if(NetworkUtils.isNetworkAvailable(AndingIssueApplication.getInstance())){
            HttpHelper.subscribe(apiService.getPrograms(params), new Subscriber<List<LiveProgramBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(List<LiveProgramBean> programs) {
                    handlePrograms(programs);
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e);
                }

                public void handlePrograms(List<LiveProgramBean> programs) {
                    view.showPrograms(programs);
                }
            });
        }else{
            view.onNetworkError("/dafb/program.php");
        }

    }
}
