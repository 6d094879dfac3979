// Stand-in for the X5 web engine's QbSdk (not served): there is no X5 core to load, the web views
// hand on to Android's own WebView, so initialisation reports at once that it has finished.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {

        void onCoreInitFinished();

        /** true: the web views can be used. */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            // This is always true here, whereas X5 passes false when it falls back to the system
            // web core.
            callback.onViewInitFinished(true);
        }
    }
}
