/*
 * Tests the main activity's live tab against the test server under Robolectric. openLiveTab
 * selects the tab through the bottom navigation and waits until the banner pager has pages.
 * clickBanner then brings a banner page into view, clicks it and reads the title. openedTab reads
 * the TabBean extra of the activity that click started. The first test checks the banners and rows
 * that come from the server. The second feeds one-entry banner lists straight into showBanners to
 * check every weight bucket edge.
 */
package com.pelmeto.issue.ui.fragment;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.ui.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5: the live tab's banners from the live column, sorted by weight, each opening the TV column its
 * weight maps to; the rows of excitingPartData.json, each opening its own column.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private LiveFragment openLiveTab() throws InterruptedException {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // pager adapter exist afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_live);
        ViewPager pages = main.findViewById(R.id.main_view_pager);
        // Takes the pager's page at index 1 as the live fragment; the cast fails if that page is
        // of another type.
        LiveFragment live = (LiveFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        // Waits for the banner request to answer. The null check is needed because the pager has
        // no adapter until the banners are first shown.
        ServerRule.await(() -> pager(live).getAdapter() != null && pager(live).getAdapter().getCount() > 0);
        return live;
    }

    private static ViewPager pager(LiveFragment live) {
        // The banner's child 0 is its ViewPager; child 1 is the group whose first child shows the
        // current title.
        return (ViewPager) live.mHeadBanner.getChildAt(0);
    }

    /** Shows the banner's page, clicks it and returns the title it showed. */
    private static String clickBanner(LiveFragment live, int index) {
        ViewPager pager = pager(live);
        // With smooth scroll off the page jumps at once, and idling the main looper runs the
        // queued layout and scroll work before the click.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the page in view gets the click: the one whose left edge equals the scroll
            // offset. For example, with 1080 px pages, index 2 scrolls to 2160, and the page laid
            // at left 2160 is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        return ((TextView) ((ViewGroup) live.mHeadBanner.getChildAt(1)).getChildAt(0)).getText().toString();
    }

    private static TabBean openedTab() {
        // Each call removes one started intent, so every click must be read exactly once. A click
        // that started nothing leaves null here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("TabBean");
    }

    @Test
    public void bannersBySortedWeightAndRowsOpenTheirColumns() throws InterruptedException {
        LiveFragment live = openLiveTab();
        // Weights 5, 8, 15; the entry of weight 9 has no picture and so no page.
        assertEquals(3, pager(live).getAdapter().getCount());
        String[] titles = {"青禾新闻精选", "青禾新闻 每晚播出", "作风建设进行时"};
        // Expected columns in banner order, after sorting by weight: 5 and 8 fall in the first
        // bucket (1082), and 15 falls in the second (1083).
        int[] tabs = {1082, 1082, 1083};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], clickBanner(live, i));
            assertEquals(tabs[i], openedTab().getTabId());
        }

        assertEquals(6, live.mRecyclerView.getAdapter().getItemCount());
        // The row at position 3 must be laid out already, or findViewHolderForAdapterPosition
        // returns null.
        View row = live.mRecyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("津津乐道", ((TextView) row).getText().toString());
        row.performClick();
        TabBean tab = openedTab();
        // The row carries its own column id and name in the TabBean, unlike banners, whose column
        // comes from the weight.
        assertEquals(1085, tab.getTabId());
        assertEquals("津津乐道", tab.getTabName());
    }

    @Test
    public void aBannersWeightChoosesItsColumnAtEachBucketEdge() throws InterruptedException {
        LiveFragment live = openLiveTab();
        // Pairs of weight and expected column, taken at both ends of each ten-wide bucket. For
        // example, 10 gives 1082 while 11 gives 1083, so the buckets run 0–10, 11–20, up to 51–60.
        int[][] edges = {{0, 1082}, {10, 1082}, {11, 1083}, {20, 1083}, {21, 1084}, {30, 1084},
                {31, 1085}, {40, 1085}, {41, 1086}, {50, 1086}, {51, 1087}, {60, 1087}};
        for (int[] edge : edges) {
            // The weight is sent as a JSON string, and the indexpic host gives the entry a
            // picture, without which it would get no page.
            List<ListBean> banner = new Gson().fromJson("[{\"title\":\"t\",\"weight\":\"" + edge[0]
                    + "\",\"indexpic\":{\"host\":\"http://localhost/\"}}]", new TypeToken<List<ListBean>>() {
            }.getType());
            live.showBanners(banner);
            clickBanner(live, 0);
            // The message names the weight, so a failing edge is identified.
            assertEquals("weight " + edge[0], edge[1], openedTab().getTabId());
        }
    }
}
