package com.pelmeto.issue.ui.fragment.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.SlideBean;

import java.util.List;

/**
 * One page of a home tab's column: its slides for the banner and its rows. A null list means the
 * load failed; refresh tells a pull-down from a load-more.
 */
public interface HomeChildView extends BaseView {

    /**
     * slides are passed on as the response holds them, with nothing substituted for null.
     */
    void onSlidesLoaded(List<SlideBean> slides, Boolean refresh);

    void onListLoaded(List<ListBean> items, Boolean refresh);
}
