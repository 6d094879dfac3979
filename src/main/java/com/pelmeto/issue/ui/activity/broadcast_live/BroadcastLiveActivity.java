/*
 * Shows a radio channel. On creation it binds the views and injects the presenter through a
 * subcomponent built from a BroadcastLiveModule holding this activity, then asks for the channel
 * detail and for today's programs. The presenter answers through the BroadcastLiveView callbacks:
 * showChannelDetail fills the title and sets the player's cover, logo and stream, and showPrograms
 * refills the programs list that the program adapter reads. Every program request uses channelId
 * and weekId. A day tap or a pull-down reloads with them, and a program tap sets the player to
 * that program's stream and starts it. The player follows the activity's resume, pause and
 * destroy.
 */
package com.pelmeto.issue.ui.activity.broadcast_live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.bean.WeekBean;
import com.pelmeto.issue.ui.activity.broadcast_live.module.BroadcastLiveModule;
import com.pelmeto.issue.ui.activity.broadcast_live.presenter.BroadcastLivePresenter;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastPlayer;
import com.pelmeto.issue.ui.activity.tv_live.adapter.LiveProgramAdapter;
import com.pelmeto.issue.ui.activity.tv_live.adapter.WeekAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A radio channel (extras "id", "title"): its cover and live stream in the broadcast player, the
 * day strip and that day's programs; a tapped program plays in the player.
 */
public class BroadcastLiveActivity extends BaseActivity implements BroadcastLiveView {

    @Inject
    BroadcastLivePresenter presenter;

    @BindView(R.id.header_go_back_image_view)
    ImageView mBack;
    @BindView(R.id.header_title_text_view)
    TextView mTitle;
    @BindView(R.id.header_right_image_view)
    ImageView mShare;
    @BindView(R.id.header_parent_relative_layout)
    RelativeLayout mHeaderParent;
    @BindView(R.id.broadcast_live_video_player)
    BroadcastPlayer mVideoPlayer;
    @BindView(R.id.broadcast_live_week_recycler_view)
    RecyclerView mWeekRecyclerView;
    @BindView(R.id.broadcast_live_epg_recycler_view)
    RecyclerView mEpgRecyclerView;
    @BindView(R.id.broadcast_live_x_refresh_view)
    XRefreshView mXRefreshView;

    private WeekAdapter weekAdapter;
    private LiveProgramAdapter programAdapter;
    private List<LiveProgramBean> programs;
    /**
     * Stays empty when the "id" extra is absent, so requests then go out with an empty id rather
     * than null.
     */
    private String channelId = "";
    /**
     * Day id of the list being shown: it starts at today, changes on each day tap, and every
     * pull-down reloads with it.
     */
    private int weekId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_live);
        // Views are bound before initView touches them, and the presenter is injected before
        // initView calls it, so these steps must keep this order.
        ButterKnife.bind(this);
        getAppComponent().plus(new BroadcastLiveModule(this)).inject(this);
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        mBack.setImageResource(R.mipmap.live_return);
        mBack.setVisibility(View.VISIBLE);
        // The header's own back button is shown, so the player's back button is hidden.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.setBroadcastRLVisibility(true);
        mVideoPlayer.setFullImageViewVisibility(false);
        if (getIntent().getStringExtra("id") != null) {
            channelId = getIntent().getStringExtra("id");
        }
        // The title extra shows only until showChannelDetail replaces it with the channel's name.
        mTitle.setText(getIntent().getStringExtra("title"));

        // The radio screen's day strip underlines the chosen day (style 0).
        weekAdapter = new WeekAdapter(mContext, WeekBean.week(getResources().getStringArray(R.array.week_days)), 0);
        mWeekRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWeekRecyclerView.setAdapter(weekAdapter);
        // Programs coloured by state, without badges (type 2).
        programs = new ArrayList<>();
        // The adapter holds this same list, so showPrograms changes it in place and notifies the
        // adapter instead of swapping in a new list.
        programAdapter = new LiveProgramAdapter(mContext, programs, 2);
        mEpgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEpgRecyclerView.setAdapter(programAdapter);
        // Load-more is off, so only a pull-down reloads the list.
        mXRefreshView.setPullLoadEnable(false);

        // Today's day id is looked up in the strip, so the highlighted day matches the list loaded
        // below.
        weekId = WeekBean.todayId();
        weekAdapter.setSelectedPosition(weekAdapter.indexOfWeekId(weekId));
        // Both requests are sent here, and their answers come back through showChannelDetail and
        // showPrograms.
        presenter.loadChannelDetail(channelId);
        presenter.loadPrograms(channelId, weekId);
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(v -> onBackPressed());
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void a(boolean isPullDown) {
                // A pull-down reloads the day currently selected, which is not always today.
                presenter.loadPrograms(channelId, weekId);
                super.a(isPullDown);
            }
        });
        // The highlight, weekId and request change together so they stay in step, and later
        // pull-downs use the new weekId.
        weekAdapter.setOnItemClickListener((week, position) -> {
            weekAdapter.setSelectedPosition(position);
            weekId = week.getId();
            presenter.loadPrograms(channelId, weekId);
        });
        // A tapped program replaces the stream that showChannelDetail set up, and startPlayLogic
        // starts it at once.
        programAdapter.setOnItemClickListener((program, position) -> {
            mVideoPlayer.setTitleStr(program.getTheme());
            mVideoPlayer.setUp(program.getM3u8(), false, program.getTheme());
            mVideoPlayer.startPlayLogic();
        });
    }

    @Override
    public void showChannelDetail(List<LiveDetailBean> liveDetailBeen) {
        // Only the first entry is used; a null or empty answer leaves the title and player as they
        // were.
        if (liveDetailBeen != null && !liveDetailBeen.isEmpty()) {
            LiveDetailBean detail = liveDetailBeen.get(0);
            mTitle.setText(detail.getName());
            mVideoPlayer.setTitleStr(detail.getName());
            loadPicture(detail.getSnap(), mVideoPlayer.getBroadcastThumbImageView());
            loadPicture(detail.getLogo(), mVideoPlayer.getBroadcastMpegImageView());
            // The channel stream is only set up here and not started; startPlayLogic is called
            // only on a program tap.
            mVideoPlayer.setUp(detail.getM3u8(), false, detail.getName());
        }
    }

    /**
     * The URL joins host, dir, filepath and filename with nothing between them, so each part must
     * carry its own separators; for example "h/", "d/", "p/" and "f.jpg" give "h/d/p/f.jpg". A
     * null picture leaves the view as it was.
     */
    private void loadPicture(IndexpicBean picture, ImageView view) {
        if (picture != null) {
            Glide.with(mContext).load(picture.getHost() + picture.getDir() + picture.getFilepath() + picture.getFilename())
                    .placeholder(R.drawable.default_logo_loading).crossFade().into(view);
        }
    }

    @Override
    public void showPrograms(List<LiveProgramBean> liveProgramBeen) {
        // The list is cleared even when the answer is null, so a null answer shows an empty list
        // rather than the previous day's programs.
        programs.clear();
        if (liveProgramBeen != null) {
            programs.addAll(liveProgramBeen);
        }
        programAdapter.notifyDataSetChanged();
        mXRefreshView.g();
    }

    @Override
    public void showError(Throwable e) {
        mXRefreshView.b(false);
        super.showError(e);
    }

    @Override
    public void onNetworkError(String path) {
        mXRefreshView.b(false);
        super.onNetworkError(path);
    }

    @Override
    protected void onResume() {
        // The player's resume and pause follow the activity's, so playback pauses while the screen
        // is hidden and resumes when it returns.
        mVideoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mVideoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base onDestroy runs.
        mVideoPlayer.release();
        super.onDestroy();
    }
}
