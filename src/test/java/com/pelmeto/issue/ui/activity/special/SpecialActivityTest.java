/*
 * Tests of the special topic screen, started with id, title and picUrl extras. Once the server's
 * data is in, the test checks the header and brief, the tag list of columns with the first tag
 * selected, and the two sections, whose entries are grouped by column. It also checks the date
 * format and that the section list is only as tall as its content. It then clicks a section's
 * "more" and single entries, reading the started intents from the activity's shadow.
 */
package com.pelmeto.issue.ui.activity.special;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10: the special topic shows its title and brief, its columns as tags and as sections grouped
 * from the topic's entries, every section in full; "more" opens the column, an entry its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

    /**
     * A fresh server per test; the topic, its columns and its entries all come from it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Package-visible and static so that SpecialMoreActivityTest can import it; it throws
     * ClassCastException if the id is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void topicShowsItsColumnsGroupedAndOpensColumnAndEntries() throws InterruptedException {
        // picUrl is an empty string, so the test does not depend on any picture loading.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class)
                .putExtra("id", "s1").putExtra("title", "青禾湿地公园专题").putExtra("picUrl", "");
        SpecialActivity activity = Robolectric.buildActivity(SpecialActivity.class, start).setup().get();
        RecyclerView sections = activity.findViewById(R.id.special_content_recycler_view);
        // Waits for two laid-out section views, one per column, before anything is read.
        ServerRule.await(() -> sections.getChildCount() == 2);
        // Header views are looked up from the window's decor view, which holds the whole layout.
        assertEquals("青禾湿地公园专题", text(activity.getWindow().getDecorView(), R.id.header_title_text_view));
        assertEquals("走进青禾湿地公园。", text(activity.getWindow().getDecorView(), R.id.special_brief_text_view));
        RecyclerView tags = activity.findViewById(R.id.special_column_recycler_view);
        assertEquals("湿地风光", text(tags.getChildAt(0), R.id.special_list_item_text_view));
        // The first tag starts selected without any tap.
        assertTrue(tags.getChildAt(0).findViewById(R.id.special_list_item_text_view).isSelected());
        assertEquals("保护行动", text(tags.getChildAt(1), R.id.special_list_item_text_view));

        // The server's entries come back interleaved (湿地风光 4 last); each column gets all its own.
        View first = sections.getChildAt(0);
        View second = sections.getChildAt(1);
        assertEquals("湿地风光", text(first, R.id.special_classify_content_list_item_title_text_view));
        RecyclerView entries = first.findViewById(R.id.special_classify_content_list_item_recycler_view);
        // Five entries in the first section: 湿地风光 4 sits at index 4 even though the server sends
        // it after the other column's entries.
        assertEquals(5, entries.getChildCount());
        assertEquals("湿地风光 4", text(entries.getChildAt(4), R.id.home_child_list_item_title_text_view));
        assertEquals("保护行动", text(second, R.id.special_classify_content_list_item_title_text_view));
        // The second column, 保护行动, gets its two entries, so no entry is lost or put in the wrong
        // group.
        assertEquals(2, ((RecyclerView) second.findViewById(R.id.special_classify_content_list_item_recycler_view)).getChildCount());
        // Publish times are formatted, as on the column's own screen.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1525651200000L)),
                text(entries.getChildAt(0), R.id.home_child_list_item_date_text_view));
        // The section list inside the scroll view is as high as its sections, no more.
        assertEquals(second.getBottom() + ((ViewGroup.MarginLayoutParams) second.getLayoutParams()).bottomMargin, sections.getHeight());

        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started since the last call.
        ShadowActivity shadow = shadowOf(activity);
        second.findViewById(R.id.special_classify_content_list_item_more_text_view).performClick();
        Intent more = shadow.getNextStartedActivity();
        assertEquals(SpecialMoreActivity.class.getName(), more.getComponent().getClassName());
        // The "more" intent carries the second column's id sc2 and its name as the title.
        assertEquals("sc2", more.getStringExtra("id"));
        assertEquals("保护行动", more.getStringExtra("title"));

        entries.getChildAt(3).performClick();
        // A null here means tapping the fourth entry started no activity at all.
        assertNull(shadow.getNextStartedActivity());
        entries.getChildAt(0).performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first entry opens DetailActivity with its own id, 111.
        assertEquals("111", detail.getStringExtra("id"));
    }
}
