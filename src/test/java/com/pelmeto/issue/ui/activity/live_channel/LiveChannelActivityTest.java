/*
 * Robolectric tests of LiveChannelActivity against ServerRule's local server. start() builds the
 * screen and waits until the look-back grid has rows. The first test reads the header and both
 * grids and taps each one to check the intent it starts. The second test feeds showChannels a
 * hand-written list to test how modules are merged. The third test starts with the server stopped
 * and later removes the network, reading the refresh header's text.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13: the channel cards fill the live header, the live grid and the look-back grid, and each
 * opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private LiveChannelActivity start() throws InterruptedException {
        LiveChannelActivity activity = Robolectric.buildActivity(LiveChannelActivity.class).setup().get();
        // The await only checks the look-back grid. The idle then runs posted layout so both grids
        // have children to tap.
        ServerRule.await(() -> activity.mLookBackRecyclerView.getAdapter().getItemCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text the refresh view's header shows about the last refresh. */
    static String refreshHeader(XRefreshView view) {
        // This assumes the header is the refresh view's first child and its text is the second
        // child of that header.
        return ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static Intent tap(LiveChannelActivity activity, View view) {
        view.performClick();
        // Each tap reads the intent that the click just started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsFillTheHeaderAndBothGridsAndEachOpensItsScreen() throws InterruptedException {
        LiveChannelActivity activity = start();
        assertEquals(View.VISIBLE, activity.mChannelLiveFrameLayout.getVisibility());
        assertEquals("青禾电视台 正在直播", activity.mLiveTitleTextView.getText().toString());
        assertEquals(2, activity.mLiveRecyclerView.getAdapter().getItemCount());
        assertEquals(2, activity.mLookBackRecyclerView.getAdapter().getItemCount());

        Intent header = tap(activity, activity.mChannelLiveFrameLayout);
        assertEquals(DetailActivity.class.getName(), header.getComponent().getClassName());
        // The header opens the detail of its content id, 101 in the server data.
        assertEquals("101", header.getStringExtra("id"));
        Intent live = tap(activity, activity.mLiveRecyclerView.getChildAt(1));
        assertEquals(CloudLiveActivity.class.getName(), live.getComponent().getClassName());
        // A live grid card opens CloudLiveActivity and passes its title as the "title" extra.
        assertEquals("青禾综合频道", live.getStringExtra("title"));
        Intent lookBack = tap(activity, activity.mLookBackRecyclerView.getChildAt(1));
        assertEquals(DetailActivity.class.getName(), lookBack.getComponent().getClassName());
        assertEquals("108401", lookBack.getStringExtra("id"));
    }

    @Test
    public void passesKeepTheLastLiveModuleAndEveryLookBackModule() throws InterruptedException {
        LiveChannelActivity activity = start();
        // Gson reads this single-quoted JSON because it parses leniently by default. The live card
        // has four modules: a video module whose picture is the text "none", one with a single
        // child, one with three children, and one whose children are text. The look-back card has
        // three modules with one child each.
        List<LiveChannelBean> cards = new Gson().fromJson("["
                + "{'title':'直播','content':[{'module_name':'视频','content_id':'9','indexpic':'none'},"
                + "{'module_name':'','childs_data':[{'title':'a'}]},{'module_name':'','childs_data':[{'title':'b'},{'title':'c'},{'title':'d'}]},"
                + "{'module_name':'','childs_data':'none'}]},"
                + "{'title':'回看','content':[{'module_name':'x','childs_data':[{'title':'e'}]},{'module_name':'y','childs_data':[{'title':'f'}]},"
                + "{'module_name':'z','childs_data':[{'title':'g'}]}]}]", new TypeToken<List<LiveChannelBean>>() {
        }.getType());
        activity.showChannels(cards);
        // A picture given as text hides the header; a later live module replaces the grid, a
        // module whose children are text leaves it; look-back modules add up.
        assertEquals(View.GONE, activity.mChannelLiveFrameLayout.getVisibility());
        // Three is the count of the later three-child module (b, c, d), which replaced the
        // one-child grid. The module whose children are text left that grid as it was.
        assertEquals(3, activity.mLiveRecyclerView.getAdapter().getItemCount());
        // The look-back modules add up: 1 + 1 + 1 = 3.
        assertEquals(3, activity.mLookBackRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadAndNoNetworkEndTheRefresh() throws InterruptedException {
        // Stopping the server before the screen is built makes the first load fail.
        server.server.stop();
        LiveChannelActivity activity = Robolectric.buildActivity(LiveChannelActivity.class).setup().get();
        ServerRule.await(() -> refreshHeader(activity.mXRefreshView).equals("刷新失败"));
        // The failed load leaves the live grid empty.
        assertEquals(0, activity.mLiveRecyclerView.getAdapter().getItemCount());

        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        activity.mXRefreshView.f();
        assertEquals("正在刷新…", refreshHeader(activity.mXRefreshView));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // As in the broadcast test, the failure without a network is posted, so the header changes
        // only after the main looper runs.
        assertEquals("刷新失败", refreshHeader(activity.mXRefreshView));
        assertEquals(activity.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
    }
}
