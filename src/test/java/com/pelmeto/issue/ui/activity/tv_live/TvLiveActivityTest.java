/*
 * Tests of the TV live screen and its parts. The first test starts TvLiveActivity for channel 1
 * and hooks a player callback that stores the url it is given. It waits for the channel detail and
 * three programs, then taps programs and days and checks the played url, the titles, the day
 * highlight and the fullscreen player. The second test binds five hand-built program beans through
 * LiveProgramAdapter for both types and checks text colour, badge and clickability per row. The
 * third test injects only the presenter with a recording view and checks what reaches the view
 * when the server is stopped and when there is no network.
 */
package com.pelmeto.issue.ui.activity.tv_live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.bean.WeekBean;
import com.pelmeto.issue.ui.activity.Calls;
import com.pelmeto.issue.ui.activity.detail.view.LandLayoutVideo;
import com.pelmeto.issue.ui.activity.tv_live.adapter.LiveProgramAdapter;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModule;
import com.pelmeto.issue.ui.activity.tv_live.presenter.TvLivePresenter;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;
import com.shuyu.gsyvideoplayer.b.b;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15: a TV channel's detail, the day strip and the day's programs; a tapped program plays. The
 * program rows' badges and colours, and the presenter's failures.
 */
@RunWith(RobolectricTestRunner.class)
public class TvLiveActivityTest {

    /**
     * A fresh server per test; the third test stops it on purpose.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A one-slot array written by the player callback and read by the assertions, so the anonymous
     * class can change it.
     */
    private final String[] played = new String[1];

    /**
     * Idles the main looper first so that row 0 shows the latest bound data before it is tapped.
     */
    private void tapFirst(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
    }

    @Test
    public void channelShowsItsDetailAndTheDaysProgramsAndPlaysATappedOne() throws InterruptedException {
        // Channel id 1; the expected vod urls below begin with 1- because of it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvLiveActivity.class)
                .putExtra("id", "1").putExtra("title", "电视直播");
        TvLiveActivity activity = Robolectric.buildActivity(TvLiveActivity.class, intent).setup().get();
        LandLayoutVideo player = activity.findViewById(R.id.tv_live_video_player);
        RecyclerView programs = activity.findViewById(R.id.tv_live_program_recycler_view);
        RecyclerView week = activity.findViewById(R.id.tv_live_week_recycler_view);
        // Replaces the player's callback with one whose a(url, ...) keeps the url in played.
        player.setVideoAllCallBack(new b() {
            @Override
            public void a(String url, Object... objects) {
                played[0] = url;
            }
        });
        // Both conditions are needed: the programs and the channel detail come from separate
        // requests and can arrive in either order.
        ServerRule.await(() -> programs.getAdapter().getItemCount() == 3
                && "青禾电视台".equals(((TextView) activity.findViewById(R.id.header_title_text_view)).getText().toString()));
        // The player's title follows the channel's name until a program is tapped.
        assertEquals("青禾电视台", player.getTitleTextView().getText().toString());

        // Today's programs first, then Monday's once Monday is tapped.
        tapFirst(programs);
        // The expected url embeds WeekBean.todayId(), so the assertion holds whatever day the test
        // runs on.
        assertEquals("http://localhost/vod/1-" + WeekBean.todayId() + "-0.m3u8", played[0]);
        assertEquals("青禾早新闻", player.getTitleTextView().getText().toString());
        // The first day in the strip is Monday. Its name view gains a background as the highlight,
        // and the second day's has none.
        week.getChildAt(0).performClick();
        ServerRule.await(() -> week.getChildAt(0).findViewById(R.id.week_list_item_name_text_view).getBackground() != null);
        assertNull(week.getChildAt(1).findViewById(R.id.week_list_item_name_text_view).getBackground());
        // Until Monday's programs arrive, the first row is still today's.
        ServerRule.await(() -> {
            // Taps inside the wait because the first row keeps today's program until Monday's
            // arrive. On a Monday the first tap already gives 1-1-0.
            tapFirst(programs);
            return "http://localhost/vod/1-1-0.m3u8".equals(played[0]);
        });
        // The player's fullscreen control opens the fullscreen player.
        player.getFullscreenButton().performClick();
        // The fullscreen control must leave a full-window player behind.
        assertNotNull(player.getFullWindowPlayer());
    }

    @Test
    public void rowsShowBadgesAndColoursByTypeDisplayNowPlayingAndLive() {
        // Gson parses leniently here, so single-quoted names are accepted. The five rows are: both
        // flags, now_play only, zhi_play only, neither flag, and display 0 with both flags.
        List<LiveProgramBean> list = new Gson().fromJson("[{'display':1,'now_play':1,'zhi_play':1},{'display':1,'now_play':1},"
                + "{'display':1,'zhi_play':1},{'display':1},{'display':0,'now_play':1,'zhi_play':1}]", new TypeToken<List<LiveProgramBean>>() {
        }.getType());
        Context context = RuntimeEnvironment.getApplication();
        // The expected badge for each row in order. The last row, with display 0, gets none even
        // though its flags are set.
        String[] badges = {context.getString(R.string.living), context.getString(R.string.looking_back),
                context.getString(R.string.live), context.getString(R.string.look_back), null};
        // Row colours follow the flags: rows 0 and 1 (now_play 1) are red, rows 2 and 3 are black,
        // and row 4 is grey because display is 0, whatever its other flags say.
        int[] colours = {Color.parseColor("#C31010"), Color.parseColor("#C31010"), Color.BLACK, Color.BLACK, Color.parseColor("#787878")};
        // Type 1 and type 2 must agree on colours and clickability; only badges depend on the
        // type.
        for (int type = 1; type <= 2; type++) {
            LiveProgramAdapter adapter = new LiveProgramAdapter(context, list, type);
            // A no-op listener is set, so a row without a click listener means the adapter chose
            // not to attach one.
            adapter.setOnItemClickListener((program, position) -> {
            });
            for (int i = 0; i < list.size(); i++) {
                // A bare FrameLayout serves as the parent for inflation; view type 0 is the only
                // type used.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
                adapter.onBindViewHolder(holder, i);
                TextView name = holder.itemView.findViewById(R.id.tv_live_program_list_item_name_text_view);
                TextView badge = holder.itemView.findViewById(R.id.tv_live_program_list_item_status_text_view);
                assertEquals(colours[i], name.getCurrentTextColor());
                // Only TV rows (type 1) that can be played carry a badge; only those rows are taps.
                boolean shown = type == 1 && badges[i] != null;
                // Badges show only for type 1, so all type 2 rows and the last type 1 row must
                // hide theirs with GONE.
                assertEquals(shown ? View.VISIBLE : View.GONE, badge.getVisibility());
                if (shown) {
                    assertEquals(badges[i], badge.getText().toString());
                }
                // Exactly the four rows with display 1 are clickable, under both types.
                assertEquals(i < 4, holder.itemView.hasOnClickListeners());
            }
        }
    }

    @Test
    public void aFailedRequestAndNoNetworkReachTheView() throws InterruptedException {
        // Calls stands in for the view: as() gives the TvLiveView handed to the module, and arg
        // and last are read back.
        Calls calls = new Calls();
        // Built with new and never started; it only receives the injected presenter.
        TvLiveActivity holder = new TvLiveActivity();
        ((AndingIssueApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .plus(new TvLiveModule(calls.as(TvLiveView.class))).inject(holder);
        TvLivePresenter presenter = holder.mPresenter;
        // With the server down, both loads fail in the request and report through showError.
        server.server.stop();
        presenter.loadLiveDetail("1");
        ServerRule.await(() -> calls.arg("showError") != null);
        // Cleared so that the size check below counts only what the program load recorded.
        calls.last.clear();
        presenter.loadPrograms("1", 1);
        ServerRule.await(() -> calls.arg("showError") != null);
        assertEquals(1, calls.last.size());

        // No active network: the presenter must report before any request is made.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        presenter.loadLiveDetail("1");
        // Asserted without waiting, so this report reaches the view synchronously and carries the
        // request path.
        assertEquals("/dafb/channel_detail.php", calls.arg("onNetworkError"));
        presenter.loadPrograms("1", 1);
        assertEquals("/dafb/program.php", calls.arg("onNetworkError"));
    }
}
