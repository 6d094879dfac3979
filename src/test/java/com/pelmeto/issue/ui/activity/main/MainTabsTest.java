/*
 * Tests of MainActivity's tabs. Each test gets a freshly set-up activity from the controller in
 * start, and close destroys it afterwards. page() selects a bottom-navigation item, runs the main
 * looper for a second, checks that the ViewPager followed and returns that tab fragment's view.
 * The tests cover EventBus registration over the screen's life, the vote tab's WebView history and
 * back key (including after the activity is recreated), and the three accounts on the vipcn tab.
 */
package com.pelmeto.issue.ui.activity.main;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.common.event.AnythingEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3, J7, J8 on the main screen: events run while it exists, the vote tab's back key, and the
 * vipcn tab's refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * One server per test method, used by the vote and vipcn pages.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The controller is kept, not just the activity, so tests can close or recreate the screen and
     * reach its new instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void close() {
        controller.close();
    }

    private ViewGroup page(int navigationId, int position) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(navigationId);
        // Gives the navigation listener, the pager switch and the fragment's view creation a
        // second of main-looper time before the pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Fails here, with the wrong position, if a navigation id maps to an unexpected page,
        // rather than later on a missing view.
        assertEquals(position, pager.getCurrentItem());
        // getView is null until the fragment has built its view, so a page that was never created
        // would give callers a null group.
        return (ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void anythingEventRunsWhileTheMainScreenExists() {
        // A one-slot array, because the lambda can only capture an effectively final variable but
        // needs to change the count.
        int[] runs = {0};
        assertTrue(EventBus.getDefault().isRegistered(main));
        EventBus.getDefault().post(new AnythingEvent(() -> runs[0]++));
        // The assertion directly follows post, so the test relies on the event's runnable having
        // run before post returns.
        assertTrue(runs[0] > 0);
        controller.close();
        // Closing the controller destroys the activity, and by then it must have left the bus.
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void voteTabBackGoesBackInThePageThenLeavesTheApp() throws Exception {
        // Page 3 is the vote tab. vote_web_view is a container whose first child is the WebView.
        WebView web = (WebView) ((ViewGroup) page(R.id.navigation_vote, 3).findViewById(R.id.vote_web_view)).getChildAt(0);
        String url = server.server.url() + "dafb/vote.php";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Fetches the page straight from the server to prove it serves the vote content,
        // independent of the shadow WebView, which does not load it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("青禾投票"));
        }

        // The page's link followed: one entry back.
        shadowOf(web).pushEntryToHistory(url);
        // Two history entries, the page and its ?page=2 link, leave exactly one step to go back.
        shadowOf(web).pushEntryToHistory(url + "?page=2");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back key is consumed by going back in the WebView, so the url returns to the
        // base page and the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(url, web.getUrl());
        assertFalse(main.isFinishing());

        // With no history left, the same key finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
    }

    @Test
    public void voteTabStillTakesBackAfterTheScreenIsRecreated() {
        page(R.id.navigation_vote, 3);
        // recreate destroys the old instance, so main must be reassigned before the key goes to
        // the new one.
        main = controller.recreate().get();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void vipcnTabRefreshShowsTheThreeAccounts() {
        RecyclerView list = page(R.id.navigation_vipcn, 4).findViewById(R.id.header_recycler_view);
        // Three children means all three account rows were laid out, not just created.
        assertEquals(3, list.getChildCount());
        String[] names = {"青禾县广播电视台", "青禾廉政", "静美青禾"};
        for (int i = 0; i < 3; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.vipcn_list_item_name_text_view);
            assertEquals(names[i], name.getText().toString());
        }
    }
}
