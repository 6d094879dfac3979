package com.pelmeto.issue.ui.activity.main.view;

import com.pelmeto.issue.common.base.BaseView;

/**
 * View contract of the main screen.
 */
public interface MainPresenter extends BaseView {

    /**
     * MainModule provides the implementing instance for injection.
     */
    void showMessage(String message);
}
