/*
 * Binds the header and content views of the live broadcast screen to fields of
 * BroadcastLiveActivity, and later clears them. The one-argument constructor searches the
 * activity's window decor view, while the two-argument form searches any given root view. unbind
 * works once: after it the fields are null, and a second call throws.
 */
package com.pelmeto.issue.ui.activity.broadcast_live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastPlayer;
import com.andview.refreshview.XRefreshView;

/**
 * 节目直播界面的 View 绑定类。
 */
public class BroadcastLiveActivity_ViewBinding implements Unbinder {

    private BroadcastLiveActivity target;

    @UiThread
    public BroadcastLiveActivity_ViewBinding(BroadcastLiveActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BroadcastLiveActivity_ViewBinding(BroadcastLiveActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another type, stops the constructor
        // with an exception whose message names the field through the given string.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.header_go_back_image_view, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitle'", TextView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mShare'", ImageView.class);
        target.mHeaderParent = Utils.findRequiredViewAsType(source,R.id.header_parent_relative_layout,"field 'mHeaderParent'", RelativeLayout.class);

        // The layout must hold a BroadcastPlayer at this id, not only its superclass, because the
        // cast is to that exact class.
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_live_video_player, "field 'mVideoPlayer'", BroadcastPlayer.class);
        target.mWeekRecyclerView = Utils.findRequiredViewAsType(source, R.id.broadcast_live_week_recycler_view, "field 'mWeekRecyclerView'", RecyclerView.class);
        target.mEpgRecyclerView = Utils.findRequiredViewAsType(source, R.id.broadcast_live_epg_recycler_view, "field 'mEpgRecyclerView'", RecyclerView.class);
        target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.broadcast_live_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadcastLiveActivity target = this.target;
        // target is cleared before the fields, which makes unbind one-shot: a second call sees
        // null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views. Code that reads these
        // fields after unbind gets null.
        target.mBack = null;
        target.mTitle = null;
        target.mShare = null;
        target.mHeaderParent = null;

        target.mVideoPlayer = null;
        target.mWeekRecyclerView = null;
        target.mEpgRecyclerView = null;
        target.mXRefreshView = null;
    }
}
