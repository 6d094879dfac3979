/*
 * View contract for showing a list of accounts, with a flag that marks a refresh.
 */
package com.pelmeto.issue.ui.fragment.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.VipcnBean;

import java.util.List;

public interface VipcnFragmentView extends BaseView {

    void showList(List<VipcnBean> data, Boolean refresh);
}
