// Stand-in for the Umeng share SDK's ShareAction (not served). open() shows a plain share board, a
// dialog listing the display platforms; the chosen one goes to the board listener, or is shared
// with this action's media when no board listener is set. share() contacts no platform: it reports
// onStart and then onResult for the platform, or onError when no platform or no page to share is
// set.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] words = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            words[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setTitle(config != null ? config.getTitleText() : null)
                .setItems(words, (dialog, which) -> {
                    SHARE_MEDIA media = displayList[which];
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(media), media);
                    } else {
                        setPlatform(media).share();
                    }
                })
                .show();
    }

    public void share() {
        // Without a callback nothing happens, whereas Umeng's share still goes to the platform.
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null || web == null || web.toUrl() == null || web.toUrl().isEmpty()) {
            callback.onError(platform, new IllegalStateException("nothing to share, or no platform"));
        } else {
            callback.onResult(platform);
        }
    }
}
