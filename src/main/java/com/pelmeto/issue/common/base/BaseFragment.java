package com.pelmeto.issue.common.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmeto.issue.R;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.app.AppComponent;
import com.pelmeto.issue.common.widget.toast.ToastHelper;
import com.util.log.LogUtils;

/**
 * Base of the tab pages: the app graph, the context, toasts and the default answers to the
 * presenters' loading callbacks.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until the fragment is attached. showToast called before then throws
        // NullPointerException.
        mContext = context;
    }

    protected AppComponent getFragmentComponent() {
        // getActivity() is null when the fragment is detached, so call this only while attached.
        return ((AndingIssueApplication) getActivity().getApplication()).getAppComponent();
    }

    /**
     * Hooks the pages call from onCreateView; each page overrides the ones it uses.
     */
    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    public void showToast(String message) {
        // This goes through the application context, so the toast does not depend on the page
        // staying attached.
        ToastHelper.getInstance(mContext.getApplicationContext()).showText(message);
    }

    public void showMessage(String message) {
        // Same as showToast.
        showToast(message);
    }

    public void showNetworkError(Boolean refresh) {
        showToast(getString(R.string.check_network_connection));
    }

    public void showLoadFailed(String path, String message, Boolean refresh) {
        showToast(message);
    }

    public void showNotice(String code, String message) {
        showToast(message);
    }

    public void onNetworkError(String path) {
        showToast(getString(R.string.check_network_connection));
    }

    public void showError(Throwable e) {
        // Only logged. No toast.
        LogUtils.e(e);
    }
}
