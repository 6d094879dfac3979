/*
 * Shows one special topic. onCreate injects the presenter through a SpecialModule built on this
 * activity. initView then reads the intent extras, sets up a horizontal list of column tags and a
 * full-height list of column sections inside a scroll view, and asks the presenter for the topic
 * detail and its column list. The presenter answers through showDetail, showColumns and
 * showContents, which refill the lists the adapters hold. Tapping a tag scrolls to its section,
 * and tapping an entry or "More" starts another activity.
 */
package com.pelmeto.issue.ui.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.http.bean.SpecialContentBean;
import com.pelmeto.issue.common.http.bean.SpecialDetailBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.special.adapter.SpecialClassifyAdapter;
import com.pelmeto.issue.ui.activity.special.adapter.SpecialClassifyContentAdapter;
import com.pelmeto.issue.ui.activity.special.module.SpecialModule;
import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenter;
import com.pelmeto.issue.ui.activity.special.view.FullyLinearLayoutManager;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A special topic (extras "id", "picUrl", "title"): its picture and brief, the tags of its columns
 * and each column with its entries.
 */
public class SpecialActivity extends BaseActivity implements SpecialView,
        SpecialClassifyAdapter.OnItemClickListener, SpecialClassifyContentAdapter.OnItemClickListener {

    @Inject
    SpecialPresenter presenter;

    private ImageView mBack;
    private TextView mTitleTV;
    private ImageView mPictureIV;
    private TextView mBriefTV;
    private ScrollView mScrollView;
    private RecyclerView mColumnRecyclerView;
    private RecyclerView mContentRecyclerView;

    /**
     * Backing list handed to columnAdapter; showColumns refills it in place, so the adapter keeps
     * seeing the same list.
     */
    private List<String> columns;
    /**
     * Backing list handed to contentAdapter and refilled in place by showContents.
     */
    private List<SpecialContentBean> contents;
    private SpecialClassifyAdapter columnAdapter;
    private SpecialClassifyContentAdapter contentAdapter;
    /**
     * Stays empty when the intent has no "id" extra, so both loads get an empty id rather than
     * null.
     */
    private String specialId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initView, which calls the presenter at its end.
        getAppComponent().plus(new SpecialModule(this)).injectSpecialActivity(this);
        setContentView(R.layout.activity_special);
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        mBack = (ImageView) findViewById(R.id.header_go_back_image_view);
        mTitleTV = (TextView) findViewById(R.id.header_title_text_view);
        mPictureIV = (ImageView) findViewById(R.id.special_picture_image_view);
        mBriefTV = (TextView) findViewById(R.id.special_brief_text_view);
        mScrollView = (ScrollView) findViewById(R.id.special_scroll_view);
        mColumnRecyclerView = (RecyclerView) findViewById(R.id.special_column_recycler_view);
        mContentRecyclerView = (RecyclerView) findViewById(R.id.special_content_recycler_view);
        mBack.setImageResource(R.mipmap.live_return);
        mBack.setVisibility(View.VISIBLE);

        columns = new ArrayList<>();
        columnAdapter = new SpecialClassifyAdapter(mContext, columns);
        mColumnRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColumnRecyclerView.setAdapter(columnAdapter);
        contents = new ArrayList<>();
        contentAdapter = new SpecialClassifyContentAdapter(mContext, contents);
        // The sections sit in the scroll view, so the list takes the height of all of them.
        mContentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        // Nested scrolling is turned off so the outer scroll view alone does the scrolling.
        mContentRecyclerView.setNestedScrollingEnabled(false);
        mContentRecyclerView.setAdapter(contentAdapter);

        Intent intent = getIntent();
        if (intent.getStringExtra("id") != null) {
            specialId = intent.getStringExtra("id");
        }
        // A missing title extra leaves the header blank.
        mTitleTV.setText(intent.getStringExtra("title"));
        String picUrl = intent.getStringExtra("picUrl");
        // Without a picture URL, the image view is removed from the layout instead of showing a
        // placeholder.
        if (picUrl != null && !picUrl.isEmpty()) {
            Glide.with(mContext).load(picUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(mPictureIV);
        } else {
            mPictureIV.setVisibility(View.GONE);
        }
        // The detail and the column list are requested separately, and the column load passes true
        // as its refresh flag.
        presenter.loadSpecialDetail(specialId);
        presenter.loadSpecialList(specialId, true);
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(v -> onBackPressed());
        columnAdapter.setOnItemClickListener(this);
        contentAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showDetail(List<SpecialDetailBean> list) {
        // Only the first detail's brief is used; a null or empty list, or a null brief, leaves the
        // brief text as it was.
        if (list != null && !list.isEmpty() && list.get(0).getBrief() != null) {
            mBriefTV.setText(list.get(0).getBrief());
        }
    }

    @Override
    public void showColumns(List<String> list, Boolean refresh) {
        // The list is cleared and refilled rather than replaced, because the adapter holds it; the
        // selection becomes 0 for a non-empty list and -1 for an empty one.
        columns.clear();
        columns.addAll(list);
        columnAdapter.setSelectedPosition(columns.isEmpty() ? -1 : 0);
    }

    @Override
    public void showContents(List<SpecialContentBean> contentBeans, Boolean refresh) {
        // Uses the same in-place refill as showColumns, then redraws every section.
        contents.clear();
        contents.addAll(contentBeans);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showList(List<SpecialListBean> newsList, Boolean refresh) {
    }

    /**
     * A column tag scrolls to that column's section.
     */
    @Override
    public void onItemClick(String category, int position) {
        // The tag position is used as the section position, so tags and sections must come in the
        // same order.
        columnAdapter.setSelectedPosition(position);
        // findViewByPosition gives null when that section has no laid-out view, and then nothing
        // scrolls.
        View section = mContentRecyclerView.getLayoutManager().findViewByPosition(position);
        if (section != null) {
            // The target is the section's top plus the list's own top; for example, a list at 600
            // px with a section at 400 px in it scrolls to y 1000.
            mScrollView.smoothScrollTo(0, mContentRecyclerView.getTop() + section.getTop());
        }
    }

    /**
     * "More" opens the column's own page.
     */
    @Override
    public void onMoreClick(View view, SpecialContentBean itemData, int position) {
        List<SpecialListBean> entries = itemData.getSpecialListBean();
        Intent intent = new Intent(mContext, SpecialMoreActivity.class);
        // The column page gets the column id of the section's first entry, or an empty id when the
        // section has no entries.
        intent.putExtra("id", entries != null && !entries.isEmpty() ? entries.get(0).getSpecialColumnId() : "");
        intent.putExtra("title", itemData.getTitle());
        startActivity(intent);
    }

    /**
     * An entry opens its news detail; entries that are special topics themselves open nothing.
     */
    @Override
    public void onItemClick(View view, SpecialListBean itemData, int position) {
        // With the constant first, a null bundle id does not throw, and such an entry opens the
        // detail screen.
        if (!"special".equals(itemData.getBundleId())) {
            Intent intent = new Intent(mContext, DetailActivity.class);
            intent.putExtra("id", itemData.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are dropped before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
