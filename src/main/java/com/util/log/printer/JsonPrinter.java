/*
 * Pretty-prints a JSON string to Logcat at debug level inside a border. Text beginning with { or [
 * is parsed and re-indented by four spaces; any other text, or text that fails to parse, is
 * printed unchanged. The location prefix goes first, and each line is logged separately behind a ║
 * marker.
 */
package com.util.log.printer;

import android.util.Log;

import com.util.log.LogFilter;
import com.util.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPrinter {
    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(LogUtils.INDENT_SIZE);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(LogUtils.INDENT_SIZE);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        // json 格式化输出时添加边框
        // 上边框
        LogFilter.printBorder(tag, true);

        message = headString + LogUtils.LINE_SEPARATOR + message;
        // Each line is its own Log.d call and is not cut into 4000-character pieces the way
        // LogcatPrinter cuts messages.
        String[] lines = message.split(LogUtils.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        // 下边框
        LogFilter.printBorder(tag, false);

    }
}
