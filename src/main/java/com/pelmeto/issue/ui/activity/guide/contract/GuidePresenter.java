package com.pelmeto.issue.ui.activity.guide.contract;

import com.pelmeto.issue.common.base.BaseView;

/**
 * View contract of the guide screen.
 */
public interface GuidePresenter extends BaseView {

    /**
     * Called once the permission step is over, whether it was granted or denied.
     */
    void openMain();
}
