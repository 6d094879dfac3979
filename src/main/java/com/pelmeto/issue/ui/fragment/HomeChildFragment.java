/*
 * Shows one tab's entries in an XRefreshView with a banner at the head, and sends a tapped entry
 * or slide to DetailActivity, or to SpecialActivity when its bundle id is "special". The TabBean
 * comes from the arguments, and both listener callbacks pass its id and name, with the refresh
 * flag, to the injected presenter. The presenter answers through onSlidesLoaded, onListLoaded or
 * the error methods. Only a refresh rebuilds the banner, and banner autoplay follows the tab's
 * visibility and the lifecycle.
 */
package com.pelmeto.issue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseFragment;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.SlideBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.common.utils.GlideImageLoader;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;
import com.pelmeto.issue.ui.fragment.adapter.HomeChildAdapter;
import com.pelmeto.issue.ui.fragment.module.HomeChildModule;
import com.pelmeto.issue.ui.fragment.presenter.HomeChildPresenter;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;
import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HomeChildFragment extends BaseFragment implements HomeChildAdapter.OnItemClickListener, HomeChildView {
    /**
     * Key under which newInstance stores the TabBean and onCreate reads it back.
     */
    private static final String ARG_TAB = "param";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.x_refresh_view)
    XRefreshView mXRefreshView;

    private HomeChildAdapter adapter;
    private Banner banner;
    private ArrayList<ListBean> items;
    /**
     * Slides that have a picture, in banner order; bannerImages and bannerTitles hold that slide's
     * URL and title at the same index.
     */
    private ArrayList<SlideBean> slides;
    /**
     * Stays null when the fragment has no arguments; the listener callbacks check for that before
     * loading.
     */
    private TabBean tab;
    private List<String> bannerImages, bannerTitles;
    /**
     * Equals the latest isVisibleToUser value, and gates autoplay in onResume and
     * setUserVisibleHint.
     */
    private boolean visible = Boolean.FALSE;
    private Handler handler = new Handler();
    /**
     * Kind of the most recent request, which onStop uses to pick the calls it repeats.
     */
    private Boolean isRefresh = true;
    private CustomerFooter footer;
    /**
     * Used by onItemClick to turn a non-String picture object into an IndexpicBean.
     */
    Gson gson = new Gson();

    @Inject
    HomeChildPresenter presenter;

    public static HomeChildFragment newInstance(TabBean tab) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        // TabBean goes in through putParcelable and is read back with getParcelable under the same
        // key in onCreate.
        args.putParcelable(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, so presenter is set before any listener callback
        // can call loadData.
        getFragmentComponent().plus(new HomeChildModule(this)).inject(this);
        if (getArguments() != null) {
            tab = getArguments().getParcelable(ARG_TAB);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.x_refresh_recycler_view, container, false);
        ButterKnife.bind(this, view);
        // initData creates the adapter that initListener registers the item click listener on, so
        // this order is required.
        initData();
        initListener();
        return view;
    }

    @Override
    protected void initData() {
        slides = new ArrayList<>();
        items = new ArrayList<>();
        bannerImages = new ArrayList<>();
        bannerTitles = new ArrayList<>();
        setupRecycler();
        // setUserVisibleHint skips f() while mXRefreshView is still null; only tab id 879 also
        // gets f() here, as soon as the view is built.
        if(tab.getTabId() == 879){
            mXRefreshView.f();
        }
    }

    /**
     * Creates the adapter over items and configures the refresh view; a CustomerFooter bound to
     * the recycler view is handed to the adapter's c method.
     */
    private void setupRecycler() {
        mRecyclerView.setHasFixedSize(true);
        adapter = new HomeChildAdapter(mContext, items);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mXRefreshView.setPinnedTime(1000);
        mXRefreshView.setMoveForHorizontal(true);
        mXRefreshView.setPullLoadEnable(true);
        mXRefreshView.setAutoLoadMore(false);
        footer = new CustomerFooter(mContext);
        footer.setRecyclerView(mRecyclerView);
        adapter.c(footer);
        mXRefreshView.f(true);
        mXRefreshView.h(true);
        mXRefreshView.g(true);
    }

    /**
     * Builds a new Banner from the view that adapter.a returns for head_banner, with Glide image
     * loading, a horizontal flip animation, 3000 ms between slides and autoplay on.
     */
    private void setupBanner() {
        // The banner layout is added as the adapter header, in place of the previous banner, which
        // is released; this runs on every refresh that brings slides.
        if(banner != null){
            banner.releaseBanner();
        }
        View bannerView = adapter.a(R.layout.head_banner, mRecyclerView);
        banner = bannerView.findViewById(R.id.head_banner);
        banner.setBannerStyle(5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.FlipHorizontal);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(7);
        // The click position indexes slides, bannerImages and bannerTitles together; with slides
        // [A, C], position 1 opens C. A special slide passes its content-from id, image URL and
        // title, and any other slide passes its id.
        banner.setOnBannerListener(position -> {
            if(!slides.get(position).getBundleId().equals("special")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", slides.get(position).getId());
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("id", slides.get(position).getContentFromid());
                bundle.putString("picUrl", bannerImages.get(position));
                bundle.putString("title", bannerTitles.get(position));
                Intent intent = new Intent(mContext, SpecialActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Both callbacks load only when tab is set. a marks a refresh and calls setLoadComplete(false)
     * and footer.b(false) one second later; b marks a request whose entries are appended.
     */
    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean pullDown) {
                isRefresh = true;
                if(tab != null){
                    presenter.loadData(tab.getTabId(), tab.getTabName(), isRefresh);
                }
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(false);
                    footer.b(false);
                }, 1000);
                super.a(pullDown);
            }

            @Override
            public void b(boolean isSilence) {
                isRefresh = false;
                if(tab != null){
                    presenter.loadData(tab.getTabId(), tab.getTabName(), isRefresh);
                }
                super.b(isSilence);
            }
        });
    }

    /**
     * Slides from a non-refresh request are ignored. A null or empty refresh result passes null
     * where setupBanner passes the banner layout, and leaves the banner field as it was.
     */
    @Override
    public void onSlidesLoaded(List<SlideBean> entries, Boolean refresh) {
        if(refresh){
            if(entries != null && !entries.isEmpty()){
                slides.clear();
                bannerImages.clear();
                bannerTitles.clear();
                // setupBanner runs before the lists are refilled; the click listener reads them
                // only when a slide is tapped.
                setupBanner();
                // Builds one slide, image URL and title per slide that has a picture, using ""
                // when the title is null, so the click position reads the same slide in each.
                Observable.from(entries).subscribe(slide -> {
                    // For entries [A with a picture, B without, C with a picture and a null
                    // title], this gives slides [A, C], bannerImages [urlA, urlC] and bannerTitles
                    // [titleA, ""].
                    IndexpicBean entry = slide.getIndexpic();
                    if(entry == null)
                        return;
                    slides.add(slide);
                    bannerImages.add(entry.getHost() + entry.getDir() + entry.getFilepath() + entry.getFilename());
                    if(slide.getTitle() != null){
                        bannerTitles.add(slide.getTitle());
                    }else{
                        bannerTitles.add("");
                    }
                });
                // No scheduler is applied, so Observable.from emits synchronously and the lists
                // are complete by this point.
                banner.setImages(bannerImages);
                //设置标题集合（当banner样式有显示title时）
                banner.setBannerTitles(bannerTitles);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }else{
                adapter.a(null, mRecyclerView);
            }
        }
    }

    /**
     * A refresh replaces items and any other request appends. A null result calls b(false) or
     * c(false) with footer.a(false) at once, and an empty refresh keeps the old items, calling g()
     * and setLoadComplete(true) after one second.
     */
    @Override
    public void onListLoaded(List<ListBean> entries, Boolean refresh) {
        if(!refresh){
            if(entries == null){
                mXRefreshView.c(false);
                footer.a(false);
            }else if(entries != null && entries.size() > 0){
                items.addAll(entries);
                adapter.notifyDataSetChanged();
                mXRefreshView.h();
            }else if(entries != null && entries.isEmpty()){
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }else {
            if(entries == null){
                mXRefreshView.b(false);
            }else if(entries != null && entries.size() > 0){
                items.clear();
                items.addAll(entries);
                adapter.notifyDataSetChanged();
                mXRefreshView.g();
            }else if(entries != null && entries.isEmpty()){
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
        }
    }

    @Override
    public void onItemClick(View view, ListBean item, int pos) {
        // A non-special entry opens DetailActivity with a shared-element transition from the
        // tapped row's picture view, matched by the transition_detail_img name.
        if(!item.getBundleId().equals("special")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            Intent intent = new Intent(mContext, DetailActivity.class);
            intent.putExtras(bundle);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view.findViewById(R.id.home_child_list_item_picture_image_view), getString(R.string.transition_detail_img));
            ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
        }else{
            String pic = "";
            IndexpicBean entry = new IndexpicBean();
            Object image = item.getIndexpic();
            // A null or String picture leaves pic as ""; any other object is round-tripped through
            // gson into IndexpicBean, and its host, dir, filepath and filename are joined with
            // nothing between them.
            if(image != null && !(image instanceof String)){
                entry = gson.fromJson(gson.toJson(image), IndexpicBean.class);
                pic = entry.getHost() + entry.getDir() + entry.getFilepath() + entry.getFilename();
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getContentFromid());
            bundle.putString("picUrl", pic);
            bundle.putString("title", item.getTitle());
            Intent intent = new Intent(mContext, SpecialActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * A refresh failure calls b(false) at once, and any other failure calls c(false) and
     * footer.a(false) after one second; the check-network message follows in both cases.
     */
    @Override
    public void showNetworkError(Boolean refresh) {
        if(refresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showMessage(getString(R.string.check_network_connection));
    }

    /**
     * Same refresh-view handling as showNetworkError, but shows the message passed in.
     */
    @Override
    public void showLoadFailed(String path, String message, Boolean refresh) {
        if(refresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showMessage(message);
    }

    /**
     * Autoplay restarts on resume only for a visible tab whose banner exists.
     */
    @Override
    public void onResume() {
        if(visible && banner != null){
            banner.startAutoPlay();
        }
        super.onResume();
    }

    /**
     * Repeats the failure calls for the last recorded request kind, then pauses the banner until
     * onResume or a visible hint restarts it.
     */
    @Override
    public void onStop() {
        if(isRefresh){
            mXRefreshView.b(false);
        }else{
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        if(banner != null){
            banner.stopAutoPlay();
        }
        super.onStop();
    }

    @Override
    public void showNotice(String tag, String message) {

    }

    @Override
    public void onNetworkError(String path) {
        // Only shows the message; the refresh view and footer are left untouched.
        showMessage(getString(R.string.check_network_connection));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            visible = true;
        }else if(visible){
            visible = false;
        }
        // f() needs the bound view, which can still be null when this hint arrives.
        if(visible && mXRefreshView != null){
            mXRefreshView.f();
        }
        // The banner plays only while the tab is visible; hiding the tab stops autoplay.
        if(visible){
            if(banner != null){
                banner.startAutoPlay();
            }
        }else{
            if(banner != null){
                banner.stopAutoPlay();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // The banner is released and the posted callbacks dropped before the view goes away.
        if(banner != null){
            //释放Banner
            banner.releaseBanner();
        }
        presenter.detachView();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
