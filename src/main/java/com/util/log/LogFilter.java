package com.util.log;

import android.util.Log;

public class LogFilter {
    /**
     * Top and bottom lines of the box that JsonPrinter and XmlPrinter draw their "║ " lines in,
     * always at debug level.
     */
    public static void printBorder(String tag, boolean isTop) {
        // Both lines use the caller's tag, so a logcat filter on that tag keeps the box and its "║
        // " lines together.
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
