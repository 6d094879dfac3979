/*
 * Writes the eleven @BindView fields of LiveChannelActivity from a root view and sets them back to
 * null on unbind. The header views, banner image, title and frame, both recycler views, the scroll
 * view and the refresh view are each found by id through Utils.findRequiredViewAsType. That call
 * throws, naming the field, when an id is absent or the view's type does not match. So the
 * inflated layout must contain all eleven ids with those types. The binding keeps a reference to
 * the activity until unbind clears it.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeto.issue.R;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;

public class LiveChannelActivity_ViewBinding implements Unbinder {
  private LiveChannelActivity target;

  @UiThread
  public LiveChannelActivity_ViewBinding(LiveChannelActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveChannelActivity_ViewBinding(LiveChannelActivity target, View source) {
    // Stored only so that unbind can find the fields to clear.
    this.target = target;

    target.mHeadParentRL = Utils.findRequiredViewAsType(source, R.id.header_parent_relative_layout, "field 'mHeadParentRL'", RelativeLayout.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.header_go_back_image_view, "field 'mBackImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mShare'", ImageView.class);
    target.mLivePictureImageView = Utils.findRequiredViewAsType(source, R.id.live_channel_live_picture_image_view, "field 'mLivePictureImageView'", ImageView.class);
    target.mLiveTitleTextView = Utils.findRequiredViewAsType(source, R.id.live_channel_live_title_text_view, "field 'mLiveTitleTextView'", TextView.class);
    // The frame is bound as a FrameLayout because the activity sets its visibility and listens for
    // clicks on it.
    target.mChannelLiveFrameLayout = Utils.findRequiredViewAsType(source, R.id.live_channel_live_frame_layout, "field 'mChannelLiveFrameLayout'", FrameLayout.class);
    target.mLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_channel_live_recycler_view, "field 'mLiveRecyclerView'", RecyclerView.class);
    target.mLookBackRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_channel_look_back_recycler_view, "field 'mLookBackRecyclerView'", RecyclerView.class);
    target.mXScrollView = Utils.findRequiredViewAsType(source, R.id.live_channel_x_scroll_view, "field 'mXScrollView'", XScrollView.class);
    target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.live_channel_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a failure while clearing fields still counts as unbound.
    this.target = null;

    target.mHeadParentRL = null;
    target.mBackImageView = null;
    target.mTitleTextView = null;
    target.mShare = null;
    target.mLivePictureImageView = null;
    target.mLiveTitleTextView = null;
    target.mChannelLiveFrameLayout = null;
    target.mLiveRecyclerView = null;
    target.mLookBackRecyclerView = null;
    target.mXScrollView = null;
    target.mXRefreshView = null;
  }
}
