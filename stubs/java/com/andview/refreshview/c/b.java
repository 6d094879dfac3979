// Stand-in for XRefreshView's utility class (not served): b.a(recyclerView) tells whether the
// list fills its height, which CustomerFooter uses to decide whether to show its content.
package com.andview.refreshview.c;

import android.support.v7.widget.RecyclerView;

public class b {

    /** True when the list's content is taller than the list, so it can scroll either way. */
    public static boolean a(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    }
}
