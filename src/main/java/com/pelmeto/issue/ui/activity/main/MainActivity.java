/*
 * Hosts the main screen, where a bottom navigation bar switches the pages of a CustomViewPager of
 * fragments. onCreate injects the MainUseCase through a MainModule subcomponent, registers on the
 * default EventBus, binds views, and then sets up the pager and its listener; onDestroy removes
 * the registration. Key presses on the vote page go to that page's fragment. The MainPresenter
 * callbacks are left empty.
 */
package com.pelmeto.issue.ui.activity.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.KeyEvent;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.event.AnythingEvent;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.utils.BottomNavigationHelper;
import com.pelmeto.issue.common.widget.CustomViewPager;
import com.pelmeto.issue.ui.activity.main.adapter.FragmentAdapter;
import com.pelmeto.issue.ui.activity.main.module.MainModule;
import com.pelmeto.issue.ui.activity.main.presenter.MainUseCase;
import com.pelmeto.issue.ui.activity.main.view.MainPresenter;
import com.pelmeto.issue.ui.fragment.VoteFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        MainPresenter {

    @BindView(R.id.main_bottom_navigation)
    BottomNavigationView navigation;

    @BindView(R.id.main_view_pager)
    CustomViewPager mViewPager;

    private FragmentAdapter adapter;

    @Inject
    MainUseCase presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getAppComponent().plus(new MainModule(this)).inject(this);
        EventBus.getDefault().register(this);

        // Views must be bound before initView, which reads navigation and mViewPager.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        BottomNavigationHelper.setup(navigation);
        setupViewPager();
    }

    private void setupViewPager() {
        adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs within
        // that range does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setScrollble(false);
    }

    @Override
    protected void initListener() {
        navigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu order and page order differ: home is page 0, live 1, discover 2, vote 3 and vipcn
        // 4. Pages change without animation; returning true marks the item as selected, while an
        // unknown id returns false and leaves the selection as it was.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                mViewPager.setCurrentItem(0, false);
                return true;
            case R.id.navigation_discover:
                mViewPager.setCurrentItem(2, false);
                return true;
            case R.id.navigation_live:
                mViewPager.setCurrentItem(1, false);
                return true;
            case R.id.navigation_vipcn:
                mViewPager.setCurrentItem(4, false);
                return true;
            case R.id.navigation_vote:
                mViewPager.setCurrentItem(3, false);
                return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAnythingEvent(AnythingEvent anythingEvent) {
        // Under POSTING, execute runs on whatever thread posted the event.
        anythingEvent.execute();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closing this activity also asks AppManager to finish all activities.
        AppManager.getInstance().finishAllActivity();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNetworkError(Boolean pulling) {

    }

    @Override
    public void showLoadFailed(String path, String message, Boolean refresh) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showNotice(String code, String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the vote page every key, back included, goes to VoteFragment and its result is
        // returned, so super.onKeyDown is not called there; this relies on adapter.getItem(3)
        // being a VoteFragment.
        if (mViewPager.getCurrentItem() == 3) {
            VoteFragment voteFragment = (VoteFragment) adapter.getItem(3);
            return voteFragment.onKeyDown(keyCode, event);//让fragment处理按键事件
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
