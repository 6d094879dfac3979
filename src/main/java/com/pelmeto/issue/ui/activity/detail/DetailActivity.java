/*
 * Shows one news item, requested by the "id" intent extra, either as a native layout with an
 * optional video or as a web page, followed by a list of related news. The injected presenter is
 * asked for the detail, and the DetailView callback showNewsDetail picks the layout from the
 * bundle id, builds cover and video URLs from bean parts, then requests related items by title,
 * which showRelatedNews appends to the adapter. The flags isVideoPrepared, isPaused and
 * isSmallWindow are shared by the player callbacks, the lifecycle methods and the app bar listener
 * to decide when rotation, full screen and the floating small window are allowed. Sharing opens
 * only once a content URL is known.
 */
package com.pelmeto.issue.ui.activity.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.util.log.LogUtils;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.manager.AppManager;
import com.pelmeto.issue.common.http.bean.ContentVideoBean;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.NewsDetailBean;
import com.pelmeto.issue.common.http.bean.NewsRelatedBean;
import com.pelmeto.issue.common.http.bean.VideoBean;
import com.pelmeto.issue.common.listener.AppBarStateChangeListener;
import com.pelmeto.issue.ui.activity.adapter.AdapterRelated;
import com.pelmeto.issue.ui.activity.detail.module.DetailModule;
import com.pelmeto.issue.ui.activity.detail.presenter.DetailUseCase;
import com.pelmeto.issue.ui.activity.detail.view.LandLayoutVideo;
import com.pelmeto.issue.ui.activity.detail.view.DetailView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huiji.progress.SVProgressHUD;
import com.jakewharton.rxbinding.view.RxView;
import com.shuyu.gsyvideoplayer.b.b;
import com.shuyu.gsyvideoplayer.e_2;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own share listener, so the share actions built in showShareBoard report success,
 * failure and cancel to onResult, onError and onCancel below.
 */
public class DetailActivity extends BaseActivity implements DetailView, UMShareListener {

	/**
	 * Filled in onCreate through the DetailModule subcomponent; it must be set before initView,
	 * which calls loadNewsDetail.
	 */
	@Inject
	DetailUseCase presenter;

	@BindView(R.id.detail_toolbar)
	Toolbar mToolbar;
	@BindView(R.id.detail_picture_image_view)
	ImageView mPictureIV;
	@BindView(R.id.detail_back_image_view)
	ImageView mBackIV;
	@BindView(R.id.detail_share_image_view)
	ImageView mShareIV;
	@BindView(R.id.detail_livmedia_type_linear_layout)
	LinearLayout mLivmediaTypeLl;
	@BindView(R.id.detail_title_text_view)
	TextView mTitleTV;
	@BindView(R.id.detail_date_text_view)
	TextView mDateTV;
	@BindView(R.id.detail_content_text_view)
	TextView mContentTV;
	@BindView(R.id.detail_content_web_view)
	WebView mContentWebView;
	@BindView(R.id.detail_app_bar_layout)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.ll_fragmentRelatedNews)
	LinearLayoutCompat mllFragmentRelatedNews;
	@BindView(R.id.recyclerView)
	RecyclerView mNewsRV;
	@BindView(R.id.detail_video_player)
	LandLayoutVideo mVideoPlayer;

	/**
	 * Built once in initView with five platforms; showShareBoard replaces its board click callback
	 * each time it opens.
	 */
	private ShareAction shareAction;
	private AdapterRelated relatedAdapter;
	private SVProgressHUD progressHud;
	/**
	 * Stays null until showNewsDetail receives a non-null detail; the share click handler and the
	 * share callback both read it.
	 */
	private NewsDetailBean newsDetail;
	/**
	 * Set after super.onPause and cleared after super.onResume; onConfigurationChanged skips
	 * rotation handling while it is true.
	 */
	private boolean isPaused;
	/**
	 * False until the player callback a runs; it gates player release in onDestroy, rotation in
	 * onConfigurationChanged and the small window in the app bar listener.
	 */
	private boolean isVideoPrepared;
	private OrientationUtils orientationUtils;
	/**
	 * Last state seen by the app bar listener, used to detect leaving COLLAPSED.
	 */
	private AppBarStateChangeListener.State appBarState;
	/**
	 * True while the floating small video is shown, so it is opened and hidden at most once per
	 * collapse.
	 */
	private boolean isSmallWindow;
	/**
	 * Used to serialize the loosely typed indexpic and video fields back to JSON so they can be
	 * parsed into beans.
	 */
	private Gson gson;
	private String newsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first and binding before initView, because initView uses both the
		// presenter and the bound views.
		this.getAppComponent().plus(new DetailModule(this)).inject(this);
		setContentView(R.layout.activity_detail);
		ButterKnife.bind(this);

		initView();
		initListener();
	}

	@Override
	protected void initView() {
		gson = new Gson();
		progressHud = new SVProgressHUD(this);
		shareAction = new ShareAction(this)
				.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
						SHARE_MEDIA.SINA);

		// Without an "id" extra nothing is requested and the views stay empty, although the web
		// view, player and list are still set up. showNewsDetail uses those three, so results must
		// arrive after initView returns.
		if (getIntent() != null && getIntent().getStringExtra("id") != null) {
			newsId = getIntent().getStringExtra("id");
			presenter.loadNewsDetail(newsId);
		}

		initWebView();
		initVideoPlayer();
		initRelatedList();
	}

	/**
	 * Enables JavaScript, zoom without on-screen controls, DOM, database and app cache storage,
	 * and file and geolocation access for the content page.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings webSettings = mContentWebView.getSettings();

		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportMultipleWindows(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		webSettings.setJavaScriptEnabled(true);
		// Cached copies are used whenever present, even if stale; the network is used only on a
		// cache miss.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setBlockNetworkLoads(false);

		// Additional settings
		webSettings.setGeolocationEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
		// getDir creates these directories in the app's private storage if needed, so the cache,
		// database and geolocation paths always exist.
		webSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
		webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
		webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
				.getPath());
		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

		// The cookie manager must be created before getInstance is called, otherwise getInstance
		// has no instance to return.
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * The thumbnail view is an empty FIT_XY ImageView; showNewsDetail later loads the cover into
	 * it with Glide.
	 */
	private void initVideoPlayer() {
		//增加封面
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
		mVideoPlayer.getBackButton().setVisibility(View.GONE);

		//外部辅助的旋转，帮助全屏
		orientationUtils = new OrientationUtils(this, mVideoPlayer);
		//初始化不打开外部的旋转
		orientationUtils.setEnable(false);

		// A static call rather than a setting on this player instance.
		GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);

		mVideoPlayer.setThumbImageView(imageView);
		//是否可以滑动界面改变进度，声音等
		mVideoPlayer.setIsTouchWiget(true);
		//设置旋转
		mVideoPlayer.setRotateViewAuto(false);
		mVideoPlayer.setLockLand(false);
		//全屏动画
		mVideoPlayer.setShowFullAnimation(false);
		mVideoPlayer.setNeedLockFull(true);

		mVideoPlayer.setSeekRatio(1);

		// Only a and e add behaviour of their own; b, c and d just log or defer to the base class.
		mVideoPlayer.setVideoAllCallBack(new b() {

			// After the base call, enables the orientation helper and sets isVideoPrepared;
			// objects[0] and objects[1] are read only for logging.
			@Override
			public void a(String url, Object... objects) {
				LogUtils.d("***** onPrepared **** " + objects[0]);//title
				LogUtils.d("***** onPrepared **** " + objects[1]);//当前非全屏player
				super.a(url, objects);
				//开始播放了才能旋转和全屏
				orientationUtils.setEnable(true);
				isVideoPrepared = true;
			}

			@Override
			public void b(String url, Object... objects) {
				super.b(url, objects);
				LogUtils.d("***** onEnterFullscreen **** " + objects[0]);//title
				LogUtils.d("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
			}

			@Override
			public void c(String url, Object... objects) {
				super.c(url, objects);
			}

			@Override
			public void d(String url, Object... objects) {
				super.d(url, objects);
			}

			// After the base call, returns the screen to portrait through the orientation helper.
			@Override
			public void e(String url, Object... objects) {
				super.e(url, objects);
				LogUtils.d("***** onQuitFullscreen **** " + objects[0]);//title
				LogUtils.d("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
				if (orientationUtils != null) {
					orientationUtils.backToProtVideo();
				}
			}
		});
	}

	/**
	 * Item change animations are set to zero duration, so updated rows redraw without a
	 * cross-fade.
	 */
	private void initRelatedList() {
		relatedAdapter = new AdapterRelated(this);
		relatedAdapter.setHasStableIds(true);
		mNewsRV.setHasFixedSize(true);
		mNewsRV.setLayoutManager(new LinearLayoutManager(this));
		mNewsRV.getItemAnimator().setChangeDuration(0);
		mNewsRV.setAdapter(relatedAdapter);
	}

	@Override
	protected void initListener() {
		// Clicks do nothing until newsDetail holds a non-empty content URL, which showShareBoard
		// passes to UMWeb.
		RxView.clicks(mShareIV)
				.subscribe(aVoid -> {
					if (newsDetail != null && newsDetail.getContentUrl() != null && !newsDetail
							.getContentUrl().isEmpty()) {
						showShareBoard();
					}
				});
		RxView.clicks(mBackIV)
				.subscribe(aVoid -> {
					onBackPressed();
				});
		// appBarStateListener is a field initializer, so it already exists when onCreate reaches
		// this call.
		mAppBarLayout.addOnOffsetChangedListener(appBarStateListener);

		// Locking the player turns automatic rotation off and unlocking turns it back on, matching
		// the check in onConfigurationChanged.
		mVideoPlayer.setLockClickListener((view, lock) -> {
			if (orientationUtils != null) {
				//配合下方的onConfigurationChanged
				orientationUtils.setEnable(!lock);
			}
		});

		// 设置播放过程中的回调
		mVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) ->
				LogUtils.d(" progress " + progress + " secProgress " + secProgress
						+ " currentPosition " + currentPosition + " duration " + duration));

		// Rotates to landscape first, then opens the full window player with both the action bar
		// and the status bar hidden.
		mVideoPlayer.getFullscreenButton().setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				//直接横屏
				orientationUtils.resolveByClick();
				//第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
				mVideoPlayer.startWindowFullscreen(DetailActivity.this, true, true);
			}
		});

		mVideoPlayer.getBackButton().setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * While a full window player exists it is the one showing, so pause, resume and release go to
	 * it instead of the inline player.
	 */
	private GSYVideoPlayer getCurrentPlayer() {
		if (mVideoPlayer.getFullWindowPlayer() != null) {
			return mVideoPlayer.getFullWindowPlayer();
		}
		return mVideoPlayer;
	}

	/**
	 * A null detail is ignored completely, including the related news request at the end.
	 */
	@Override
	public void showNewsDetail(NewsDetailBean detail) {

		if (detail != null) {
			newsDetail = detail;
			ContentVideoBean contentVideo = null;
			Object indexPic = detail.getIndexpic();
			Object video = detail.getVideo();
			String coverUrl = null;
			String videoUrl = null;

			// indexpic may arrive as a plain String, which is only logged; otherwise it is re-read
			// as an IndexpicBean and its parts are joined, e.g. host "h", dir "d/", filepath "p/",
			// filename "f.jpg" gives "hd/p/f.jpg".
			if (indexPic != null && !(indexPic instanceof String)) {
				String jsonindexPic = gson.toJson(indexPic);
				IndexpicBean materialindexPic = gson.fromJson(jsonindexPic, IndexpicBean.class);
				coverUrl = materialindexPic.getHost() + materialindexPic.getDir() + materialindexPic
						.getFilepath() + materialindexPic.getFilename();
			} else {
				LogUtils.d("-------indexpic--is-string----");
			}

			// "livmedia" items use the native title, date and text views, hide the web view and
			// show the related section at once.
			if (detail.getBundleId().equals("livmedia")) {
				mLivmediaTypeLl.setVisibility(View.VISIBLE);
				mContentWebView.setVisibility(View.GONE);
				mTitleTV.setText(detail.getTitle() != null ? detail.getTitle() : "");
				mDateTV.setText(detail.getPublishTimeFormat() != null ? detail.getPublishTimeFormat() : "");

				if (video != null && !(video instanceof String)) {
					String jsonVideo = gson.toJson(video);
					TypeToken<VideoBean> videoTypeToken = new TypeToken<VideoBean>() {
					};
					VideoBean videoBean = new Gson().fromJson(jsonVideo, videoTypeToken.getType());
					// An empty dir becomes "/" so host and filepath do not run together, e.g. host
					// "h", dir "", filepath "p/", filename "v.mp4" gives "h/p/v.mp4".
					String dir = videoBean.getDir().isEmpty() ? "/" : videoBean.getDir();
					videoUrl = videoBean.getHost() + dir + videoBean.getFilepath() + videoBean
							.getFilename();
					if (coverUrl != null && !coverUrl.isEmpty()) {
						Glide.with(mContext)
								.load(coverUrl)
								.placeholder(R.drawable.default_logo_loading)
								.crossFade()
								.into((ImageView) mVideoPlayer.getThumbImageView());
					}
					LogUtils.d("--videoUrl-----" + videoUrl);

					mPictureIV.setVisibility(View.GONE);
					mVideoPlayer.setVisibility(View.VISIBLE);
					mVideoPlayer.setUp(videoUrl, true, "");
				} else {
					// Without a video object the cover goes to the static picture view instead of
					// the player thumbnail.
					mPictureIV.setVisibility(View.VISIBLE);
					mVideoPlayer.setVisibility(View.GONE);
					if (coverUrl != null && !coverUrl.isEmpty()) {
						Glide.with(mContext)
								.load(coverUrl)
								.placeholder(R.drawable.default_logo_loading)
								.crossFade()
								.into(mPictureIV);
					}
					LogUtils.d("-------video--is-string----");
				}

				// Falls back from content to brief to an empty string, and renders the result as
				// HTML.
				String content = detail.getContent() != null ? detail.getContent() : detail
						.getBrief() != null ? detail.getBrief() : "";
				mContentTV.setText(Html.fromHtml(content));

				mllFragmentRelatedNews.setVisibility(View.VISIBLE);

			} else if (detail.getBundleId().equals("news")) {
				mLivmediaTypeLl.setVisibility(View.GONE);

				// The flag is compared as the string "1"; a real video object takes priority over
				// embedded content video.
				if (detail.getIsHaveVideo().equals(String.valueOf(1))) {

					if (video != null && !(video instanceof String)) {
						String jsonVideo = gson.toJson(video);
						TypeToken<VideoBean> videoTypeToken = new TypeToken<VideoBean>() {
						};
						VideoBean videoBean = new Gson().fromJson(jsonVideo, videoTypeToken
								.getType());
						String dir = videoBean.getDir().isEmpty() ? "/" : videoBean.getDir();
						videoUrl = videoBean.getHost() + dir + videoBean.getFilepath() + videoBean.getFilename();
						if (coverUrl != null && !coverUrl.isEmpty()) {
							Glide.with(mContext)
									.load(coverUrl)
									.placeholder(R.drawable.default_logo_loading)
									.crossFade()
									.into((ImageView) mVideoPlayer.getThumbImageView());
						}

						mPictureIV.setVisibility(View.GONE);
						mVideoPlayer.setVisibility(View.VISIBLE);
						mVideoPlayer.setUp(videoUrl, true, "");
					} else {
						mPictureIV.setVisibility(View.VISIBLE);
						mVideoPlayer.setVisibility(View.GONE);
						LogUtils.d("----------url----1------" + coverUrl);
						if (coverUrl != null && !coverUrl.isEmpty()) {
							Glide.with(mContext)
									.load(coverUrl)
									.placeholder(R.drawable.default_logo_loading)
									.crossFade()
									.into(mPictureIV);
						}
					}
				} else if (detail.getIsHaveContentVideo().equals(String.valueOf(1))) {
					// Read only when the content video flag is "1" and the main video flag is not.
					Map<String, ContentVideoBean> contentMaterial = null;
					if (detail.getContentMaterialList() != null) {
						contentMaterial = detail.getContentMaterialList();
					}

					if (contentMaterial != null) {
						mPictureIV.setVisibility(View.GONE);
						// Each entry is logged, but contentVideo ends as the last value the map's
						// iteration yields; earlier entries are not used.
						for (String key : contentMaterial.keySet()) {
							LogUtils.d("key:===============" + key);
							LogUtils.d(contentMaterial.get(key).toString());
							contentVideo = contentMaterial.get(key);
						}

						if (contentVideo != null) {
							// A null video URL becomes "" before it is passed to the player.
							videoUrl = contentVideo.getVideoUrl() != null ? contentVideo
									.getVideoUrl() : "";
							mVideoPlayer.setUp(videoUrl, true, "");
							if (contentVideo.getIndexpic() != null) {
								IndexpicBean image = contentVideo.getIndexpic();
								coverUrl = image.getHost() + image.getDir() + image.getFilepath() +
										image.getFilename();
								if (!coverUrl.isEmpty()) {
									Glide.with(mContext)
											.load(coverUrl)
											.placeholder(R.drawable.default_logo_loading)
											.crossFade()
											.into((ImageView) mVideoPlayer.getThumbImageView());
								}
							}
						}
					} else {
						mPictureIV.setVisibility(View.VISIBLE);
						mVideoPlayer.setVisibility(View.GONE);
						LogUtils.d("----------url--2--------" + coverUrl);
						if (coverUrl != null && !coverUrl.isEmpty()) {
							Glide.with(mContext)
									.load(coverUrl)
									.placeholder(R.drawable.default_logo_loading)
									.crossFade()
									.into(mPictureIV);
						}
					}
				} else {
					// With neither flag set, both the picture and the player are hidden and the
					// page comes only from the web view.
					mPictureIV.setVisibility(View.GONE);
					mVideoPlayer.setVisibility(View.GONE);
					LogUtils.d("----------url--3--------" + coverUrl);
				}
				// The web view is shown and loaded for every "news" item, with "" when there is no
				// content URL.
				mContentWebView.setVisibility(View.VISIBLE);
				mContentWebView.loadUrl(detail.getContentUrl() != null ? detail.getContentUrl() :
						"");
				// 网页的隐藏与显示
				if (detail.getContentUrl() != null) {
					mContentWebView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							//注意这里的id一定要和隐藏header和footer的一致
							mllFragmentRelatedNews.setVisibility(View.VISIBLE);
							// Runs after each finished page and hides the element with id
							// test_head by setting its display to none.
							mContentWebView.loadUrl(
									"javascript:function dd(){document.getElementById('test_head').style.display = 'none';}dd();");//隐藏这个标签dd():
						}
					});
				}
			}
			// Runs for every non-null detail whatever its bundle id, and passes the title even
			// when it is null.
			String title = newsDetail.getTitle();
			presenter.loadRelatedNews(title);
		}
	}

	@Override
	public void showRelatedNews(List<NewsRelatedBean> newsList) {
		// Items are appended rather than replacing the list, so repeated calls accumulate; null or
		// empty lists are ignored.
		if (newsList != null && !newsList.isEmpty()) {
			relatedAdapter.addItems(newsList);
		}
	}

	private void showShareBoard() {
		ShareBoardConfig config = new ShareBoardConfig();
		config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
		config.setTitleText(getString(R.string.anding_share));

		// Each board click builds a web share from the content URL, with the app name as title,
		// the news title as description and the launcher icon as thumbnail, then sends it to the
		// chosen platform with this activity as the callback.
		shareAction.setShareboardclickCallback((snsPlatform, share_media) -> {
			UMWeb umWeb = new UMWeb(newsDetail.getContentUrl());
			umWeb.setTitle(getString(R.string.app_name));
			umWeb.setDescription(newsDetail.getTitle());
			umWeb.setThumb(new UMImage(DetailActivity.this, R.mipmap.ic_launcher));
			new ShareAction(DetailActivity.this).withMedia(umWeb).setPlatform(share_media)
					.setCallback(DetailActivity.this).share();
		});

		shareAction.open(config);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The share SDK receives the result too, so platform callbacks launched from this screen
		// can reach the listener methods.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart(SHARE_MEDIA share_media) {

	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		// Platforms in this list get no success toast; every other platform does.
		if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
				&& platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
				&& platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
				&& platform != SHARE_MEDIA.POCKET
				&& platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM
				&& platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE
				&& platform != SHARE_MEDIA.EVERNOTE) {
			showToast(getString(R.string.anding_share_success));
		}
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		// Uses the same exclusion list as onResult; the throwable's message is logged only when
		// one is given.
		if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
				&& platform != SHARE_MEDIA.EMAIL
				&& platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE
				&& platform != SHARE_MEDIA.TUMBLR
				&& platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
				&& platform != SHARE_MEDIA.INSTAGRAM
				&& platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE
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

	@Override
	public void showLoading(String status) {
		if (progressHud != null) {
			// Skipped once hideLoading has nulled the field, so later loads only use the base
			// class indicator.
			progressHud.a(SVProgressHUD.SVProgressHUDMaskType.None);
		}
		super.showLoading(status);
	}

	@Override
	public void hideLoading() {
		// Checks f() before calling g(), then drops the reference; a new hud is created only in
		// initView.
		if (progressHud != null && progressHud.f()) {
			progressHud.g();
			progressHud = null;
		}
		super.hideLoading();
	}

	@Override
	public void showNetworkError(Boolean refresh) {
		showToast(getString(R.string.check_network_connection));
	}

	@Override
	public void showLoadFailed(String path, String message, Boolean refresh) {

	}

	@Override
	public void onNetworkError(String path) {
		showToast(getString(R.string.check_network_connection));
	}

	@Override
	public void showNotice(String code, String message) {

	}

	@Override
	public void onBackPressed() {
		//先返回正常状态
		if (orientationUtils != null) {
			// Restores portrait before anything else, so leaving from full screen first returns to
			// the normal layout.
			orientationUtils.backToProtVideo();
		}

		// When this check returns true the back press ends here, and the activity stays open and
		// registered.
		if (e_2.b(this)) {
			return;
		}

		// Unregisters the activity from the app-wide manager before the default back handling
		// finishes it.
		AppManager.getInstance().removeActivity(this);

		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		// Pauses whichever player is showing before the activity pauses; isPaused is set only
		// after super.onPause.
		getCurrentPlayer().onVideoPause();
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onResume() {
		// Resumes the showing player; isPaused clears after super.onResume, so rotation handling
		// comes back from then on.
		getCurrentPlayer().onVideoResume();
		super.onResume();
		isPaused = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released only if it ever reached the callback a.
		if (isVideoPrepared) {
			getCurrentPlayer().release();
		}
		if (orientationUtils != null) {
			orientationUtils.releaseListener();
		}

		if (mContentWebView != null) {
			// JavaScript is turned off and history and cache are cleared before destroy; the field
			// is nulled so later code sees no web view.
			mContentWebView.getSettings().setJavaScriptEnabled(false);
			mContentWebView.clearHistory();
			mContentWebView.clearCache(true);
			mContentWebView.removeAllViews();
			mContentWebView.destroy();
			mContentWebView = null;
		}

		//Destroys the related presenter.
		presenter.destroy();

		if (progressHud != null && progressHud.f()) {
			progressHud.g();
			progressHud = null;
		}

		// Releases the share SDK's hold on this activity last, after the presenter and hud are
		// gone.
		UMShareAPI.get(this).release();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//如果旋转了就全屏
		if (isVideoPrepared && !isPaused) {
			mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
		}
	}

	AppBarStateChangeListener appBarStateListener = new AppBarStateChangeListener() {

		@Override
		public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {

			// EXPANDED only records the state; the toolbar colour below is still updated.
			if (state == State.EXPANDED) {
				appBarState = state;
			} else if (state == State.COLLAPSED) {
				// On collapse with a prepared video, a 150 dp square floating player is shown once
				// and rotation is turned off while it floats.
				if (!isSmallWindow && isVideoPrepared) {
					isSmallWindow = true;
					int fitWindowSize = CommonUtil.dip2px(DetailActivity.this, 150);
					mVideoPlayer.showSmallVideo(new Point(fitWindowSize, fitWindowSize), true, true);
					orientationUtils.setEnable(false);
				}
				appBarState = state;
			} else {
				// Any other state seen right after COLLAPSED while the small window is open turns
				// rotation back on and hides the window on the player's queue after 50 ms.
				if (appBarState == State.COLLAPSED && isSmallWindow) {
					isSmallWindow = false;
					orientationUtils.setEnable(true);
					mVideoPlayer.postDelayed(new Runnable() {
						@Override
						public void run() {
							mVideoPlayer.hideSmallVideo();
						}
					}, 50);
				}
				appBarState = state;
			}

			//滑动事件改变Toolbar的背景色
			mToolbar.setBackgroundColor(withAlpha(getResources().getColor(R.color.color_FFFFFF),
					Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));
		}
	};

	//返回一个 @ColorInt 给定 alpha 的 @ColorInt alpha - float  alpha 范围 0 -1
	private int withAlpha(int base, float alpha) {
		// The base colour's own alpha is scaled and truncated, e.g. 255 × 0.5 = 127.5 becomes 127,
		// while red, green and blue are kept.
		int r = Color.red(base);
		int g = Color.green(base);
		int b = Color.blue(base);
		return Color.argb((int) (Color.alpha(base) * alpha), r, g, b);
	}
}
