/*
 * Robolectric tests of the cloud live screen and LiveChannelPresenter against ServerRule's local
 * server. The screen test opens CloudLiveActivity, waits for its list, asks for more and taps a
 * row. The presenter tests build the presenter through the application's Dagger graph with a Calls
 * proxy as its view. They then read the arguments of the view's last callbacks after each load.
 * Stopping the server and then removing the network drives the failure paths.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.ui.activity.Calls;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.live_channel.adapter.CloudLiveAdapter;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;
import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14: the cloud live list, paged, a row opening its detail; the presenter's cloud-live and
 * look-back pages and their failures.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLiveActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Records the arguments of each view callback by name; each new call of a callback replaces
     * the earlier arguments.
     */
    private final Calls calls = new Calls();

    /**
     * The holder activity is never started; it only serves as the target that the graph, built
     * with LiveChannelModule around the proxy view, injects the presenter into.
     */
    private LiveChannelPresenter presenter() {
        LiveChannelActivity holder = new LiveChannelActivity();
        ((AndingIssueApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .plus(new LiveChannelModule(calls.as(LiveChannelView.class))).inject(holder);
        return holder.presenter;
    }

    @Test
    public void cloudLiveListsItsColumnPagesOnAndOpensTheDetail() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudLiveActivity.class).putExtra("title", "青禾新闻频道");
        CloudLiveActivity activity = Robolectric.buildActivity(CloudLiveActivity.class, intent).setup().get();
        CloudLiveAdapter adapter = (CloudLiveAdapter) activity.mRecyclerView.getAdapter();
        // getAdapterItemCount counts the list rows only. The idle afterwards runs posted layout so
        // the rows exist as children.
        ServerRule.await(() -> adapter.getAdapterItemCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("青禾新闻频道", activity.mTitleTextView.getText().toString());
        // The column's "link" row is left out.
        assertEquals(2, adapter.getAdapterItemCount());
        TextView title = activity.mRecyclerView.getChildAt(0).findViewById(R.id.cloud_live_list_item_title_text_view);
        assertEquals("云直播：青禾县两会开幕", title.getText().toString());

        activity.mXRefreshView.e();
        TextView hint = adapter.getCustomLoadMoreView().findViewById(R.id.xrefreshview_footer_hint_textview);
        // Once the footer shows the complete hint, the request for more has finished. The count
        // stays at two, so the next page added nothing.
        ServerRule.await(() -> hint.getText().toString().equals(activity.getString(R.string.xrefreshview_footer_hint_complete)));
        assertEquals(2, adapter.getAdapterItemCount());

        activity.mRecyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row opens DetailActivity with that row's id as the "id" extra.
        assertEquals("702", detail.getStringExtra("id"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void lookBackPagesByOffset() throws InterruptedException {
        LiveChannelPresenter presenter = presenter();
        presenter.loadLookBack("回看", true);
        // arg returns null until showList is called, so the await ends on the first call.
        ServerRule.await(() -> calls.arg("showList") != null);
        List<ListBean> first = (List<ListBean>) calls.arg("showList");
        assertEquals(2, first.size());
        assertEquals("801", first.get(0).getId());
        // The second argument of showList mirrors the true passed for the first page.
        assertEquals(true, calls.last.get("showList")[1]);

        // Clearing the map makes the next await wait for the new showList call instead of ending
        // on the old one.
        calls.last.clear();
        presenter.loadLookBack("回看", false);
        ServerRule.await(() -> calls.arg("showList") != null);
        // The next page by offset is empty, and the flag comes back false as passed.
        assertEquals(0, ((List<ListBean>) calls.arg("showList")).size());
        assertEquals(false, calls.last.get("showList")[1]);
    }

    @Test
    public void aFailedRequestAndNoNetworkReachTheView() throws InterruptedException {
        LiveChannelPresenter presenter = presenter();
        server.server.stop();
        presenter.loadCloudLive("", true);
        ServerRule.await(() -> calls.arg("showLoadFailed") != null);
        // The first argument of showLoadFailed is the path of the failed request.
        assertEquals("/dafb/hzb_news.php", calls.arg("showLoadFailed"));
        assertNotNull(calls.arg("showError"));
        presenter.loadLookBack("", false);
        // The map is not cleared here, so arg already holds the earlier path; the await waits
        // until the look-back path replaces it.
        ServerRule.await(() -> calls.arg("showLoadFailed").equals("/dafb/yzb_news.php"));
        // The third argument carries the false passed to loadLookBack.
        assertEquals(false, calls.last.get("showLoadFailed")[2]);

        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        presenter.loadCloudLive("", false);
        // Without a network the view is told at once, with no await, and receives the same flag
        // that was passed in.
        assertEquals(false, calls.arg("showNetworkError"));
    }
}
