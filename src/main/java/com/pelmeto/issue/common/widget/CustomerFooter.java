/*
 * A footer view built from the xrefreshview_footer layout, with a progress bar, a hint label and a
 * clickable label. Each overridden callback changes which of the three is visible and what text it
 * shows. Separately, b(boolean) collapses or expands the inner content view and records the
 * choice, which e() reports back. setRecyclerView must be called before a(XRefreshView) for the
 * list to decide the starting content height.
 */
package com.pelmeto.issue.common.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.a.a;
import com.andview.refreshview.c.b;

/**
 * 自定义的加载更多底部视图
 */
public class CustomerFooter extends LinearLayout implements a {

    private View footerContent;

    private View progressBar;

    private TextView hintTextView;

    private TextView clickTextView;

    private RecyclerView recyclerView;

    private Context context;

    private boolean contentShown = false;

    /**
     * Uses the measured height, so this is 0 until the view has gone through a measure pass.
     */
    @Override
    public int getFooterHeight() {
        return getMeasuredHeight();
    }

    /**
     * Optional; while it is null, a(XRefreshView) leaves the content height unchanged.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public CustomerFooter(Context context) {
        super(context);
        initView(context);
    }

    public CustomerFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void a(final XRefreshView pullRefreshLayout) {
        //根据recyclerview的状态决定是否显示底部内容
        if (recyclerView != null) {
            // Shows or collapses the content according to the boolean that b.a returns for the
            // list.
            b(b.a(recyclerView));
        }
        clickTextView.setText(R.string.xrefreshview_footer_hint_click);
        // Each call installs a fresh listener that calls e() on the given XRefreshView, replacing
        // any earlier one.
        clickTextView.setOnClickListener(view -> pullRefreshLayout.e());
    }

    /**
     * Shows only the clickable label with the click-hint text, and leaves the content height
     * unchanged.
     */
    @Override
    public void a() {
        hintTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        clickTextView.setVisibility(View.VISIBLE);
        clickTextView.setText(R.string.xrefreshview_footer_hint_click);
    }

    /**
     * Shows only the progress bar and also expands the content, in case it was collapsed to zero
     * height.
     */
    @Override
    public void b() {
        hintTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        clickTextView.setVisibility(View.GONE);
        b(true);
    }

    /**
     * Same visibility as a(), but with the release-hint text.
     */
    @Override
    public void c() {
        hintTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        clickTextView.setVisibility(View.VISIBLE);
        clickTextView.setText(R.string.xrefreshview_footer_hint_release);
    }

    /**
     * hasMore picks between the normal and fail hint strings, and only the hint label is left
     * visible.
     */
    @Override
    public void a(boolean hasMore) {
        if (hasMore) {
            hintTextView.setText(R.string.xrefreshview_footer_hint_normal);
        } else {
            hintTextView.setText(R.string.xrefreshview_footer_hint_fail);
        }
        hintTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        clickTextView.setVisibility(View.GONE);
    }

    /**
     * Unlike the other states, this does not change clickTextView's visibility, so the clickable
     * label keeps whatever state the previous call left it in.
     */
    @Override
    public void d() {
        hintTextView.setText(R.string.xrefreshview_footer_hint_complete);
        hintTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        b(true);
    }

    /**
     * Collapses by setting the content's height to 0 instead of hiding it. The cast needs the
     * content's layout params to be LinearLayout.LayoutParams; otherwise it throws
     * ClassCastException.
     */
    @Override
    public void b(boolean show) {
        contentShown = show;
        LayoutParams lp = (LayoutParams) footerContent.getLayoutParams();
        lp.height = show ? LayoutParams.WRAP_CONTENT : 0;
        footerContent.setLayoutParams(lp);
    }

    /**
     * Returns the flag last set by b(boolean), not the view's measured height.
     */
    @Override
    public boolean e() {
        return contentShown;
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflating with this as root attaches the layout to the footer and returns the footer
        // itself, so moreView is this LinearLayout.
        ViewGroup moreView = (ViewGroup) inflater.inflate(
                R.layout.xrefreshview_footer, this);
        // Because moreView is the footer, this sets the footer's own params to full width and
        // wrapped height.
        moreView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerContent = moreView.findViewById(R.id.xrefreshview_footer_content);
        progressBar = moreView
                .findViewById(R.id.xrefreshview_footer_progressbar);
        hintTextView = (TextView) moreView
                .findViewById(R.id.xrefreshview_footer_hint_textview);
        clickTextView = (TextView) moreView
                .findViewById(R.id.xrefreshview_footer_click_textview);
    }
}
