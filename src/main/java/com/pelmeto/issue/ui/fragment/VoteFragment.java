package com.pelmeto.issue.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseFragment;
import com.pelmeto.issue.ui.fragment.contract.VotePresenter;
import com.pelmeto.issue.ui.fragment.module.VoteModule;
import com.pelmeto.issue.ui.fragment.presenter.VoteUseCase;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

/**
 * The vote tab: the vote page in a web view. While it shows, MainActivity hands it the keys.
 */
public class VoteFragment extends BaseFragment implements VotePresenter {

    @Inject
    VoteUseCase presenter;

    private WebView mWebView;

    public static VoteFragment newInstance() {
        return new VoteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate, which runs before onCreateView, so presenter is set by the time
        // initView uses it.
        getFragmentComponent().plus(new VoteModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vote, container, false);
        mWebView = (WebView) view.findViewById(R.id.vote_web_view);
        initView();
        return view;
    }

    @Override
    protected void initView() {
        // The vote page needs JavaScript to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the page, so they go into its history.
        mWebView.setWebViewClient(new WebViewClient());
        presenter.loadVotePage();
    }

    @Override
    public void showVotePage(String url) {
        // Loads whatever url the presenter hands over, in this web view.
        mWebView.loadUrl(url);
    }

    /**
     * Back goes back in the page's history; with none left it leaves the app.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back either way, so the activity does nothing more with it. Other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // A new web view is inflated in each onCreateView, so the old one is destroyed with its
        // view.
        mWebView.destroy();
        super.onDestroyView();
    }
}
