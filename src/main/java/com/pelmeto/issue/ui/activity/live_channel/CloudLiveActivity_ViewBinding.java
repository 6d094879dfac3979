/*
 * Fills six view fields of CloudLiveActivity (back image, title, share image, header layout,
 * recycler view and refresh view) by id lookup, and clears them again on unbind. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws with the field name in the message when the
 * id is missing or the view has another type. So the layout the activity inflates must contain all
 * six ids.
 */
package com.pelmeto.issue.ui.activity.live_channel;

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
import com.andview.refreshview.XRefreshView;

public class CloudLiveActivity_ViewBinding implements Unbinder {
  private CloudLiveActivity target;

  @UiThread
  public CloudLiveActivity_ViewBinding(CloudLiveActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudLiveActivity_ViewBinding(CloudLiveActivity target, View source) {
    this.target = target;

    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.header_go_back_image_view, "field 'mBackImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mShare'", ImageView.class);
    target.mHeadParentRL = Utils.findRequiredViewAsType(source, R.id.header_parent_relative_layout, "field 'mHeadParentRL'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.header_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudLiveActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImageView = null;
    target.mTitleTextView = null;
    target.mShare = null;
    target.mHeadParentRL = null;
    target.mRecyclerView = null;
    target.mXRefreshView = null;
  }
}
