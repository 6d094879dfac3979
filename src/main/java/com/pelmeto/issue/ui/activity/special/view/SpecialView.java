/*
 * Screen contract the presenter drives: detail results, the grouped list as matching title and
 * group lists, and each content page, with refresh marking whether paging restarted.
 */
package com.pelmeto.issue.ui.activity.special.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.SpecialContentBean;
import com.pelmeto.issue.common.http.bean.SpecialDetailBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;

import java.util.List;

public interface SpecialView extends BaseView {
    void showDetail(List<SpecialDetailBean> list);
    void showColumns(List<String> list, Boolean refresh);
    void showContents(List<SpecialContentBean> contentBeans, Boolean refresh);

    void showList(List<SpecialListBean> newsList, Boolean refresh);
}
