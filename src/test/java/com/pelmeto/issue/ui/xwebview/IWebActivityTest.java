/*
 * Starts IWebActivity with a url extra that points at the test server and checks that its web view
 * loaded that url. It then fills the shadow's history with two entries and presses back twice. The
 * first back press moves back in the history; the second, with no earlier entry, finishes the
 * activity.
 */
package com.pelmeto.issue.ui.xwebview;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the page of the url extra in the web view; back goes back in its history, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IWebActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsThePageAndBackGoesBackInItsHistory() {
        String url = server.server.url() + "dafb/vote.php";
        IWebActivity activity = Robolectric.buildActivity(IWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IWebActivity.class).putExtra("url", url)).setup().get();
        // The web view sits inside the container with id web_view, so it is found as that
        // container's first child.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(url + "?page=2");
        // The history holds two entries with the second current, so back returns to the first and
        // the activity stays open.
        activity.onBackPressed();
        assertEquals(url, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
