package com.pelmeto.issue.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.main.MainActivity;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;
import com.pelmeto.issue.ui.fragment.adapter.HomeChildAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J4: the home tabs of the main screen load their columns from the server page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeChildFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    private ViewPager tabs;

    /** Opens the main screen and its first home tab, 879, which refreshes on open. */
    private HomeChildFragment firstTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = activity.findViewById(R.id.home_view_pager);
        // Position 0 of the home pager is column 879.
        return (HomeChildFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
    }

    /**
     * Counts here are of the column's rows: 20 after the first page, and 23 after the three rows
     * of the next.
     */
    private static HomeChildAdapter rows(HomeChildFragment tab) {
        return (HomeChildAdapter) tab.mRecyclerView.getAdapter();
    }

    /** Whether a shown text view under the view says the text. */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main thread a little over the second the screen waits before showing an end. */
    private static void later() {
        // 1100 ms, so work posted one second ahead has run by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * The user's gesture for the next page: more than a second after the pull-down, the list is
     * scrolled to its end and pulled up.
     */
    public static void pullUp(XRefreshView view, RecyclerView list) {
        // Waits first, so the pull comes more than a second after the pull-down.
        later();
        // At the end of the rows the footer opens below the last one; a second scroll shows it.
        for (int i = 0; i < 2; i++) {
            // 100000 px is past any content; scrollBy stops at the end of the list.
            list.scrollBy(0, 100000);
            later();
        }
        // Down near the bottom, move to 10 px from the top, then up: an upward drag of almost the
        // full height within 20 ms of event time.
        float x = view.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.getHeight() - 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static void pullUp(HomeChildFragment tab) {
        pullUp(tab.mXRefreshView, tab.mRecyclerView);
    }

    private View row(HomeChildFragment tab, int position) {
        // Scrolls and lets layout run first; an off-screen position has no view holder.
        tab.mRecyclerView.scrollToPosition(position);
        later();
        return tab.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent opened() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabLoadsItsColumnPageByPageUntilAnEmptyPageAndPullDownReplaces() throws Exception {
        HomeChildFragment tab = firstTab();
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 20);
        View footer = rows(tab).getCustomLoadMoreView();

        pullUp(tab);
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 23);
        // The next page starts at offset 20: rows 21 to 23 of the column, the last one 140.
        assertTrue(shows(row(tab, 23), "青禾湿地公园专题回顾"));

        pullUp(tab);
        ServerRule.await(() -> {
            later();
            return shows(footer, "没有更多了");
        });
        // The empty page adds no rows.
        assertEquals(23, rows(tab).getAdapterItemCount());

        tab.mXRefreshView.f();
        // A refresh replaces the rows (20), it does not append to them (43).
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 20);

        // The pager drops the tab's view and builds it again, which refreshes the column.
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        // The rebuilt view refreshes the column, so the rows go back to one page.
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 20);
    }

    @Test
    public void slideOrRowOfBundleSpecialOpensTheSpecialTopicOthersTheDetail() throws Exception {
        HomeChildFragment tab = firstTab();
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 20);
        // The banner's slides are the children of head_banner's first child.
        ViewGroup slides = (ViewGroup) ((ViewGroup) row(tab, 0).findViewById(R.id.head_banner)).getChildAt(0);
        slides.getChildAt(0).performClick();
        Intent intent = opened();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("id"));
        // Slide 103 has no picture and is not shown, so the second picture is the topic.
        slides.getChildAt(1).performClick();
        intent = opened();
        assertEquals(SpecialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("id"));
        assertEquals("青禾湿地公园专题", intent.getStringExtra("title"));
        assertEquals("http://localhost/pictures/2018/05/s1.jpg", intent.getStringExtra("picUrl"));
        // Another tab loads its own column when it is shown; its row 302 is a special topic.
        tabs.setCurrentItem(2, false);
        HomeChildFragment other = (HomeChildFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2);
        ServerRule.await(() -> rows(other).getAdapterItemCount() == 2);
        row(other, 1).performClick();
        intent = opened();
        assertEquals(SpecialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s2", intent.getStringExtra("id"));
        // A row opens the detail with a shared picture, which holds this screen's layout; so last.
        row(other, 0).performClick();
        intent = opened();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("301", intent.getStringExtra("id"));
    }

    @Test
    public void offlineOrFailedLoadEndsTheRefreshWithItsMessage() throws Exception {
        HomeChildFragment tab = firstTab();
        ServerRule.await(() -> rows(tab).getAdapterItemCount() == 20);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is kept so it can be restored afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullUp(tab);
        // Gives the footer time to show its failure state.
        later();
        assertTrue(shows(rows(tab).getCustomLoadMoreView(), "加载失败"));
        tab.mXRefreshView.f();
        ServerRule.await(() -> shows(tab.mXRefreshView, "刷新失败"));
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back but the server is down, so the failure now comes from the
        // connection, and its message becomes the toast.
        server.server.stop();
        later();
        tab.mXRefreshView.f();
        ServerRule.await(() -> shows(tab.mXRefreshView, "刷新失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        // A failed refresh keeps the 20 rows already shown.
        assertEquals(20, rows(tab).getAdapterItemCount());
    }
}
