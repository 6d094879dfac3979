package com.pelmeto.issue.ui.activity.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.ui.activity.adapter.AdapterRelated;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: the news detail screen shows an item as its kind and flags say, then its related news.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static DetailActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The related news are asked for once the item has arrived.
        ServerRule.await(() -> activity.mNewsRV.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Which of the text block, web page, picture and video show, as V or -. */
    private static String shown(DetailActivity a) {
        StringBuilder shown = new StringBuilder();
        // Letters are in this order: text block, web page, picture, video. For example, "-V-V"
        // means the page and the video show.
        for (View view : new View[]{a.mLivmediaTypeLl, a.mContentWebView, a.mPictureIV, a.mVideoPlayer}) {
            shown.append(view.getVisibility() == View.VISIBLE ? "V" : "-");
        }
        return shown.toString();
    }

    @Test
    public void newsShowsItsPageAndVideoThenRelatedNewsThatOpenTheirDetailAndShares() throws Exception {
        DetailActivity activity = open("201");
        assertEquals("-V-V", shown(activity));
        // The content view is a container, and its first child is the web view that loads the
        // page.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) activity.mContentWebView).getChildAt(0);
        assertEquals("http://localhost/news/201.html", shadowOf(page).getLastLoadedUrl());
        // The related news show once the page has loaded.
        assertEquals(View.GONE, activity.mllFragmentRelatedNews.getVisibility());
        // The page never really loads under Robolectric, so the finished callback is fired by
        // hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://localhost/news/201.html");
        assertEquals(View.VISIBLE, activity.mllFragmentRelatedNews.getVisibility());
        // The idle lets the related list lay out its rows, so findViewHolderForAdapterPosition
        // finds position 0.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mNewsRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The first related entry opens another detail screen with its own id, "101".
        assertEquals("101", next.getStringExtra("id"));

        // A related entry, with its picture and column, can go to another screen as an extra.
        Field related = AdapterRelated.class.getDeclaredField("items");
        related.setAccessible(true);
        // writeObject throws NotSerializableException if any entry or field in the list cannot be
        // serialized. No exception is the check.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(related.get(activity.mNewsRV.getAdapter()));

        activity.mShareIV.performClick();
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The share board's first item must report success by toast.
        shadowOf(board).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kindAndVideoFlagsChooseTextOrPageAndPictureOrVideo() throws Exception {
        // news without flags: the page only; with the video flag but no video: the picture;
        // with a content video: the player.
        assertEquals("-V--", shown(open("101")));
        assertEquals("-VV-", shown(open("204")));
        assertEquals("-V-V", shown(open("202")));
        // livmedia: title, date and text instead of the page, with its video or its picture.
        DetailActivity livmedia = open("501");
        assertEquals("V--V", shown(livmedia));
        assertEquals("视频：青禾春色", livmedia.mTitleTV.getText().toString());
        assertEquals("2018-05-07 08:00", livmedia.mDateTV.getText().toString());
        assertEquals("青禾的春天。", livmedia.mContentTV.getText().toString().trim());
        assertEquals(View.VISIBLE, livmedia.mllFragmentRelatedNews.getVisibility());
        assertEquals("V-V-", shown(open("502")));
    }

    @Test
    public void aNullDetailShowsNothingAndAsksForNoRelatedNews() {
        // The id "999" is only there to start the screen. The null detail is then handed in
        // directly, with no wait.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", "999");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        activity.showNewsDetail(null);
        // Checked at once: the null detail must not have filled the related list.
        assertEquals(0, activity.mNewsRV.getAdapter().getItemCount());
    }
}
