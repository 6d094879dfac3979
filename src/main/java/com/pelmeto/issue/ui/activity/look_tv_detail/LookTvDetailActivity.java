/*
 * Shows one tab's video items in a two-column grid and plays the chosen item in a player view
 * built from the list_item_player_head layout. The refresh view's two listener callbacks ask the
 * presenter for the tab's column, one with the refresh flag true and one with it false. showList,
 * showNetworkError and showLoadFailed take the outcome with that same flag, and showList replaces
 * or appends to the items list the adapter also holds. After a refresh the first item goes into
 * the player, and a tap plays the tapped item; either way that item becomes selectedBean, which
 * the share button turns into a web link. Lifecycle methods pause, resume and release whichever
 * player is current, and onDestroy drops any pending delayed handler posts.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.util.log.LogUtils;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.common.http.bean.VideoBean;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.activity.detail.view.LandLayoutVideo;
import com.pelmeto.issue.ui.activity.look_tv_detail.adapter.LookTvDetailAdapter;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule;
import com.pelmeto.issue.ui.activity.look_tv_detail.presenter.LookTvDetailPresenter;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;
import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.shuyu.gsyvideoplayer.b.b;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LookTvDetailActivity extends BaseActivity implements LookTvDetailView, UMShareListener {

    @Inject
    LookTvDetailPresenter presenter;

    @BindView(R.id.header_go_back_image_view)
    ImageView mBackImageView;

    @BindView(R.id.header_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.header_right_image_view)
    ImageView mShareIV;

    @BindView(R.id.header_parent_relative_layout)
    RelativeLayout mHeadParentRL;

    @BindView(R.id.header_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.header_x_refresh_view)
    XRefreshView mXRefreshView;

    private LookTvDetailAdapter adapter;

    /**
     * Null when the intent has no "TabBean" extra; the title then stays unset and both refresh
     * callbacks skip the presenter call.
     */
    private TabBean tab;

    private ShareAction shareAction;

    /**
     * Set by the listener callbacks: true on the refresh path, false on the load-more path. onStop
     * reads it to pick which failure state to reset, so it reflects the last callback and not
     * whether a load is still running.
     */
    private Boolean isRefreshing = true;

    private CustomerFooter footer;

    /**
     * Runs the one-second delayed refresh-view updates on the main thread; onDestroy clears it so
     * they cannot touch views after the activity is gone.
     */
    private Handler handler = new Handler();

    /**
     * Set only in the player callback a; it gates the player release in onDestroy and the rotation
     * handling in onConfigurationChanged.
     */
    private boolean videoStarted;

    /**
     * Kept by onPause and onResume so that a rotation while paused is not passed to the player.
     */
    private boolean paused;

    private LandLayoutVideo playerView;

    private OrientationUtils orientationUtils;

    private Gson gson;

    /**
     * The adapter is given this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ListBean> items;

    /**
     * Null until playItem first runs; while it is null the share button ignores clicks.
     */
    private ListBean selectedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and the views bound before initView runs, because initView uses
        // the bound fields. The presenter is injected before initListener attaches the callbacks
        // that call it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.header_x_refresh_recycler_view);
        ButterKnife.bind(this);
        getAppComponent().plus(new LookTvDetailModule(this))
                .inject(this);
        initView();
        initListener();
    }


    @Override
    protected void initView() {
        gson = new Gson();
        mHeadParentRL.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mBackImageView.setImageResource(R.mipmap.live_return);
        mBackImageView.setVisibility(View.VISIBLE);
        mTitleTextView.setTextColor(Color.parseColor("#C31010"));
        mTitleTextView.setVisibility(View.VISIBLE);
        mShareIV.setVisibility(View.VISIBLE);
        mShareIV.setImageResource(R.mipmap.head_share_icon);
        // Built once with five platforms on its board; showShareBoard reuses it and sets its click
        // callback again on each open.
        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
        if (getIntent() != null && getIntent().getParcelableExtra("TabBean") != null) {
            tab = getIntent().getParcelableExtra("TabBean");
            mTitleTextView.setText(tab.getTabName());
        }
        // The list must exist before setupRecyclerView, which hands it to the adapter. setupVideo
        // must come after, because it needs the adapter.
        items = new ArrayList<>();
        setupRecyclerView();
        setupVideo();
        mXRefreshView.f();
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        adapter = new LookTvDetailAdapter(mContext, items);
        // Two cells per row; the gaps come from SpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp_6)));
        mRecyclerView.setAdapter(adapter);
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

    private void setupVideo() {
        View view = adapter.a(R.layout.list_item_player_head, mRecyclerView);
        playerView = (LandLayoutVideo) view.findViewById(R.id.list_item_player_head_video);
        // Stretched with FIT_XY and filled by Glide in playItem once an item has a thumbnail URL.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        playerView.getTitleTextView().setVisibility(View.GONE);
        playerView.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, playerView);
        // Rotation stays off until the player callback a turns it on. The lock listener then
        // switches it off while the screen is locked and back on when unlocked.
        orientationUtils.setEnable(false);
        // This is a static setter, so the 16:9 show type is not tied to this one player instance.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        playerView.setThumbImageView(imageView);
        playerView.setIsTouchWiget(true);
        playerView.setRotateViewAuto(false);
        playerView.setLockLand(false);
        playerView.setShowFullAnimation(false);
        playerView.setNeedLockFull(true);
        playerView.setSeekRatio(1);
        playerView.setVideoAllCallBack(new b() {
            @Override
            public void a(String url, Object... objects) {
                super.a(url, objects);
                orientationUtils.setEnable(true);
                videoStarted = true;
            }

            @Override
            public void b(String url, Object... objects) {
                super.b(url, objects);
            }

            @Override
            public void c(String url, Object... objects) {
                super.c(url, objects);
            }


            @Override
            public void d(String url, Object... objects) {
                super.d(url, objects);
            }

            @Override
            public void e(String url, Object... objects) {
                super.e(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        RxView.clicks(mBackImageView).subscribe(v -> onBackPressed());
        // Share only opens for a selected item with a non-empty content URL; any other click does
        // nothing and shows no message.
        RxView.clicks(mShareIV).subscribe(v -> {
            if (selectedBean != null) {
                String sUrl = selectedBean.getContentUrl();
                if (sUrl != null && !sUrl.isEmpty()) {
                    showShareBoard();
                }
            }
        });
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isPullDown) {
                isRefreshing = true;
                if (tab != null) {
                    presenter.loadColumn(tab.getTabId(), tab.getTabName(), true);
                }
                handler.postDelayed(() -> {
                    mXRefreshView.setLoadComplete(false);
                    footer.b(false);

                }, 1000);
                super.a(isPullDown);
            }


            @Override
            public void b(boolean isSilence) {
                isRefreshing = false;
                if (tab != null) {
                    presenter.loadColumn(tab.getTabId(), tab.getTabName(), false);
                }
                super.b(isSilence);
            }
        });

        // A tap also calls startPlayLogic, so playback begins at once; playFirstItem after a
        // refresh only sets up the source.
        adapter.setOnItemClickListener((view, itemBean, position) -> {
            playItem(itemBean, position);
            playerView.startPlayLogic();
        });

        playerView.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        });

        // Rotates by click first, then opens the full-window player with the action bar and status
        // bar flags both true.
        playerView.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            playerView.startWindowFullscreen(LookTvDetailActivity.this, true, true);

        });

        playerView.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    /**
     * Lifecycle calls must reach the full-window player while one exists, or pause and resume
     * would miss the player on screen.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (playerView.getFullWindowPlayer() != null) {
            return playerView.getFullWindowPlayer();
        }
        return playerView;
    }

    // 获取分类视频数据
    @Override
    public void showList(List<ListBean> listBeans, Boolean isRefresh) {
        // isRefresh is unboxed, so it must not be null. On load-more, a non-empty result is
        // appended: 10 items plus 4 gives 14. An empty result marks loading complete after one
        // second, and null resets the footer. On refresh, a non-empty result replaces the list: 10
        // items then 6 gives 6. An empty result marks complete after one second and leaves the old
        // items in place.
        if (!isRefresh) {
            if (listBeans == null) {
                mXRefreshView.c(false);
                footer.a(false);
            } else if (listBeans != null && listBeans.size() > 0) {
                items.addAll(listBeans);
                adapter.notifyDataSetChanged();
                mXRefreshView.h();
            } else if (listBeans != null && listBeans.isEmpty()) {
                handler.postDelayed(() -> mXRefreshView.setLoadComplete(true), 1000);
            }
        } else {
            if (listBeans == null) {
                mXRefreshView.b(false);
            } else if (listBeans != null && listBeans.size() > 0) {
                items.clear();
                items.addAll(listBeans);
                adapter.notifyDataSetChanged();
                mXRefreshView.g();
            } else if (listBeans != null && listBeans.isEmpty()) {
                handler.postDelayed(() -> {
                    mXRefreshView.g();
                    mXRefreshView.setLoadComplete(true);
                }, 1000);
            }
            // Runs after every refresh, even an empty one; playFirstItem itself skips an empty
            // list.
            playFirstItem();
        }
    }

    /**
     * Observable.from with no scheduler emits at once, so playItem runs before this method
     * returns.
     */
    private void playFirstItem() {
        if (!items.isEmpty()) {
            // Only the first item is passed to playItem at position 0, so after a refresh the
            // player, the share and the highlight all hold the first cell.
            Observable.from(items).take(1).subscribe(bean -> playItem(bean, 0));
        }
    }

    /**
     * Marks the item as selected and builds its thumbnail URL and video URL as host + dir +
     * filepath + filename. Each object is first turned into its bean by a Gson round trip. When
     * the video field is null or a String, the player is not set up again and keeps its previous
     * source, but the selection and highlight still move.
     */
    private void playItem(ListBean bean, int position) {
        selectedBean = bean;
        String indexPicUrl = null;
        Object indexobj = bean.getIndexpic();
        Object videoobj = bean.getVideo();
        // A String or null indexpic leaves indexPicUrl null, so the player's thumbnail is not
        // loaded.
        if (indexobj != null && !(indexobj instanceof String)) {
            IndexpicBean indexPicBean = gson.fromJson(gson.toJson(indexobj), IndexpicBean.class);
            StringBuilder stringBuilder = new StringBuilder();
            indexPicUrl = stringBuilder.append(indexPicBean.getHost())
                    .append(indexPicBean.getDir())
                    .append(indexPicBean.getFilepath())
                    .append(indexPicBean.getFilename())
                    .toString();
        } else {
            LogUtils.d("-------indexpic--is-string----");
        }
        if (videoobj != null && !(videoobj instanceof String)) {
            VideoBean videoBean = new Gson().fromJson(gson.toJson(videoobj), new TypeToken<VideoBean>() {
            }.getType());
            String dir = videoBean.getDir();
            StringBuilder dirBuilder = new StringBuilder();
            // An empty dir becomes "/": host "h", dir "", filepath "p/", filename "v.mp4" gives
            // "h/p/v.mp4".
            if (dir.isEmpty()) {
                dir = dirBuilder.append("/").toString();
            }
            StringBuilder stringBuilder = new StringBuilder();
            String videoUrl = stringBuilder.append(videoBean.getHost())
                    .append(dir)
                    .append(videoBean.getFilepath())
                    .append(videoBean.getFilename())
                    .toString();
            // The thumbnail is loaded only inside the video branch, so an item with a picture but
            // no video object shows neither.
            if (indexPicUrl != null && !indexPicUrl.isEmpty()) {
                Glide.with(getApplicationContext())
                        .load(indexPicUrl)
                        .placeholder(R.drawable.default_logo_loading)
                        .crossFade()
                        .into((ImageView) playerView.getThumbImageView());
            }

            LogUtils.d("--videoUrl-----" + videoUrl);
            playerView.setVisibility(View.VISIBLE);
            // The empty string is the title; the title view was hidden in setupVideo anyway.
            playerView.setUp(videoUrl, true, "");
        }
        // Runs in every case, so the highlighted cell follows the selection even when no new video
        // was set up.
        adapter.setSelectedPosition(position);
    }

    /**
     * The refresh path resets at once; the load-more path resets the footer after one second. The
     * toast shows in both cases.
     */
    @Override
    public void showNetworkError(Boolean isRefresh) {
        if (isRefresh) {
            mXRefreshView.b(false);
        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        showToast(getString(R.string.check_network_connection));
    }


    /**
     * Resets the refresh view with the same timing as showNetworkError.
     */
    @Override
    public void showLoadFailed(String path, String message, Boolean isRefresh) {
        if (isRefresh) {
            mXRefreshView.b(false);
        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        // Shows the message as the toast text.
        showToast(message);
    }

    /**
     * Shows only a toast and leaves the refresh view and footer as they are.
     */
    @Override
    public void onNetworkError(String path) {
        showToast(getString(R.string.check_network_connection));
    }

    @Override
    public void showNotice(String code, String message) {
    }

    /**
     * The click callback reads selectedBean when a platform is tapped, not when the board opens.
     * Each tap builds a new ShareAction with this activity as the listener, so the outcome comes
     * back to onResult or onError.
     */
    private void showShareBoard() {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setTitleText(getString(R.string.anding_share));

        shareAction.setShareboardclickCallback((s, share_media) -> {
            UMWeb web = new UMWeb(selectedBean.getContentUrl());
            web.setTitle(getString(R.string.app_name));//标题
            web.setDescription(selectedBean.getTitle());//描述
            UMImage image = new UMImage(this, R.mipmap.ic_launcher);
            web.setThumb(image);  //缩略图
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(this)
                    .share();
        });
        shareAction.open(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK's result is passed on here; without this call the share outcome for
        // platforms that come back through activity results would not be delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Shows the success toast for every platform except the twelve listed.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST
                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            showToast(getString(R.string.anding_share_success));
        }
    }

    /**
     * Shows the failure toast and logs the cause for every platform except the same twelve as
     * onResult.
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST
                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            showToast(getString(R.string.anding_share_failed));
            if (t != null) {
                LogUtils.d("throw:" + t.getMessage());
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * The player resumes before super.onResume, and paused is cleared after it.
     */
    @Override
    protected void onResume() {
        getCurrentPlayer().onVideoResume();
        super.onResume();
        paused = false;
    }

    /**
     * Picks the failure reset from isRefreshing; the load-more branch posts its reset one second
     * later.
     */
    @Override
    public void onStop() {
        if (isRefreshing) {
            mXRefreshView.b(false);
        } else {
            handler.postDelayed(() -> {
                mXRefreshView.c(false);
                footer.a(false);
            }, 1000);
        }
        super.onStop();
    }


    /**
     * Returns the player to portrait first. If the gsyvideoplayer check returns true, the press
     * stops there and the activity stays registered; otherwise it leaves AppManager and then
     * finishes through super.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.e_2.b(this)) {
            return;
        }
        AppManager.getInstance().removeActivity(this);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    /**
     * The player is released only if it has started. The presenter is unsubscribed and the
     * handler's pending callbacks are removed before the share SDK is released.
     */
    @Override
    protected void onDestroy() {
        if (videoStarted) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        presenter.unsubscribe();
        handler.removeCallbacksAndMessages(null);
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            playerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The cell at adapter position 0 gets no offsets. Every other cell gets space on the left and
     * right and dp_10 on top; for example, space 6 gives left 6, right 6 and top dp_10.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = space;
                outRect.right = space;
                outRect.top = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            }
        }
    }
}
