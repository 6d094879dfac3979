/*
 * Robolectric test of the application's start and the main screen. It checks the state the
 * application's onCreate left behind, builds MainActivity and inspects its pager and tabs. It
 * destroys the main screen while a second activity is open. It then saves a changed settings row
 * and runs onCreate again to see that the row is kept.
 */
package com.pelmeto.issue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.bean.CommonBean;
import com.pelmeto.issue.common.utils.AssetUtils;
import com.pelmeto.issue.ui.activity.main.MainActivity;
import com.pelmeto.issue.ui.activity.special.SpecialMoreActivity;
import com.pelmeto.issue.ui.fragment.DiscoverFragment;
import com.pelmeto.issue.ui.fragment.HomeFragment;
import com.pelmeto.issue.ui.fragment.LiveFragment;
import com.pelmeto.issue.ui.fragment.VipcnFragment;
import com.pelmeto.issue.ui.fragment.VoteFragment;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J1: the application starts as written and seeds its settings row once; the main screen shows its
 * five pages and the home tabs from that row, and closing it finishes every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startSeedsSettingsOnceAndShowsTheMainScreen() {
        // Robolectric has already created this application and run its onCreate, so the start work
        // is done before the test body runs.
        AndingIssueApplication app = (AndingIssueApplication) RuntimeEnvironment.getApplication();
        assertTrue(AndingIssueApplication.pushRegistered);
        assertNotNull(AndingIssueApplication.getRefWatcher(app));
        // If no row had been seeded, querySingle would give null and the next line would fail with
        // a NullPointerException rather than an assertion.
        CommonBean row = SQLite.select().from(CommonBean.class).querySingle();
        assertTrue(row.isPush());
        // The stored tab data must match the asset file's text exactly, character for character.
        assertEquals(AssetUtils.readAssetFile(app, "homeTabData.json"), row.getHomeTabData());

        // setup() runs create, start, resume and visible, so the pager, adapter and tab layout
        // exist before they are looked up.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The pager's adapter is cast to FragmentPagerAdapter so getItem can check the kind and
        // order of each page.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.main_view_pager)).getAdapter();
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomeFragment);
        assertTrue(pages.getItem(1) instanceof LiveFragment);
        assertTrue(pages.getItem(2) instanceof DiscoverFragment);
        assertTrue(pages.getItem(3) instanceof VoteFragment);
        assertTrue(pages.getItem(4) instanceof VipcnFragment);
        TabLayout tabs = activity.findViewById(R.id.home_tab_layout);
        assertEquals(5, tabs.getTabCount());
        // The first tab's text is the one read from the seeded tab data.
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());

        // Closing the main screen finishes every screen still open.
        Activity other = Robolectric.buildActivity(SpecialMoreActivity.class).setup().get();
        // The second activity was fully set up before this destroy, so it counts as an open screen
        // when the main screen closes.
        main.destroy();
        assertTrue(other.isFinishing());

        // On the next start the stored row is read back as it is, not seeded again.
        row.setPush(false);
        row.save();
        // Running onCreate again on the same application acts as a second start against the same
        // database; the saved false must survive it.
        app.onCreate();
        assertFalse(SQLite.select().from(CommonBean.class).querySingle().isPush());
    }
}
