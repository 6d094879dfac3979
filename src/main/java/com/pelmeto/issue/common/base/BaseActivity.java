package com.pelmeto.issue.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelmeto.issue.R;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.app.AppComponent;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.widget.toast.ToastHelper;
import com.util.log.LogUtils;

/**
 * Base of every screen: the app graph, the context, toasts and the default answers to the
 * presenters' loading callbacks. Screens are tracked by AppManager while they exist.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses may read mContext only after calling super.onCreate. Before that it is null.
        mContext = this;
        // The screen is listed from creation on, so finishAllActivity can close it.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the add in onCreate, so the list never keeps a destroyed screen.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected AppComponent getAppComponent() {
        // The cast holds only while the running application is an AndingIssueApplication.
        // Otherwise it throws ClassCastException.
        return ((AndingIssueApplication) getApplication()).getAppComponent();
    }

    /**
     * Hooks the screens call from onCreate; each screen overrides the ones it uses.
     */
    protected void initView() {
    }

    protected void initListener() {
    }

    public void showToast(String message) {
        // The helper is handed the application context, never this screen.
        ToastHelper.getInstance(getApplicationContext()).showText(message);
    }

    /**
     * By default this only logs. Screens that show progress override it and hideLoading.
     */
    public void showLoading(String status) {
        LogUtils.d("loading: " + status);
    }

    public void hideLoading() {
        LogUtils.d("loading done");
    }

    /**
     * The refresh flag is ignored here. Every case gets the same toast.
     */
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

    /**
     * The user sees nothing by default. The error is only logged.
     */
    public void showError(Throwable e) {
        LogUtils.e(e);
    }
}
