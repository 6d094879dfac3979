/*
 * Writes one message to Logcat at the level given by a LogUtils constant. Long messages are cut
 * into 4000-character pieces so the per-entry size limit does not truncate them.
 */
package com.util.log.printer;

import android.util.Log;

import com.util.log.LogUtils;

public class LogcatPrinter {
    public static void print(int type, String tagStr, String msg) {

        // 单条日志长度有限，按4000字符分段输出
        int index = 0;
        // Worked case: 9500 characters give two full pieces, 0 to 4000 and 4000 to 8000, then the
        // rest from 8000 to 9500. Exactly 8000 characters give two pieces and no rest, and
        // anything under 4000 is printed whole.
        int countOfSub = msg.length() / 4000;
        if (countOfSub > 0) {
            int offset = 0;
            for (; index < countOfSub; index++) {
                printLine(type, tagStr, msg.substring(offset, offset + 4000));
                offset += 4000;
            }
            // 剩余部分
            if (offset < msg.length()) {
                printLine(type, tagStr, msg.substring(offset, msg.length()));
            }
        } else {
            printLine(type, tagStr, msg);
        }
    }


    /**
     * Levels outside verbose to assert print nothing.
     */
    private static void printLine(int type, String tag, String msg) {
        switch (type) {
            case LogUtils.LEVEL_VERBOSE:
                Log.v(tag, msg);
                break;
            case LogUtils.LEVEL_DEBUG:
                Log.d(tag, msg);
                break;
            case LogUtils.LEVEL_INFO:
                Log.i(tag, msg);
                break;
            case LogUtils.LEVEL_WARN:
                Log.w(tag, msg);
                break;
            case LogUtils.LEVEL_ERROR:
                Log.e(tag, msg);
                break;
            case LogUtils.LEVEL_ASSERT:
                Log.wtf(tag, msg);
                break;
        }
    }
}
