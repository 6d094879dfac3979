/*
 * Plays one TV channel and lists its programs day by day. onCreate sets the layout and injects the
 * presenter through a TvLiveModule. initView then builds the day strip and the program list,
 * selects today, and asks for the channel detail and today's programs. showLiveDetail puts the
 * title, snapshot and live stream on the player, and showPrograms refills the program list and
 * scrolls to the program on air. Day taps reload the programs, program taps play that program, and
 * the player follows the activity's resume, pause and destroy.
 */
package com.pelmeto.issue.ui.activity.tv_live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.bean.WeekBean;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.ui.activity.detail.view.LandLayoutVideo;
import com.pelmeto.issue.ui.activity.tv_live.adapter.LiveProgramAdapter;
import com.pelmeto.issue.ui.activity.tv_live.adapter.WeekAdapter;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModule;
import com.pelmeto.issue.ui.activity.tv_live.presenter.TvLivePresenter;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A TV channel (extras "id", "title"): its live stream, the day strip and that day's programs; a
 * tapped program plays in the player.
 */
public class TvLiveActivity extends BaseActivity implements TvLiveView {

    @Inject
    TvLivePresenter mPresenter;

    private ImageView mBack;
    private TextView mTitle;
    private LandLayoutVideo mVideoPlayer;
    private RecyclerView mWeekRecyclerView;
    private RecyclerView mProgramRecyclerView;

    private WeekAdapter weekAdapter;
    private LiveProgramAdapter programAdapter;
    /**
     * Shared with programAdapter; showPrograms refills it in place.
     */
    private List<LiveProgramBean> programs;
    /**
     * Stays empty when the intent has no "id" extra.
     */
    private String channelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_live);
        // Injection comes after setContentView but before initView, which uses mPresenter.
        getAppComponent().plus(new TvLiveModule(this)).inject(this);
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        mBack = (ImageView) findViewById(R.id.header_go_back_image_view);
        mTitle = (TextView) findViewById(R.id.header_title_text_view);
        mVideoPlayer = (LandLayoutVideo) findViewById(R.id.tv_live_video_player);
        mWeekRecyclerView = (RecyclerView) findViewById(R.id.tv_live_week_recycler_view);
        mProgramRecyclerView = (RecyclerView) findViewById(R.id.tv_live_program_recycler_view);
        mBack.setImageResource(R.mipmap.live_return);
        mBack.setVisibility(View.VISIBLE);
        // The header has its own back arrow, so the player's back button is hidden.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // A plain thumb view is set here so that showLiveDetail can load the channel snapshot into
        // it.
        mVideoPlayer.setThumbImageView(new ImageView(this));
        if (getIntent().getStringExtra("id") != null) {
            channelId = getIntent().getStringExtra("id");
        }
        mTitle.setText(getIntent().getStringExtra("title"));

        // The TV screen's day strip marks the chosen day with its button art (style 1).
        weekAdapter = new WeekAdapter(mContext, WeekBean.week(getResources().getStringArray(R.array.week_days)), 1);
        mWeekRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWeekRecyclerView.setAdapter(weekAdapter);
        // Programs with live and look-back badges (type 1).
        programs = new ArrayList<>();
        programAdapter = new LiveProgramAdapter(mContext, programs, 1);
        mProgramRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mProgramRecyclerView.setAdapter(programAdapter);

        // Today's id selects the matching day in the strip and decides which programs load first.
        int today = WeekBean.todayId();
        weekAdapter.setSelectedPosition(weekAdapter.indexOfWeekId(today));
        mPresenter.loadLiveDetail(channelId);
        mPresenter.loadPrograms(channelId, today);
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(v -> onBackPressed());
        // A day tap moves the selection and reloads the programs for that day's id.
        weekAdapter.setOnItemClickListener((week, position) -> {
            weekAdapter.setSelectedPosition(position);
            mPresenter.loadPrograms(channelId, week.getId());
        });
        // A tapped program replaces whatever the player holds with that program's m3u8 stream,
        // titled with its theme, and starts it at once.
        programAdapter.setOnItemClickListener((program, position) -> {
            mVideoPlayer.setUp(program.getM3u8(), false, program.getTheme());
            mVideoPlayer.startPlayLogic();
        });
        // The fullscreen button opens the player's own full-screen window.
        mVideoPlayer.getFullscreenButton().setOnClickListener(v -> mVideoPlayer.startWindowFullscreen(this, true, true));
    }

    @Override
    public void showLiveDetail(List<LiveDetailBean> details) {
        // Only the first detail is used; a null or empty list leaves the screen unchanged.
        if (details != null && !details.isEmpty()) {
            LiveDetailBean detail = details.get(0);
            // The channel name from the response replaces the title taken from the intent.
            mTitle.setText(detail.getName());
            IndexpicBean snap = detail.getSnap();
            if (snap != null) {
                // The snapshot URL is host, dir, filepath and filename joined with nothing added
                // between them.
                Glide.with(mContext).load(snap.getHost() + snap.getDir() + snap.getFilepath() + snap.getFilename())
                        .placeholder(R.drawable.default_logo_loading).crossFade().into((ImageView) mVideoPlayer.getThumbImageView());
            }
            // The live stream is set up on the player but is not started here.
            mVideoPlayer.setUp(detail.getM3u8(), false, detail.getName());
        }
    }

    @Override
    public void showPrograms(List<LiveProgramBean> liveProgramBeen) {
        // A null list just empties the program list.
        programs.clear();
        if (liveProgramBeen != null) {
            programs.addAll(liveProgramBeen);
        }
        programAdapter.notifyDataSetChanged();
        // The list scrolls to the program on air only when the index is not negative.
        int now = programAdapter.findNowPlayingIndex();
        if (now >= 0) {
            mProgramRecyclerView.scrollToPosition(now);
        }
    }

    @Override
    protected void onResume() {
        // The player resumes together with the activity.
        mVideoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The player pauses together with the activity.
        mVideoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released when the activity is destroyed.
        mVideoPlayer.release();
        super.onDestroy();
    }
}
