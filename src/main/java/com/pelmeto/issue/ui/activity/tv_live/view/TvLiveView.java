/*
 * View contract for a TV live screen that adds two display callbacks to BaseView, one for program
 * beans and one for live detail beans.
 */
package com.pelmeto.issue.ui.activity.tv_live.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;

import java.util.List;

public interface TvLiveView extends BaseView{

    void showPrograms(List<LiveProgramBean> programs);

    void showLiveDetail(List<LiveDetailBean> details);
}
