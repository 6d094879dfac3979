/*
 * Binds the activity's six header views by id from a source view, then clears them in unbind. The
 * one-argument constructor uses the window's decor view as the source, so it must run after the
 * content view is set. Each lookup through findRequiredViewAsType fails when the id is missing or
 * the view has another type, and the quoted field name is used in that error. unbind may run only
 * once.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail;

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

public class LookTvDetailActivity_ViewBinding implements Unbinder {
    private LookTvDetailActivity target;

    @UiThread
    public LookTvDetailActivity_ViewBinding(LookTvDetailActivity target) {
        // The decor view spans the whole window, so every id in the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookTvDetailActivity_ViewBinding(LookTvDetailActivity target, View source) {
        this.target = target;

        // Each assignment writes straight into the activity's field, so these fields cannot be
        // private.
        target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.header_go_back_image_view, "field 'mBackImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mShareIV = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mShareIV'", ImageView.class);
        target.mHeadParentRL = Utils.findRequiredViewAsType(source, R.id.header_parent_relative_layout, "field 'mHeadParentRL'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.header_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookTvDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so the binding no longer holds the
        // activity even though the fields are then cleared through the local copy.
        this.target = null;

        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mShareIV = null;
        target.mHeadParentRL = null;
        target.mRecyclerView = null;
        target.mXRefreshView = null;
    }
}
