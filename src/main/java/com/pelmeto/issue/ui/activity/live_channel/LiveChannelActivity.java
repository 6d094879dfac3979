/*
 * Shows a live channel screen: a featured video banner, a two-column grid of live channels and a
 * two-column grid of replays, all inside an XRefreshView. onCreate inflates the layout, binds the
 * views and injects the presenter, then runs initView before initListener. The refresh listener's
 * a callback calls presenter.loadChannels, and the presenter answers through showChannels.
 * showChannels parses the returned groups into the two lists that the adapters already hold, and
 * into channelContent for the banner. Taps open DetailActivity with an id extra, or
 * CloudLiveActivity with a title extra.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.http.bean.ChildsDataBean;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.common.http.bean.SlideBean;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.live_channel.adapter.LiveAdapter;
import com.pelmeto.issue.ui.activity.live_channel.adapter.LookBackAdapter;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;
import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 直播频道
 */
public class LiveChannelActivity extends BaseActivity implements LiveChannelView {

    @BindView(R.id.header_parent_relative_layout)
    RelativeLayout mHeadParentRL;

    @BindView(R.id.header_go_back_image_view)
    ImageView mBackImageView;

    @BindView(R.id.header_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.header_right_image_view)
    ImageView mShare;

    @BindView(R.id.live_channel_live_picture_image_view)
    ImageView mLivePictureImageView;

    @BindView(R.id.live_channel_live_title_text_view)
    TextView mLiveTitleTextView;

    @BindView(R.id.live_channel_live_frame_layout)
    FrameLayout mChannelLiveFrameLayout;

    @BindView(R.id.live_channel_live_recycler_view)
    RecyclerView mLiveRecyclerView;

    @BindView(R.id.live_channel_look_back_recycler_view)
    RecyclerView mLookBackRecyclerView;

    @BindView(R.id.live_channel_x_scroll_view)
    XScrollView mXScrollView;

    @BindView(R.id.live_channel_x_refresh_view)
    XRefreshView mXRefreshView;

    /**
     * Null until the Dagger component injects it in onCreate.
     */
    @Inject
    LiveChannelPresenter presenter;

    /**
     * These exact list instances are given to the adapters in initView, so they are only ever
     * cleared and refilled in place, never reassigned.
     */
    private List<ChildsDataBean> liveChannelList, lookBackChannelList;// 直播，回看的列表数据
    private LiveAdapter liveAdapter;
    private LookBackAdapter lookBackAdapter;
    /**
     * Holds the 直播 group's 视频 entry from the last load; the banner click reads its content id and
     * does nothing while this is still null.
     */
    private LiveChannelBean.ContentBean channelContent;

    private Gson gson;
    /**
     * Starts true, so onStop calls b(false) even before any listener callback has run; a sets it
     * to true and b sets it to false.
     */
    private Boolean isRefreshing = true;
    /**
     * Created when the activity is constructed, so posted tasks run on that thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);
        // Must follow setContentView, because the binding searches the inflated window for every
        // view.
        ButterKnife.bind(this);
        // Builds a sub-component from a module that holds this activity, and sets presenter.
        getAppComponent().plus(new LiveChannelModule(this)).inject(this);

        // initListener dereferences liveAdapter and lookBackAdapter, which initView creates, so
        // swapping these two calls would throw a NullPointerException.
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        mHeadParentRL.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mBackImageView.setImageResource(R.mipmap.live_return);
        mBackImageView.setVisibility(View.VISIBLE);
        mTitleTextView.setTextColor(Color.parseColor("#C31010"));
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(R.string.live_channel);

        mShare.setImageResource(R.mipmap.head_share_icon);
        // INVISIBLE hides the share icon but keeps its space in the header.
        mShare.setVisibility(View.INVISIBLE);

        // The lists must exist before the recycler views are set up, since the adapters are built
        // around them.
        liveChannelList = new ArrayList<>();
        lookBackChannelList = new ArrayList<>();
        gson = new Gson();

        initLiveRecyclerView();
        initLookBackRecyclerView();

        mXRefreshView.f();
    }

    @Override
    protected void initListener() {
        RxView.clicks(mBackImageView).subscribe(v -> {
            finish();
            AppManager.getInstance().removeActivity(this);
        });

        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isPullDown) {
                // Marks a refresh as running before asking the presenter for fresh channels.
                isRefreshing = true;
                presenter.loadChannels("", true);
                // One second later this posts setLoadComplete(false), which turns off the
                // setLoadComplete(true) that the empty branch of showChannels posts.
                handler.postDelayed(() -> mXRefreshView.setLoadComplete(false), 1000L);
                super.a(isPullDown);
            }

            @Override
            public void b(boolean isSilence) {
                // Cleared here so onStop no longer calls b(false).
                isRefreshing = false;
                super.b(isSilence);
            }
        });

        RxView.clicks(mChannelLiveFrameLayout).subscribe(v ->{
            // The click is ignored unless a load has supplied content with a non-empty id.
            if (channelContent != null && channelContent.getContentId() != null && !channelContent.getContentId().isEmpty()){
                Bundle bundle = new Bundle();
                bundle.putString("id", channelContent.getContentId());

                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        liveAdapter.setOnItemClickListener((view, bean, i) -> {
            Bundle bundle = new Bundle();
            // A null title is sent as "", so CloudLiveActivity always gets a string extra.
            bundle.putString("title", bean.getTitle() != null ? bean.getTitle() : "");

            Intent intent = new Intent(mContext, CloudLiveActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        lookBackAdapter.setOnItemClickListener((view, bean, i) -> {
            if (bean.getOutlink() != null && !bean.getOutlink().isEmpty()){
                // Strips every "vod#" from the link, for example "vod#42" becomes "42"; the
                // pattern has no regex metacharacters, so it matches literally.
                String detailId = bean.getOutlink().replaceAll("vod#", "");

                Bundle bundle = new Bundle();
                bundle.putString("id", detailId);

                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initLiveRecyclerView(){
        // Two columns (items 0 and 1 share the first row), with vertical scrolling turned off so
        // the grid does not scroll by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLiveRecyclerView.setLayoutManager(gridLayoutManager);
        liveAdapter = new LiveAdapter(mContext, liveChannelList);
        mLiveRecyclerView.setAdapter(liveAdapter);
    }

    private void initLookBackRecyclerView(){
        // Same two-column layout with scrolling turned off, used for the replay grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLookBackRecyclerView.setLayoutManager(gridLayoutManager);
        lookBackAdapter = new LookBackAdapter(mContext, lookBackChannelList);
        mLookBackRecyclerView.setAdapter(lookBackAdapter);
    }

    @Override
    public void showChannels(List<LiveChannelBean> beans) {
        // The three branches cover null, non-empty and empty input. Only the empty case is
        // delayed, by one second, before it calls g() and setLoadComplete(true).
        if (beans == null) {
            mXRefreshView.b(false);
        } else if (beans != null && beans.size() > 0){
            fillChannelData(beans);
            mXRefreshView.g();
        } else if (beans != null && beans.isEmpty()){
            handler.postDelayed(() -> {
                mXRefreshView.g();
                mXRefreshView.setLoadComplete(true);
            }, 1000L);
        }
    }

    /**
     * Makes three passes over beans. With no scheduler, Observable.from runs each pass
     * synchronously on the calling thread. The passes fill the banner from the 直播 group's 视频
     * entries, the live grid from its entries with an empty module name, and the replay grid from
     * every 回看 entry. getTitle and getModuleName are called directly, so each of them must be
     * non-null.
     */
    private void fillChannelData(List<LiveChannelBean> beans){
        // 填充直播上部分视频数据
        Observable.from(beans).filter(liveChannelBean -> liveChannelBean.getTitle().equals("直播"))
                .subscribe(liveChannelBean -> Observable.from(liveChannelBean.getContent()).filter(contentBean -> contentBean.getModuleName().equals("视频"))
                        .subscribe(contentBean -> {
                            // Each matching entry overwrites this field, so when there are
                            // several, the last one wins.
                            channelContent = contentBean;
                            Object indexpic = contentBean.getIndexpic();
                            // Only a structured object can hold picture fields; null or a plain
                            // String hides the banner.
                            if (indexpic == null || indexpic instanceof String) {
                                mChannelLiveFrameLayout.setVisibility(View.GONE);
                                return;
                            }
                            // Turns the untyped object into an IndexpicBean by writing it to JSON
                            // and parsing it back with Gson.
                            IndexpicBean indexpicBean = gson.fromJson(gson.toJson(indexpic), IndexpicBean.class);
                            // String concatenation never yields null, and any null part appears as
                            // the text "null". So pictureUrl is empty only when all four parts are empty.
                            // Example: "h/" + "d/" + "p/" + "a.jpg" gives "h/d/p/a.jpg".
                            String pictureUrl = indexpicBean.getHost() + indexpicBean.getDir() + indexpicBean.getFilepath() + indexpicBean.getFilename();

                            if (pictureUrl != null && !pictureUrl.isEmpty()) {
                                mChannelLiveFrameLayout.setVisibility(View.VISIBLE);
                                // Glide shows the loading placeholder until the image arrives,
                                // then cross-fades to it.
                                Glide.with(mContext).load(pictureUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(mLivePictureImageView);
                                mLiveTitleTextView.setText(contentBean.getTitle() != null ? contentBean.getTitle() : "");
                            } else {
                                mChannelLiveFrameLayout.setVisibility(View.GONE);
                            }
                        }));

        // 直播中间部分数据，频道列表
        Observable.from(beans).filter(liveChannelBean -> liveChannelBean.getTitle().equals("直播"))
                .subscribe(liveChannelBean -> Observable.from(liveChannelBean.getContent()).filter(contentBean -> contentBean.getModuleName().isEmpty())
                        .subscribe(contentBean -> {
                            // A String or null childsData leaves the live list untouched. Each
                            // qualifying entry clears the list first, so with several entries only
                            // the last one's children remain.
                            if (contentBean.getChildsData() != null && !(contentBean.getChildsData() instanceof String)) {
                                liveChannelList.clear();
                                List<ChildsDataBean> childsDataBeans = new Gson().fromJson(gson.toJson(contentBean.getChildsData()), new TypeToken<List<ChildsDataBean>>() {
                                }.getType());
                                // An empty result leaves the list cleared without notifying the
                                // adapter, but the grid is set GONE, so its old rows are not
                                // shown.
                                if (!childsDataBeans.isEmpty()){
                                    liveChannelList.addAll(childsDataBeans);
                                    mLiveRecyclerView.setVisibility(View.VISIBLE);
                                    liveAdapter.notifyDataSetChanged();
                                } else {
                                    mLiveRecyclerView.setVisibility(View.GONE);
                                }
                            }
                        }));

        // 回看中的数据列表
        Observable.from(beans).filter(liveChannelBean -> liveChannelBean.getTitle().equals("回看"))
                .subscribe(liveChannelBean -> {
                    // Cleared once per 回看 group, and then children from every qualifying entry are
                    // appended; entries with 2 and 3 children give 5 items.
                    lookBackChannelList.clear();
                    Observable.from(liveChannelBean.getContent()).filter(contentBean -> contentBean.getChildsData() != null && !(contentBean.getChildsData() instanceof String))
                            .subscribe(contentBean -> {
                                List<ChildsDataBean> childsDataBeans = new Gson().fromJson(gson.toJson(contentBean.getChildsData()), new TypeToken<List<ChildsDataBean>>() {
                                }.getType());
                                lookBackChannelList.addAll(childsDataBeans);
                            });
                    // Notified once, after all entries of the group have been appended.
                    lookBackAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Part of LiveChannelView; this screen ignores slide data.
     */
    @Override
    public void showSlides(List<SlideBean> beans, Boolean isRefresh) {

    }

    /**
     * Part of LiveChannelView; this screen ignores list data.
     */
    @Override
    public void showList(List<ListBean> beans, Boolean isRefresh) {

    }

    @Override
    public void showNetworkError(Boolean pullToRefresh) {
        // Only a pull-to-refresh request calls b(false); the toast is shown in both cases.
        if (pullToRefresh)
            mXRefreshView.b(false);
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showLoadFailed(String path, String message, Boolean pullToRefresh) {
        // Same as the network case, but it shows the message passed in.
        if (pullToRefresh)
            mXRefreshView.b(false);
        showToast(message);
    }

    @Override
    public void showNotice(String code, String message) {

    }

    @Override
    public void onNetworkError(String path) {
        // The path is ignored; only a toast is shown.
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void onStop() {
        // Because isRefreshing starts true, stopping before any refresh callback has run still
        // calls b(false).
        if (isRefreshing)
            mXRefreshView.b(false);
        super.onStop();
    }
}
