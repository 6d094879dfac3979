package com.pelmeto.issue.ui.activity.special;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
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
import java.time.Duration;
import java.util.Date;

import static com.pelmeto.issue.ui.activity.special.SpecialActivityTest.text;
import static com.pelmeto.issue.ui.fragment.HomeChildFragmentTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11: the column's page lists its entries page by page (refresh from the start, load-more from
 * the offset of the pages loaded, an empty page ends it); a row that is not `special` opens its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialMoreActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private RecyclerView list;

    /** The row the list shows at the position, bound by the screen's adapter. */
    @SuppressWarnings("unchecked")
    private View row(int position) {
        // Creates and binds a fresh holder instead of reading laid-out children, so any position
        // can be checked without scrolling.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The footer's state a second on (the screen sets the end state after a second). */
    private String footer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View footer = ((BaseRecyclerAdapter<?>) list.getAdapter()).getCustomLoadMoreView();
        View hint = footer.findViewById(R.id.xrefreshview_footer_hint_textview);
        // The footer shows either its hint text or its click text, depending on state; this reads
        // whichever one is visible.
        return text(footer, hint.getVisibility() == View.VISIBLE ? R.id.xrefreshview_footer_hint_textview : R.id.xrefreshview_footer_click_textview);
    }

    @Test
    public void columnPagesByOffsetRefreshesFromTheStartAndOpensNewsRows() throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SpecialMoreActivity.class)
                .putExtra("id", "sc4").putExtra("title", "两会声音");
        SpecialMoreActivity activity = Robolectric.buildActivity(SpecialMoreActivity.class, start).setup().get();
        list = activity.findViewById(R.id.header_recycler_view);
        XRefreshView refresh = activity.findViewById(R.id.header_x_refresh_view);
        // 21 is 20 entries plus the load-more footer. After one more page, 23 is 22 entries plus
        // the footer, and position 20 holds the 21st entry.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("两会声音 1", text(row(0), R.id.home_child_list_item_title_text_view));
        // Publish times are formatted here, as this screen tells its adapter.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1525683600000L)),
                text(row(0), R.id.home_child_list_item_date_text_view));

        ShadowActivity shadow = shadowOf(activity);
        row(1).performClick();
        // Row 1 starts nothing, while row 0 opens its detail.
        assertNull(shadow.getNextStartedActivity());
        row(0).performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("110", detail.getStringExtra("id"));

        pullUp(refresh, list);
        ServerRule.await(() -> list.getAdapter().getItemCount() == 23);
        assertEquals("两会声音 21", text(row(20), R.id.home_child_list_item_title_text_view));
        pullUp(refresh, list);
        // The second pull-up gets an empty page, and the end text appears one second later.
        ServerRule.await(() -> "没有更多了".equals(footer()));

        // A refresh starts again from the first page and lets load-more go on from there.
        refresh.f();
        ServerRule.await(() -> list.getAdapter().getItemCount() == 21);
        // After the refresh the footer is back to its click state, so the earlier end does not
        // block load-more.
        assertEquals("点击加载更多", footer());
        pullUp(refresh, list);
        // The next page loads again, so the offset is counted from the refreshed page only.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 23);
    }
}
