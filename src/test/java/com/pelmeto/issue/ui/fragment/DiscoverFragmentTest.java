/*
 * Tests the discover tab of MainActivity. The test selects the tab, takes page 2's fragment view
 * from the pager adapter and waits for the specials to show. It then loads more until the footer
 * says the list ended, taps a row to check the SpecialActivity intent, and finally detaches and
 * re-attaches the fragment to check that the rebuilt view still loads on a pull-down.
 */
package com.pelmeto.issue.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.ui.activity.main.MainActivity;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6: the discover tab lists the server's specials page by page, and a row opens the special topic.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    /**
     * A fresh server per test; it serves both the specials page and the empty next page.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void discoverTabListsSpecialsAndARowOpensTheTopic() throws InterruptedException {
        // setup() makes the main screen live, so the tab's fragment is created and its first load
        // runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_discover);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.main_view_pager)).getAdapter();
        // Page 2 of the main pager is the discover tab selected above.
        View page = pages.getItem(2).getView();
        RecyclerView list = page.findViewById(R.id.header_recycler_view);
        // At least two laid-out rows are needed because the second one is read next.
        ServerRule.await(() -> list.getChildCount() >= 2);
        assertEquals("青禾美食节专题", ((TextView) list.getChildAt(1).findViewById(R.id.discover_list_item_title_text_view)).getText().toString());

        // Load-more asks for the next page, which is empty: the list ends, a second later.
        ((XRefreshView) page.findViewById(R.id.header_x_refresh_view)).e();
        // The footer's hint view is kept so the wait below can read its text on each try.
        TextView hint = ((BaseRecyclerAdapter<?>) list.getAdapter()).getCustomLoadMoreView().findViewById(R.id.xrefreshview_footer_hint_textview);
        ServerRule.await(() -> {
            // The end text appears about a second after the empty page, so each try advances the
            // main looper by a second before checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "没有更多了".equals(hint.getText().toString());
        });
        // The item count stays at 4 after the empty page; load-more added no rows.
        assertEquals(4, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // The intent comes from the activity's shadow because the fragment starts it through its
        // host, MainActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("id"));
        assertEquals("青禾湿地公园专题", intent.getStringExtra("title"));
        // The picture url in the intent comes from the special's data, not from the row's view.
        assertEquals("http://localhost/pictures/2018/05/s1.jpg", intent.getStringExtra("picUrl"));

        // The pager drops the tab's view and builds it again; a pull-down there lists the specials.
        Fragment tab = pages.getItem(2);
        // commitNow runs the detach at once, so the fragment's old view is gone before the attach
        // builds a new one.
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        ((XRefreshView) tab.getView().findViewById(R.id.header_x_refresh_view)).f();
        // The list is looked up again because the old RecyclerView belongs to the discarded view.
        RecyclerView rebuilt = tab.getView().findViewById(R.id.header_recycler_view);
        // Waiting on the rebuilt list shows that the new view loads data rather than keeping the
        // old rows.
        ServerRule.await(() -> rebuilt.getChildCount() >= 2);
    }
}
