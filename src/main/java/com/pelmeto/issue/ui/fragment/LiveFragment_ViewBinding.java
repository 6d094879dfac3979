/*
 * Binds LiveFragment's five @BindView fields to the inflated layout and nulls them again on
 * unbind, following ButterKnife's Unbinder contract. LiveFragment's null checks on mHeadBanner and
 * mXRefreshView cover the time outside this bound period.
 */
package com.pelmeto.issue.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeto.issue.R;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitle'", TextView.class);
    target.mHeadBanner = Utils.findRequiredViewAsType(source, R.id.head_banner, "field 'mHeadBanner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_exciting_part_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mXScrollView = Utils.findRequiredViewAsType(source, R.id.live_x_scroll_view, "field 'mXScrollView'", XScrollView.class);
    target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.live_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are reset so the fragment keeps no views from the destroyed layout.
    target.mTitle = null;
    target.mHeadBanner = null;
    target.mRecyclerView = null;
    target.mXScrollView = null;
    target.mXRefreshView = null;
  }
}
