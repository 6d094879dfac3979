package com.pelmeto.issue.ui.activity.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmeto.issue.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the detail and TV screens, laid out as the landscape player.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base player inflates this layout, so it must contain the view ids StandardGSYVideoPlayer
     * looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.sample_video_land;
    }
}
