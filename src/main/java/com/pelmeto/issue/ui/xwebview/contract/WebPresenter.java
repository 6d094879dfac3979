package com.pelmeto.issue.ui.xwebview.contract;

import com.pelmeto.issue.common.base.BaseView;

/**
 * View contract of the web page screen.
 */
public interface WebPresenter extends BaseView {

    /**
     * WebUseCase calls this only with a non-null url; it drops a null one.
     */
    void showPage(String url);
}
