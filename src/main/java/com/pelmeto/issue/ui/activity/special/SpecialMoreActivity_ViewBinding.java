/*
 * The ButterKnife view binding for SpecialMoreActivity. ButterKnife.bind(this) in onCreate finds
 * this class by its name, and the constructor fills the six @BindView fields from the window. It
 * must therefore run after setContentView. unbind sets those fields back to null and can run only
 * once.
 */
package com.pelmeto.issue.ui.activity.special;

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

public class SpecialMoreActivity_ViewBinding implements Unbinder {
    private SpecialMoreActivity target;

    @UiThread
    public SpecialMoreActivity_ViewBinding(SpecialMoreActivity target) {
        // The one-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialMoreActivity_ViewBinding(SpecialMoreActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description in its message if the id is not
        // found or the view has another type.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.header_go_back_image_view, "field 'mBack'", ImageView.class);
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_text_view, "field 'mTitleTV'", TextView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mShare'", ImageView.class);
        target.mHeadParentRL = Utils.findRequiredViewAsType(source, R.id.header_parent_relative_layout, "field 'mHeadParentRL'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mXRefreshView = Utils.findRequiredViewAsType(source, R.id.header_x_refresh_view, "field 'mXRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialMoreActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitleTV = null;
        target.mShare = null;
        target.mHeadParentRL = null;
        target.mRecyclerView = null;
        target.mXRefreshView = null;
    }
}
