package com.pelmeto.issue.ui.fragment.contract;

import com.pelmeto.issue.common.base.BaseView;

/**
 * View contract of the vote tab.
 */
public interface VotePresenter extends BaseView {

    /**
     * Called with the full address of the page to load.
     */
    void showVotePage(String url);
}
