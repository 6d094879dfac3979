package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.NetModule;
import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.contract.VotePresenter;

import javax.inject.Inject;

/**
 * Gives the vote tab the address of the vote page on the news server.
 */
public class VoteUseCase {

    private static final String VOTE_PAGE = "dafb/vote.php";

    private VotePresenter view;
    private ApiService apiService;

    @Inject
    VoteUseCase(VotePresenter view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadVotePage() {
        // No request is made here; the view loads the address itself.
        view.showVotePage(NetModule.getServerUrl() + VOTE_PAGE);
    }
}
