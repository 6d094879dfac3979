// Stand-in for GSYVideoPlayer's video manager (not served), with the shrunk name the project calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class e_2 {

    /**
     * Back-press check: if a fullscreen player is open in this context's activity, it is closed and
     * true is returned (the back press is used up); otherwise false.
     */
    public static boolean b(Context context) {
        return GSYVideoPlayer.backFromWindowFull(context);
    }
}
