// Stand-in for GSYVideoPlayer's GSYVideoType (not served): the app-wide display type of the
// players. With SCREEN_TYPE_16_9 a player whose height is not fixed takes 9/16 of its width.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
