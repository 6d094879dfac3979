/*
 * Connects DetailActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one takes any
 * root view and assigns all thirteen fields. Each field goes through findRequiredViewAsType, which
 * throws with the quoted field name when an id is missing or its view has a different type. unbind
 * may be called only once: it drops the target first, then nulls every field so the activity no
 * longer holds the views.
 */
package com.pelmeto.issue.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ui.activity.detail.view.LandLayoutVideo;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of DetailActivity to their layout ids.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPictureIV = Utils.findRequiredViewAsType(source, R.id.detail_picture_image_view, "field 'mPictureIV'", ImageView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.detail_back_image_view, "field 'mBackIV'", ImageView.class);
    target.mShareIV = Utils.findRequiredViewAsType(source, R.id.detail_share_image_view, "field 'mShareIV'", ImageView.class);
    target.mLivmediaTypeLl = Utils.findRequiredViewAsType(source, R.id.detail_livmedia_type_linear_layout, "field 'mLivmediaTypeLl'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.detail_title_text_view, "field 'mTitleTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.detail_date_text_view, "field 'mDateTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.detail_content_text_view, "field 'mContentTV'", TextView.class);
    // This is the Tencent SDK WebView, not android.webkit, so the layout must declare that class
    // or the type check fails.
    target.mContentWebView = Utils.findRequiredViewAsType(source, R.id.detail_content_web_view, "field 'mContentWebView'", WebView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mllFragmentRelatedNews = Utils.findRequiredViewAsType(source, R.id.ll_fragmentRelatedNews, "field 'mllFragmentRelatedNews'", LinearLayoutCompat.class);
    // The related-news list is looked up by the generic id recyclerView, so the first view with
    // that id in the layout is the one bound.
    target.mNewsRV = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mNewsRV'", RecyclerView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_video_player, "field 'mVideoPlayer'", LandLayoutVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the view fields are still reached
    // through the copy.
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPictureIV = null;
    target.mBackIV = null;
    target.mShareIV = null;
    target.mLivmediaTypeLl = null;
    target.mTitleTV = null;
    target.mDateTV = null;
    target.mContentTV = null;
    target.mContentWebView = null;
    target.mAppBarLayout = null;
    target.mllFragmentRelatedNews = null;
    target.mNewsRV = null;
    target.mVideoPlayer = null;
  }
}
