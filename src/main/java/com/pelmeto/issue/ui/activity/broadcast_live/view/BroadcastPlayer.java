/*
 * Video player for the live screen. It extends StandardGSYVideoPlayer with its own layouts, a
 * thumbnail overlay, a title, a fullscreen button and state reporting to a listener. init runs the
 * parent's setup first and then looks up the extra views by id, and the setters below rely on
 * those lookups having succeeded. State changes pass through setStateAndUi, which updates the
 * parent's UI first and then notifies the listener, if one is set.
 */
package com.pelmeto.issue.ui.activity.broadcast_live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播播放器视图类。
 */
public class BroadcastPlayer extends StandardGSYVideoPlayer {

    private RelativeLayout broadcastThumbRelativeLayout;

    private ImageView broadcastThumb;
    private CircleImageView mpegImageView;
    private TextView titleTextView;
    private ImageView fullscreenImageView;

    private OnStateListener stateListener;

    public BroadcastPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BroadcastPlayer(Context context) {
        super(context);
    }

    public BroadcastPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // findViewById returns null when the current layout lacks an id, and the matching setter
        // below then throws, so every layout this player uses needs these ids.
        broadcastThumbRelativeLayout = (RelativeLayout) findViewById(R.id.broadcast_thumb_relative_layout);
        broadcastThumb = (ImageView) findViewById(R.id.broadcast_thumb);
        mpegImageView = (CircleImageView) findViewById(R.id.mpeg_image_view);
        fullscreenImageView = (ImageView) findViewById(R.id.fullscreen);
        titleTextView = (TextView) findViewById(R.id.broadcast_title_text_view);

    }

    @Override
    public int getLayoutId() {
        // The layout follows the fullscreen state: a fullscreen player uses sample_video_land, and
        // the embedded player uses broadcast_video_normal.
        return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.broadcast_video_normal;
    }

    /** 重写按钮样式更改方法。*/
    @Override
    protected void updateStartImage() {
        // Only the fullscreen player gets the custom icons; the embedded player keeps the parent's
        // behavior.
        if (mIfCurrentIsFullscreen) {
            // If the start button is not an ImageView, no icon is set at all.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // The playing state shows the pause icon. The error state and every other state
                // show the play icon, so the error branch matches the default.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        // The parent runs first, so the listener sees the UI already in the new state.
        super.setStateAndUi(state);
        // The listener is optional. With none set, a state change only updates the UI.
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public ImageView getBroadcastThumbImageView() {
        return broadcastThumb;
    }

    /**
     * 设置标题，标题为空时隐藏标题。
     */
    public void setTitleStr(String title) {
        // null and the empty string both hide the title. A string of spaces counts as non-empty
        // and is shown.
        if (title != null && !title.isEmpty()) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }


    /** 获取相应的直播 MPEG 图片 View。*/
    public CircleImageView getBroadcastMpegImageView() {
        return mpegImageView;
    }

    /**
     * true shows the thumbnail overlay. false uses GONE, so the overlay also takes no layout
     * space.
     */
    public void setBroadcastRLVisibility(boolean status) {
        if (status) {
            broadcastThumbRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            broadcastThumbRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the fullscreen button. false uses GONE, which removes the button from the layout.
     */
    public void setFullImageViewVisibility(boolean status) {
        if (status) {
            fullscreenImageView.setVisibility(View.VISIBLE);
        } else {
            fullscreenImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Only one listener is kept. A new call replaces the old one, and null removes it.
     */
    public void setOnStateListener(OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * state is the integer passed to setStateAndUi, the same codes that are compared with
     * CURRENT_STATE_PLAYING and CURRENT_STATE_ERROR above.
     */
    public interface OnStateListener {
        void onStateChanged(int state);
    }
}
