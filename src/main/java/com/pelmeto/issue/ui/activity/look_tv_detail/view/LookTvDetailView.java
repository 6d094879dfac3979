/*
 * View contract for the presenter: adds delivery of a loaded list, together with the refresh flag,
 * to the callbacks of BaseView.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

public interface LookTvDetailView extends BaseView {

    void showList(List<ListBean> list, Boolean refresh);

}
