/*
 * Builds the home screen's tab strip from a JSON array of TabBean read out of the single
 * CommonBean row in the local SQLite store through DBFlow. onCreate injects the presenter.
 * onCreateView then binds the views with ButterKnife and runs initView, which parses the tabs and
 * creates one HomeChildFragment per tab in the same order. Both lists go to a HomeFragmentAdapter
 * behind the ViewPager, which the TabLayout mirrors. Of the HomeChildView callbacks, the two
 * failure ones show a check-network toast.
 */
package com.pelmeto.issue.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.util.log.LogUtils;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseFragment;
import com.pelmeto.issue.common.http.bean.CommonBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.SlideBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.ui.fragment.adapter.HomeFragmentAdapter;
import com.pelmeto.issue.ui.fragment.module.HomeChildModule;
import com.pelmeto.issue.ui.fragment.presenter.HomeChildPresenter;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment implements HomeChildView {

    /**
     * Set by the injection in onCreate, through a subcomponent built with a HomeChildModule that
     * is given this fragment.
     */
    @Inject
    HomeChildPresenter presenter;

    @BindView(R.id.header_logo_image_view)
    ImageView mLogoIV;

    @BindView(R.id.home_app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.home_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.home_view_pager)
    ViewPager mViewPager;

    private ArrayList<TabBean> tabBeans;
    private ArrayList<HomeChildFragment> childFragments;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to run before onCreateView so that the @Inject field is filled by the time the views
        // are set up.
        getFragmentComponent().plus(new HomeChildModule(this)).inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before initView, because initView dereferences bound views such as
        // mLogoIV and mViewPager.
        ButterKnife.bind(this, view);

        initView();
        initListener();

        return view;

    }

    @Override
    protected void initView() {

        mLogoIV.setVisibility(View.VISIBLE);

        // Created before loadTabs because that method appends to it.
        childFragments = new ArrayList<>();

        // Order matters: setupViewPager reads tabBeans and childFragments, and loadTabs is what
        // fills them.
        loadTabs();
        setupViewPager();


    }

    @Override
    protected void initListener() {

    }

    private void loadTabs() {
        String tabData = getTabData();

        LogUtils.d("-------tabData-----=" + tabData);
        // The anonymous TypeToken subclass keeps the List<TabBean> element type, so Gson builds
        // TabBean objects rather than generic maps.
        Type listType = new TypeToken<List<TabBean>>() {
        }.getType();
        tabBeans = new Gson().fromJson(tabData, listType);

        LogUtils.d("-------tabBeanList--size---=" + tabBeans.size());

        LogUtils.json(tabData);

        // With no scheduler this subscription runs synchronously, so childFragments holds one
        // fragment per tab, in tab order, before loadTabs returns; index i of childFragments
        // belongs to tabBeans index i.
        Observable.from(tabBeans)
                .subscribe(tabBean -> {
                    HomeChildFragment fragment = HomeChildFragment.newInstance(tabBean);
                    childFragments.add(fragment);
                });
    }

    /**
     * The home tabs stored in the settings row, a JSON array of TabBean.
     */
    private String getTabData() {
        // querySingle returns the first row or null when the table is empty; only that one row is
        // consulted.
        CommonBean commonBean = SQLite.select().from(CommonBean.class).querySingle();
        return commonBean != null ? commonBean.getHomeTabData() : null;
    }

    private void setupViewPager() {
        // The adapter receives the two parallel lists; the child fragment manager is used because
        // the pages are nested inside this fragment.
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getChildFragmentManager(), tabBeans, childFragments);
        mViewPager.setAdapter(adapter);

        // Called after setAdapter so the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);

        // Keeping as many off-screen pages as there are tabs retains every child page once it is
        // created. With 5 tabs the limit is 5, which is more than the 4 other pages, so none are
        // destroyed by swiping.
        mViewPager.setOffscreenPageLimit(tabBeans.size());

    }

    @Override
    public void onSlidesLoaded(List<SlideBean> slideBeen, Boolean isRefreshing) {
        if (isRefreshing && slideBeen != null) {

        }
    }

    @Override
    public void onListLoaded(List<ListBean> listBeen, Boolean isRefreshing) {

    }

    @Override
    public void showNetworkError(Boolean isRefreshing) {
        // Both failure callbacks show the same check-network string; isRefreshing is not
        // consulted.
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showLoadFailed(String path, String msg, Boolean isRefreshing) {
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showNotice(String noticeCode, String msg) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

}
