// Stand-in for GSYVideoPlayer's base player view (not served): a FrameLayout that decodes nothing
// but keeps the player's state (url, title, play state, listeners and settings), its controls
// (start, title, back, fullscreen, lock, thumb holder) and the fullscreen and small-window copies.
// getLayoutId() names the layout inflated into it; the controls are looked up in it by the ids
// start, title, back, fullscreen, lock_screen and thumb.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Point;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.b.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.b.LockClickListener;
import com.shuyu.gsyvideoplayer.b.b;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_PAUSE = 2;
    public static final int CURRENT_STATE_ERROR = 3;

    /** The normal player whose fullscreen copy is open now, if any. */
    private static GSYVideoPlayer fullscreenOwner;

    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected ViewGroup mThumbImageViewLayout;

    protected b mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected boolean mIsTouchWiget;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected float mSeekRatio = 1;

    private boolean pausedByLifecycle;
    private GSYVideoPlayer fullWindowPlayer;
    private GSYVideoPlayer smallWindowPlayer;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into the player; 0 for none (all controls made in code). */
    public abstract int getLayoutId();

    /** Inflates getLayoutId(), finds the controls in it, and shows the normal state. */
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mThumbImageViewLayout = find(context, "thumb");
        mTitleTextView = find(context, "title");
        mBackButton = find(context, "back");
        mStartButton = find(context, "start");
        mFullscreenButton = find(context, "fullscreen");
        mLockScreen = find(context, "lock_screen");
        mStartButton.setOnClickListener(v -> clickStart());
        // In the fullscreen copy, back and fullscreen close it; the normal player's are set by the
        // screen.
        if (mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> backFromWindowFull(getContext()));
            mFullscreenButton.setOnClickListener(v -> backFromWindowFull(getContext()));
        }
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen
                    ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_16_9 && !mIfCurrentIsFullscreen
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the state, shows the thumb only in the normal state, and updates the start button. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        updateStartImage();
    }

    /** Pause icon while playing, play icon otherwise. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else {
            startPlayLogic();
        }
    }

    /** Takes the video to play; the player goes back to its normal (not started) state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        pausedByLifecycle = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Starts playing the set url: the state becomes playing and the callback's a(url, title,
     * player) is told. With no url the state becomes error instead.
     */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        // This only sets the state; no media is decoded. GSYVideoPlayer first prepares the url in
        // its media player and plays once that is ready.
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.a(mUrl, mTitle, this);
        }
    }

    /** The screen pauses: a playing video is paused until onVideoResume. */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            pausedByLifecycle = true;
        }
    }

    /** The screen resumes: a video paused by onVideoPause plays again. */
    public void onVideoResume() {
        if (pausedByLifecycle && mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        pausedByLifecycle = false;
    }

    /**
     * Stops playing and closes the fullscreen and small-window copies; a fullscreen copy being
     * released stops counting as open for the back-press check.
     */
    public void release() {
        if (fullscreenOwner != null && fullscreenOwner.fullWindowPlayer == this) {
            fullscreenOwner = null;
        }
        if (fullWindowPlayer != null) {
            clearFullscreen();
        }
        if (smallWindowPlayer != null) {
            hideSmallVideo();
        }
        pausedByLifecycle = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(b callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /** Whether swipes over the video change progress, volume and brightness. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // This stub only stores the flag and copies it to the fullscreen and small copies. No
        // touch handling reads it, whereas GSYVideoPlayer acts on it in its swipe gestures.
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether the fullscreen copy turns with the device. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /** Whether fullscreen is always landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** Whether the fullscreen copy shows the lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && needLockFull ? VISIBLE : GONE);
    }

    /** How much a full-width swipe moves the progress (1: one video length). */
    public void setSeekRatio(float seekRatio) {
        // The ratio is stored and copied only; this stub has no swipe for it to scale.
        mSeekRatio = seekRatio;
    }

    /** The fullscreen copy while it is open, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    /**
     * Opens a fullscreen copy of this player (same class, made with its (Context, Boolean)
     * constructor and true) over the activity's content, hiding the action bar and the status bar
     * as asked; the callback's b(url, title, fullscreen player) is told.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullWindowPlayer != null) {
            return fullWindowPlayer;
        }
        Activity activity = activityOf(context);
        GSYVideoPlayer full = copy(activity, true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hidActionBar = actionBar;
        hidStatusBar = statusBar;
        if (actionBar) {
            setActionBarShown(activity, false);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullWindowPlayer = full;
        fullscreenOwner = this;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.b(mUrl, mTitle, full);
        }
        return full;
    }

    /** Closes the fullscreen copy, taking its state back; the callback's e(url, title, this) is told. */
    protected void clearFullscreen() {
        GSYVideoPlayer full = fullWindowPlayer;
        Activity activity = activityOf(full.getContext());
        ((ViewGroup) full.getParent()).removeView(full);
        if (hidActionBar) {
            setActionBarShown(activity, true);
        }
        if (hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullWindowPlayer = null;
        if (fullscreenOwner == this) {
            fullscreenOwner = null;
        }
        setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.e(mUrl, mTitle, this);
        }
    }

    /**
     * Closes the fullscreen copy open in this context's activity, if any; true when one was
     * closed.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer owner = fullscreenOwner;
        if (owner != null && owner.fullWindowPlayer != null
                && activityOf(owner.fullWindowPlayer.getContext()) == activityOf(context)) {
            owner.clearFullscreen();
            return true;
        }
        return false;
    }

    /**
     * Shows a small floating copy of this player (size in pixels) at the bottom end of the
     * activity's content.
     */
    public GSYVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        if (smallWindowPlayer != null) {
            return smallWindowPlayer;
        }
        Activity activity = activityOf(getContext());
        GSYVideoPlayer small = copy(activity, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        smallWindowPlayer = small;
        return small;
    }

    /** Removes the small floating copy, taking its state back. */
    public void hideSmallVideo() {
        GSYVideoPlayer small = smallWindowPlayer;
        if (small == null) {
            return;
        }
        ((ViewGroup) small.getParent()).removeView(small);
        smallWindowPlayer = null;
        setStateAndUi(small.mCurrentState);
    }

    /**
     * Follows a rotation: landscape opens the fullscreen copy, portrait closes it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullWindowPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullWindowPlayer != null) {
            clearFullscreen();
        }
    }

    private GSYVideoPlayer copy(Activity activity, boolean fullscreen) {
        GSYVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, fullscreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor", e);
        }
        player.mUrl = mUrl;
        player.mTitle = mTitle;
        player.mTitleTextView.setText(mTitle);
        player.mVideoAllCallBack = mVideoAllCallBack;
        player.mLockClickListener = mLockClickListener;
        player.mGSYVideoProgressListener = mGSYVideoProgressListener;
        player.mIsTouchWiget = mIsTouchWiget;
        player.mRotateViewAuto = mRotateViewAuto;
        player.mLockLand = mLockLand;
        player.mShowFullAnimation = mShowFullAnimation;
        player.mSeekRatio = mSeekRatio;
        player.setNeedLockFull(mNeedLockFull);
        player.setStateAndUi(mCurrentState);
        return player;
    }

    private static void setActionBarShown(Activity activity, boolean shown) {
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            if (shown) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            } else {
                ((AppCompatActivity) activity).getSupportActionBar().hide();
            }
        } else if (activity.getActionBar() != null) {
            if (shown) {
                activity.getActionBar().show();
            } else {
                activity.getActionBar().hide();
            }
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("the player is not in an activity");
    }
}
