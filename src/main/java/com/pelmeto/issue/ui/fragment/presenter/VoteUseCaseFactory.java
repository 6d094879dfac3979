package com.pelmeto.issue.ui.fragment.presenter;

import com.pelmeto.issue.common.http.api.ApiService;
import com.pelmeto.issue.ui.fragment.contract.VotePresenter;

/**
 * Builds a new VoteUseCase from instances the caller already holds.
 */
public final class VoteUseCaseFactory {

    /**
     * Bypasses injection; each call gives a new use case.
     */
    public static VoteUseCase create(VotePresenter view, ApiService apiService) {
        return new VoteUseCase(view, apiService);
    }
}
