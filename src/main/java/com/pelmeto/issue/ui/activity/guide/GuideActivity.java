/*
 * Launch screen that settles the phone-state permission before moving on. If the permission is
 * already granted, the presenter is called at once with true; otherwise the system is asked, and
 * the answer is passed on in onRequestPermissionsResult. In both cases the presenter records the
 * answer and calls back openMain, which starts MainActivity and finishes this screen.
 */
package com.pelmeto.issue.ui.activity.guide;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;
import com.pelmeto.issue.ui.activity.guide.module.GuideModule;
import com.pelmeto.issue.ui.activity.guide.presenter.GuideUseCase;
import com.pelmeto.issue.ui.activity.main.MainActivity;

import javax.inject.Inject;

/**
 * The launcher's screen: asks for the phone-state permission, then opens the main screen.
 */
public class GuideActivity extends BaseActivity implements GuidePresenter {

    /**
     * Request code that ties the permission answer back to this request.
     */
    private static final int REQUEST_PHONE_STATE = 1;

    @Inject
    GuideUseCase presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Injection must happen before initView, which may call the presenter immediately.
        getAppComponent().plus(new GuideModule(this)).inject(this);
        initView();
    }

    @Override
    protected void initView() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            presenter.fetchDeviceId(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHONE_STATE) {
            // An empty result array, as when the request is interrupted, counts as denied, so the
            // app still reaches the main screen.
            presenter.fetchDeviceId(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing this screen means going back from the main screen does not return to it.
        finish();
    }
}
