/*
 * Shows a live-TV screen with two parts: an image banner sorted by weight and fetched through the
 * presenter, and a fixed list of featured sections read from the excitingPartData.json asset.
 * initView sets up the banner, parses the sections and attaches them to a RecyclerView that does
 * not scroll vertically. initListener wires the refresh listener to presenter.loadBanners, whose
 * result comes back through showBanners. Tapping a banner page or a section opens
 * LookTvDetailActivity with a TabBean under the key "TabBean". Banner autoplay follows the
 * user-visible hint and the lifecycle, and onDestroyView releases the banner, detaches the
 * presenter and drops pending handler posts.
 */
package com.pelmeto.issue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.util.log.LogUtils;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseFragment;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.common.utils.AssetUtils;
import com.pelmeto.issue.common.utils.GlideImageLoader;
import com.pelmeto.issue.ui.activity.look_tv_detail.LookTvDetailActivity;
import com.pelmeto.issue.ui.fragment.adapter.ExcitingPartAdapter;
import com.pelmeto.issue.ui.fragment.module.LiveFragmentModule;
import com.pelmeto.issue.ui.fragment.presenter.LiveFragmentPresenter;
import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 精彩直播Fragment
 */
public class LiveFragment extends BaseFragment implements LiveFragmentView {

    /**
     * Injected in onCreate. loadBanners is called from the refresh listener, and detachView is
     * called in onDestroyView.
     */
    @Inject
    LiveFragmentPresenter presenter;

    @BindView(R.id.header_title_text_view)
    TextView mTitle;
    @BindView(R.id.head_banner)
    Banner mHeadBanner;
    @BindView(R.id.live_exciting_part_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.live_x_scroll_view)
    XScrollView mXScrollView;
    @BindView(R.id.live_x_refresh_view)
    XRefreshView mXRefreshView;

    /**
     * Bound to the looper of the thread that creates the fragment. It carries the delayed refresh
     * callback and is emptied in onDestroyView, so nothing it holds runs after the views are gone.
     */
    private Handler handler = new Handler();
    /**
     * Last value passed to setUserVisibleHint; onResume restarts autoplay only when it is true.
     */
    private boolean isVisibleToUser = Boolean.FALSE;

    private Gson gson;
    /**
     * Reused across refreshes: showBanners clears it in place together with pictureUrls and
     * pictureTitles, so all three stay the same length.
     */
    private List<ListBean> listBeans; // banner数据源
    private List<String> pictureUrls; // 图片url集合
    private List<String> pictureTitles; // 图片标题集合
    private ExcitingPartAdapter adapter;
    /**
     * loadExcitingParts replaces this list rather than filling it, so the adapter has to be
     * created after that call to see the parsed sections.
     */
    private ArrayList<TabBean> excitingParts; // 精彩栏目集合


    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills presenter before onCreateView runs, which the refresh listener set up in
        // initListener relies on.
        getFragmentComponent().plus(new LiveFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Views are bound before initView and initListener touch them.
        ButterKnife.bind(this, view);

        initView();
        initListener();

        return view;

    }

    @Override
    protected void initView() {
        gson = new Gson();

        mTitle.setText(R.string.bottom_title_live);
        mTitle.setVisibility(View.VISIBLE);

        pictureUrls = new ArrayList<>();
        pictureTitles = new ArrayList<>();
        excitingParts = new ArrayList<>();
        listBeans = new ArrayList<>();

        // Order matters here. loadExcitingParts points excitingParts at a new list, so
        // initRecyclerView, which hands that reference to the adapter, must follow it.
        // initListener runs after initView and needs the adapter that initRecyclerView creates.
        initBanner();
        loadExcitingParts();
        initRecyclerView();

        // 自动刷新
        mXRefreshView.f();

    }

    @Override
    protected void initListener() {
        // 下拉刷新和上拉加载
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isSilence) {
                // Each call asks the presenter for banners; the result arrives later through
                // showBanners.
                presenter.loadBanners();

                // After a fixed 2000 ms, g() is called on the refresh view whether or not the
                // banners have arrived; onDestroyView removes this post if it is still pending.
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                }, 2000);

                super.a(isSilence);
            }

            @Override
            public void b(boolean isSilence) {

                super.b(isSilence);
            }
        });

        mHeadBanner.setOnBannerListener(index -> {
            TabBean tab = new TabBean();
            int weight = Integer.valueOf(listBeans.get(index).getWeight());
            // Each band of ten weights maps to a fixed tab id and name. For example, weight 15
            // falls in 11–20 and opens tab 1083. A weight below 0 or above 60 matches no branch,
            // so the TabBean is sent with no id or name set.
            if (0 <= weight && weight <= 10) {
                tab.setTabId(1082);
                tab.setTabName("青禾新闻");
            } else if (11 <= weight && weight <= 20) {
                tab.setTabId(1083); // 作风建设进行时
                tab.setTabName("作风建设进行时");
            } else if (21 <= weight && weight <= 30) {
                tab.setTabId(1084);
                tab.setTabName("青禾警视");
            } else if (31 <= weight && weight <= 40) {
                tab.setTabId(1085); // 津津乐道
                tab.setTabName("津津乐道");
            } else if (41 <= weight && weight <= 50) {
                tab.setTabId(1086); // 生活大参考
                tab.setTabName("生活大参考");
            } else if (51 <= weight && weight <= 60) {
                tab.setTabId(1087); // 影行天下
                tab.setTabName("影行天下");
            }

            // Both click paths pass the tab under the same "TabBean" extras key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("TabBean", tab);
            Intent intent = new Intent(mContext, LookTvDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Section taps pass the adapter's own TabBean straight through; adapter is non-null here
        // only because initView ran first.
        adapter.setOnItemClickListener((view, tabBean, position) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TabBean", tabBean);
            Intent intent = new Intent(mContext, LookTvDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // 设置banner样式
        mHeadBanner.setBannerStyle(5);
        // 设置图片加载器
        mHeadBanner.setImageLoader(new GlideImageLoader());
        // 设置轮播的动画效果
        mHeadBanner.setBannerAnimation(Transformer.FlipHorizontal);
        // 设置轮播图片间隔时间
        mHeadBanner.setDelayTime(3000);
        // 设置是否为自动轮播
        mHeadBanner.isAutoPlay(true);
        // 设置指示器的位置
        mHeadBanner.setIndicatorGravity(7);
        // 开始轮播
        mHeadBanner.start();
    }

    /**
     * 加载精彩部分
     */
    private void loadExcitingParts() {
        // clear empties the previous list object, and the field is then pointed at the new list
        // that Gson returns.
        excitingParts.clear();
        String excitingPartData = AssetUtils.readAssetFile(mContext, "excitingPartData.json");
        Type listType = new TypeToken<List<TabBean>>() {
        }.getType();
        excitingParts = new Gson().fromJson(excitingPartData, listType);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // Returning false from canScrollVertically stops the list from scrolling vertically on its
        // own. setHasFixedSize above tells RecyclerView that adapter changes do not alter its
        // size.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter keeps the excitingParts reference that loadExcitingParts assigned.
        adapter = new ExcitingPartAdapter(mContext, excitingParts);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showBanners(List<ListBean> data) {

        // Logs the entry count, treating null as 0.
        LogUtils.d("-------------data--------------" + (data == null ? 0 : data.size()));
        // Null or empty input only hides the banner and leaves the previous lists untouched.
        if (data != null && !data.isEmpty()) {
            // The three lists are cleared together so they stay parallel. toSortedList then orders
            // the entries by ascending weight; for example, weights 30, 5, 12 become 5, 12, 30.
            // With no scheduler, the whole chain finishes before showBanners returns.
            listBeans.clear();
            pictureUrls.clear();
            pictureTitles.clear();

            // 根据weight排序
            Observable.from(data)
                    .toSortedList((first, second) -> Integer.valueOf(first.getWeight()) - Integer.valueOf(second.getWeight()))
                    .subscribe(list -> {
                        // The banner is made visible even if no entry passes the picture filter
                        // below, in which case it gets empty image and title lists.
                        mHeadBanner.setVisibility(View.VISIBLE);
                        Observable.from(list)
                                .subscribe(listBean -> {
                                    Object indexpic = listBean.getIndexpic();
                                    // indexpic may come as a String or as a parsed object. Only
                                    // the object form is re-serialized to IndexpicBean and shown,
                                    // and only shown entries go to listBeans, so the banner click
                                    // index stays in step with the pictures, sorted by weight.
                                    if (indexpic != null && !(indexpic instanceof String)) {
                                        listBeans.add(listBean);

                                        // Round-tripping through JSON turns whatever object Gson
                                        // produced for indexpic into an IndexpicBean.
                                        IndexpicBean indexpicBean = gson.fromJson(gson.toJson(indexpic), IndexpicBean.class);

                                        // The URL is the plain concatenation host + dir + filepath
                                        // + filename, so any separators must already be part of
                                        // those fields.
                                        pictureUrls.add(indexpicBean.getHost() + indexpicBean.getDir() + indexpicBean.getFilepath() + indexpicBean.getFilename());
                                        pictureTitles.add(listBean.getTitle());
                                    }
                                });
                        // Images and titles are set as lists of equal length, then start applies
                        // them to the banner.
                        mHeadBanner.setImages(pictureUrls);
                        mHeadBanner.setBannerTitles(pictureTitles);
                        mHeadBanner.start();
                    });
        } else {
            mHeadBanner.setVisibility(View.GONE);
        }

    }


    @Override
    public void showNetworkError(Boolean isRefreshing) {
        // Only a toast is shown; the refresh view is left to the 2000 ms post from the listener.
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showLoadFailed(String path, String msg, Boolean isRefreshing) {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showNotice(String noticeCode, String msg) {

    }

    @Override
    public void onResume() {
        // mHeadBanner is null before onCreateView binds it. Autoplay resumes only if the page was
        // last reported visible.
        if (isVisibleToUser && mHeadBanner != null) {
            // 开始轮播
            mHeadBanner.startAutoPlay();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Autoplay stops on every stop, whatever the visibility flag says.
        if (mHeadBanner != null) {
            // 结束轮播
            mHeadBanner.stopAutoPlay();
        }
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ViewPager can call this before the views exist, hence the null checks below.
        if (isVisibleToUser) {
            this.isVisibleToUser = Boolean.TRUE;
        } else {
            if (this.isVisibleToUser) {
                this.isVisibleToUser = Boolean.FALSE;
            }
        }

        // Each time the page is reported visible and the refresh view exists, f() is called, the
        // same call initView makes.
        if (this.isVisibleToUser && mXRefreshView != null) {
            // 自动刷新
            mXRefreshView.f();
        }

        // Visibility drives autoplay: a visible page starts it and a hidden one stops it, so an
        // off-screen page does not keep rotating.
        if (this.isVisibleToUser) {
            if (mHeadBanner != null) {
                // 开始轮播
                mHeadBanner.startAutoPlay();
            }
        } else {
            if (mHeadBanner != null) {
                // 结束轮播
                mHeadBanner.stopAutoPlay();
            }
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Release happens before super.onDestroyView, while the banner reference is still set.
        if (mHeadBanner != null) {
            // 释放banner
            mHeadBanner.releaseBanner();
        }
        presenter.detachView();
        // Removing all messages cancels a pending 2000 ms post from the listener, which would
        // otherwise call into the destroyed refresh view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
