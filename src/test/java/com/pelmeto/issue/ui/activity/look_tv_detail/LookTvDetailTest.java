/*
 * Robolectric tests of the TV column detail screen, run against the local server that ServerRule
 * provides. The first test starts the activity with a TabBean extra and waits for the grid to
 * fill. It then reads the private player url and the selected item by reflection to check which
 * item plays, which row is highlighted and which item is shared, first after the load and again
 * after a tap. The second test injects only the presenter, through the application's component
 * with a LookTvDetailModule that wraps a proxy view. The proxy records every list passed to
 * showList, so the test can check which items are kept and where each page starts.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12: a TV column's livmedia items in the grid, paged; the first item, then the tapped one, goes to
 * the header player and is the one shared.
 */
@RunWith(RobolectricTestRunner.class)
public class LookTvDetailTest {

    /**
     * JUnit applies the rule around each test method, so every test gets its own server and can
     * use ServerRule.await on conditions that depend on it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * getDeclaredField finds only fields declared on the exact class given, not inherited ones.
     * That is why callers name the declaring class, GSYVideoPlayer for mUrl, rather than the
     * player's runtime class. A wrong name throws NoSuchFieldException and fails the test.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // Without this, get throws IllegalAccessException for a field this class may not access.
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The url the header player is set up with. */
    private static String playing(LookTvDetailActivity activity) throws Exception {
        // Takes two reflective hops: first the activity's playerView, then that object's mUrl as
        // declared on GSYVideoPlayer.
        return (String) field(GSYVideoPlayer.class, field(LookTvDetailActivity.class, activity, "playerView"), "mUrl");
    }

    /** The item the share board shares. */
    private static ListBean selected(LookTvDetailActivity activity) throws Exception {
        return (ListBean) field(LookTvDetailActivity.class, activity, "selectedBean");
    }

    @Test
    public void theTappedItemPlaysAndIsShared() throws Exception {
        // The tab's name travels in the "TabBean" extra, and the title assertion below checks that
        // it reaches the header.
        TabBean tab = new TabBean();
        tab.setTabId(1083);
        tab.setTabName("作风建设进行时");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookTvDetailActivity.class).putExtra("TabBean", tab);
        // setup() drives the activity through create, start and resume, so the column load begins
        // before any view is read.
        LookTvDetailActivity activity = Robolectric.buildActivity(LookTvDetailActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.header_recycler_view);
        // The player header, the column's three livmedia items (not its news item) and the footer.
        ServerRule.await(() -> grid.getAdapter().getItemCount() == 5);
        // Runs main-looper tasks posted after the data arrived, so rows are bound before
        // findViewHolderForAdapterPosition is called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("作风建设进行时", ((TextView) activity.findViewById(R.id.header_title_text_view)).getText().toString());
        // After the refresh the first item is in the player, in the highlight and in the share.
        assertEquals("http://localhost/videos/2018/05/108301.mp4", playing(activity));
        // Adapter position 1 is the first item because position 0 is the player header. A non-null
        // background is how the highlight shows.
        assertNotNull(grid.findViewHolderForAdapterPosition(1).itemView.getBackground());
        assertEquals("http://localhost/news/108301.html", selected(activity).getContentUrl());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/videos/2018/05/108302.mp4", playing(activity));
        assertNotNull(grid.findViewHolderForAdapterPosition(2).itemView.getBackground());
        // The highlight moves rather than adding up: the previously chosen row loses its
        // background.
        assertNull(grid.findViewHolderForAdapterPosition(1).itemView.getBackground());

        // The share icon opens an AlertDialog. Choosing its first entry shares selectedBean, which
        // must now be the tapped item, and the success toast must follow.
        activity.findViewById(R.id.header_right_image_view).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("http://localhost/news/108302.html", selected(activity).getContentUrl());
        assertEquals(activity.getString(R.string.anding_share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onlyLivmediaItemsAreKeptAndPagesFollowTheOffset() throws Exception {
        List<List<ListBean>> lists = new ArrayList<>();
        // The proxy returns null from every method. That is enough for void view callbacks, and
        // only showList is recorded.
        LookTvDetailView view = (LookTvDetailView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LookTvDetailView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showList")) {
                        // Each delivery appends one list, so lists.size() counts showList calls
                        // and the indexes follow call order.
                        lists.add((List<ListBean>) args[0]);
                    }
                    return null;
                });
        // The activity is built with new and never goes through onCreate. It only serves as the
        // injection target that receives presenter.
        LookTvDetailActivity screen = new LookTvDetailActivity();
        ((AndingIssueApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .plus(new LookTvDetailModule(view)).inject(screen);

        // A refresh (true) of column 1082. The expected ids show that only its three livmedia
        // items survive the filter.
        screen.presenter.loadColumn(1082, "青禾新闻", true);
        ServerRule.await(() -> lists.size() == 1);
        List<String> ids = new ArrayList<>();
        for (ListBean bean : lists.get(0)) {
            ids.add(bean.getId());
        }
        // Comparing the joined ids checks both which items were kept and the order they came in.
        assertEquals("[108201, 108202, 108203]", ids.toString());

        // The next page starts after the first 40, past the column's end.
        screen.presenter.loadColumn(1082, "青禾新闻", false);
        // An empty page is still delivered through showList, which is what lets the count reach 2.
        ServerRule.await(() -> lists.size() == 2);
        assertTrue(lists.get(1).isEmpty());

        // A refresh starts at offset 0 again.
        screen.presenter.loadColumn(1082, "青禾新闻", true);
        ServerRule.await(() -> lists.size() == 3);
        // Getting the same three items back after the empty page shows that the refresh reset the
        // offset.
        assertEquals(3, lists.get(2).size());
    }
}
