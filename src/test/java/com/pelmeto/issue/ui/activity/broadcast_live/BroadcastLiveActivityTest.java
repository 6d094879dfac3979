/*
 * Robolectric tests of BroadcastLiveActivity against ServerRule's local server. start() opens
 * channel "2" and waits until its program list and title have arrived. The first test checks the
 * player's views and taps a program row, capturing the played address through a callback. The
 * second test stops the server and then removes the network, and reads the refresh header's text
 * to see each reload end.
 */
package com.pelmeto.issue.ui.activity.broadcast_live;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.common.http.bean.WeekBean;
import com.shuyu.gsyvideoplayer.b.b;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16: a radio channel's detail and the day's programs in the broadcast player; a tapped program
 * plays; no network and a failed load end the pull-down.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLiveActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each test calls this, so every test begins with the channel's three programs and its title
     * on screen.
     */
    private BroadcastLiveActivity start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastLiveActivity.class)
                .putExtra("id", "2").putExtra("title", "广播直播");
        BroadcastLiveActivity activity = Robolectric.buildActivity(BroadcastLiveActivity.class, intent).setup().get();
        // The await checks both the row count and the title, so neither part of the screen can
        // still be empty when it returns. The extra idle then runs work posted to the main thread,
        // such as layout, so the rows exist as children that can be tapped.
        ServerRule.await(() -> activity.mEpgRecyclerView.getAdapter().getItemCount() == 3
                && "青禾广播电台".equals(activity.mTitle.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String refreshHeader(XRefreshView view) {
        // Reads the refresh header's status text. This assumes the header is the first child of
        // the refresh view and its text is the second child of that header.
        return ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void channelShowsItsDetailAndTheDaysProgramsAndPlaysATappedOne() throws InterruptedException {
        BroadcastLiveActivity activity = start();
        TextView title = activity.mVideoPlayer.findViewById(R.id.broadcast_title_text_view);
        assertEquals("青禾广播电台", title.getText().toString());
        assertEquals(View.VISIBLE, activity.mVideoPlayer.findViewById(R.id.broadcast_thumb_relative_layout).getVisibility());
        // A radio stream has no fullscreen control.
        assertEquals(View.GONE, activity.mVideoPlayer.findViewById(R.id.fullscreen).getVisibility());
        // A one-element array lets the anonymous callback hand the address back, since a captured
        // local must be effectively final.
        String[] played = new String[1];
        activity.mVideoPlayer.setVideoAllCallBack(new b() {
            @Override
            public void a(String url, Object... objects) {
                played[0] = url;
            }
        });
        View row = activity.mEpgRecyclerView.getChildAt(0);
        // Radio rows carry no badge.
        assertEquals(View.GONE, row.findViewById(R.id.tv_live_program_list_item_status_text_view).getVisibility());
        row.performClick();
        // The expected address is built from the channel id "2", WeekBean's id for today and the
        // tapped row's index 0, in that order joined by dashes; the player's title then changes to
        // that program's name.
        assertEquals("http://localhost/vod/2-" + WeekBean.todayId() + "-0.m3u8", played[0]);
        assertEquals("早间资讯", title.getText().toString());
    }

    @Test
    public void aFailedLoadAndNoNetworkEndThePullDown() throws InterruptedException {
        BroadcastLiveActivity activity = start();
        // With the server stopped, the next reload's request fails.
        server.server.stop();
        activity.mXRefreshView.f();
        ServerRule.await(() -> refreshHeader(activity.mXRefreshView).equals("刷新失败"));
        // The failed reload leaves the three rows already shown in place.
        assertEquals(3, activity.mEpgRecyclerView.getAdapter().getItemCount());

        // Setting a null active network makes the app see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        activity.mXRefreshView.f();
        // With no network the header first shows the refreshing text and shows the failure only
        // after the main looper runs. The end of the refresh is posted, not done at once, and the
        // toast asks the user to check the connection.
        assertEquals("正在刷新…", refreshHeader(activity.mXRefreshView));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刷新失败", refreshHeader(activity.mXRefreshView));
        assertEquals(activity.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
    }
}
