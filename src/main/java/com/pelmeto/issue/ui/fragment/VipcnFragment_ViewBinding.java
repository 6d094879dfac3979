/*
 * ButterKnife binding for VipcnFragment. The constructor looks up the title, refresh and list
 * views in the given root view and assigns them to the fragment's fields, and unbind clears those
 * fields, which it can do only once.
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

/**
 * Binds the header and list views of VipcnFragment to their layout ids.
 */
public class VipcnFragment_ViewBinding implements Unbinder {
  private VipcnFragment target;

  @UiThread
  public VipcnFragment_ViewBinding(VipcnFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitleTV'", TextView.class);
    target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.header_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipcnFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the fragment no longer points at these views.
    target.mTitleTV = null;
    target.mXRefreshView = null;
    target.mRecyclerView = null;
  }
}
