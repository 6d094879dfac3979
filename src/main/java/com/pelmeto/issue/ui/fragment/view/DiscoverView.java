/*
 * View that receives one page of discover rows at a time, with a flag telling whether the load
 * began from the first page.
 */
package com.pelmeto.issue.ui.fragment.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

public interface DiscoverView extends BaseView {

    void onListLoaded(List<ListBean> items, Boolean refresh);
}
