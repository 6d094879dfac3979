/*
 * View that receives the rows shown as the live tab's banners, along with the common BaseView
 * reports.
 */
package com.pelmeto.issue.ui.fragment.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

public interface LiveFragmentView extends BaseView {

    void showBanners(List<ListBean> data);
}
