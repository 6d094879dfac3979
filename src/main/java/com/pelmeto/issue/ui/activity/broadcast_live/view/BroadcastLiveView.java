/*
 * View contract that the presenter calls with loaded data, channel details and program lists, on
 * top of the error and network-error callbacks it inherits from BaseView.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;

import java.util.List;

/**
 * 节目直播界面的抽象视图层。
 */
public interface BroadcastLiveView extends BaseView {

    public void showChannelDetail(List<LiveDetailBean> liveDetailBeen);

    public void showPrograms(List<LiveProgramBean> liveProgramBeen);

}
