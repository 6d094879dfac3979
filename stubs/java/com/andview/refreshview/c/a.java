// Stand-in for XRefreshView's log switch (not served): com.andview.refreshview.c.a.a(false) turns
// the refresh view's own log lines off.
package com.andview.refreshview.c;

import android.util.Log;

public class a {

    private static boolean enabled = true;

    public static void a(boolean enable) {
        enabled = enable;
    }

    /** Writes a line under the tag "XRefreshView" while the switch is on. */
    public static void b(String message) {
        if (enabled) {
            Log.d("XRefreshView", message);
        }
    }
}
