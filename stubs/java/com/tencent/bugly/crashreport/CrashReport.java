// Stand-in for Bugly's CrashReport (not served): no crash is sent anywhere; initialisation only
// logs the app id and, with debug on, that crash reporting is a stand-in.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // This only logs, where Bugly's initCrashReport installs its crash capture.
        Log.i("CrashReport", "crash reporting stand-in for app id " + appId + (isDebug ? " (debug)" : ""));
    }
}
