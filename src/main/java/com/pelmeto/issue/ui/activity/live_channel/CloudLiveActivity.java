/*
 * Shows a paged list of cloud live items for the channel named by the "title" extra. After the
 * views are bound and the presenter is injected, initView builds the adapter over the items list
 * that showList also fills, and attaches a CustomerFooter. A pull-down asks the presenter with
 * isRefresh true, and load-more asks with false. Answers arrive in showList, while failures arrive
 * in showNetworkError or showLoadFailed, which end whichever kind of loading was running. A tapped
 * row opens DetailActivity with that item's id.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.common.http.bean.SlideBean;
import com.pelmeto.issue.common.widget.CustomerFooter;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.live_channel.adapter.CloudLiveAdapter;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;
import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The cloud live list of a live channel (extra "title"), paged with pull-down and load-more; a row
 * opens its news detail.
 */
public class CloudLiveActivity extends BaseActivity implements LiveChannelView {

    @Inject
    LiveChannelPresenter presenter;

    @BindView(R.id.header_go_back_image_view)
    ImageView mBackImageView;
    @BindView(R.id.header_title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.header_right_image_view)
    ImageView mShare;
    @BindView(R.id.header_parent_relative_layout)
    RelativeLayout mHeadParentRL;
    @BindView(R.id.header_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_x_refresh_view)
    XRefreshView mXRefreshView;

    private CloudLiveAdapter adapter;
    private List<ListBean> items;
    private CustomerFooter footer;
    /**
     * Runs the delayed reset after a pull-down; its pending posts are dropped in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Sent with every request, so an absent extra means requests go out with an empty title.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.header_x_refresh_recycler_view);
        ButterKnife.bind(this);
        getAppComponent().plus(new LiveChannelModule(this)).inject(this);
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        mHeadParentRL.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mBackImageView.setImageResource(R.mipmap.live_return);
        mBackImageView.setVisibility(View.VISIBLE);
        mTitleTextView.setTextColor(Color.parseColor("#C31010"));
        mTitleTextView.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        mTitleTextView.setText(title);

        items = new ArrayList<>();
        adapter = new CloudLiveAdapter(mContext, items);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mXRefreshView.setPinnedTime(1000);
        // Load-more is enabled but not automatic.
        mXRefreshView.setPullLoadEnable(true);
        mXRefreshView.setAutoLoadMore(false);
        footer = new CustomerFooter(mContext);
        footer.setRecyclerView(mRecyclerView);
        adapter.c(footer);
        mXRefreshView.f();
    }

    @Override
    protected void initListener() {
        mBackImageView.setOnClickListener(v -> onBackPressed());
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isPullDown) {
                // The refresh is requested first, and the reset runs 1000 ms later whether or not
                // the answer has arrived.
                presenter.loadCloudLive(title, true);
                handler.postDelayed(() -> {
                    // Undoes the end-of-list state that an empty page set, so load-more works
                    // again after a refresh.
                    mXRefreshView.setLoadComplete(false);
                    footer.b(false);
                }, 1000);
                super.a(isPullDown);
            }

            @Override
            public void b(boolean isSilence) {
                // Load-more sends the same title with isRefresh false, so showList appends the
                // answer.
                presenter.loadCloudLive(title, false);
                super.b(isSilence);
            }
        });
        adapter.setOnItemClickListener((view, item, position) -> {
            Intent intent = new Intent(mContext, DetailActivity.class);
            // Only the item's id is passed in the intent.
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }

    /**
     * Left empty because this screen displays only the list.
     */
    @Override
    public void showChannels(List<LiveChannelBean> channels) {
    }

    @Override
    public void showSlides(List<SlideBean> hotList, Boolean isRefresh) {
    }

    /**
     * A refresh replaces the rows, a load-more appends them; an empty page ends the list.
     */
    @Override
    public void showList(List<ListBean> listBeans, Boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        // listBeans must not be null, since it is added and tested for emptiness without a check.
        items.addAll(listBeans);
        adapter.notifyDataSetChanged();
        if (isRefresh) {
            mXRefreshView.g();
        } else {
            mXRefreshView.h();
        }
        // For example, a refresh returning 10 rows followed by a load-more returning 0 leaves 10
        // rows and marks the list complete.
        if (listBeans.isEmpty()) {
            mXRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void showNetworkError(Boolean isRefresh) {
        stopLoading(isRefresh);
        super.showNetworkError(isRefresh);
    }

    @Override
    public void showLoadFailed(String path, String message, Boolean isRefresh) {
        // Only the loading state is ended here; no message is shown.
        stopLoading(isRefresh);
    }

    /**
     * isRefresh picks which side to end: a refresh calls b on the refresh view alone, while a
     * load-more calls c and also calls the footer's a.
     */
    private void stopLoading(Boolean isRefresh) {
        if (isRefresh) {
            mXRefreshView.b(false);
        } else {
            mXRefreshView.c(false);
            footer.a(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending one-second reset so it cannot touch the views after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
