/*
 * Static logger in which all public entry points lead to print or printToFile. Both return at once
 * when logging is disabled. Otherwise buildLogInfo reads the calling frame from the stack, picks
 * the tag and formats the arguments, and a printer class writes the result. The six plain levels
 * go to LogcatPrinter with the location prefix joined to the message, JSON and XML go to their own
 * printers, and file output goes to FileLogPrinter. All state is three static fields written by
 * init or setEnabled, and none of them is synchronised.
 */
package com.util.log;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.util.log.printer.FileLogPrinter;
import com.util.log.printer.JsonPrinter;
import com.util.log.printer.LogcatPrinter;
import com.util.log.printer.XmlPrinter;

import java.io.File;

/**
 * Log工具，类似android.util.Log。
 * tag默认为调用类的文件名，消息前附加调用位置，格式: [ (className.java:lineNumber)#MethodName ] 。
 *
 */
public class LogUtils {
    /**
     * Indent width that JsonPrinter uses when it re-prints parsed JSON.
     */
    public static final int INDENT_SIZE = 4; 
    /**
     * JsonPrinter splits its output on this separator as a regular expression.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String NULL_OBJECT_MSG = "Log with null object";
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_ASSERT = 6;
    private static final String DEFAULT_MESSAGE = "execute";
    private static final String PARAM_PREFIX = "Param";
    private static final String NULL_STRING = "null";
    private static final String DEFAULT_TAG = "KLog";
    private static final String JAVA_SUFFIX = ".java";
    /**
     * Private levels that print routes to JsonPrinter and XmlPrinter instead of LogcatPrinter.
     */
    private static final int LEVEL_JSON = 7;
    private static final int LEVEL_XML = 8;
    /**
     * Stack depth from getStackTrace to the code that called a public method here. The path is
     * public method, then print or printToFile, then buildLogInfo, with Thread.getStackTrace at 0
     * (the JVM the app runs on here; ART puts one more frame in front). Adding or removing a
     * wrapper layer shifts it, and the wrong caller is reported.
     */
    private static final int STACK_INDEX = 4;

    /**
     * On by default. setEnabled and init both write it, and print and printToFile check it first,
     * skipping even the stack walk when it is off.
     */
    private static boolean enabled = true;
    private static String globalTag = null;
    /**
     * True while globalTag is empty. When false, globalTag replaces every tag, including one
     * passed in by the caller.
     */
    private static boolean useDefaultTag = true;

    /**
     * Changes only the switch and leaves the tag settings from init as they were.
     */
    public static void setEnabled(boolean enable) {
        LogUtils.enabled = enable;
    }


    /**
     * 初始化调试log的设置.
     *
     * @param enabled 控制Log的开关
     * @param tag     自定义指定TAG，为空时使用调用类的名字
     */
    public static void init(boolean enabled, @Nullable String tag) {
        LogUtils.enabled = enabled;
        LogUtils.globalTag = tag;
        // An empty string counts as no tag, the same as null, so the caller's class name is used
        // again.
        LogUtils.useDefaultTag = TextUtils.isEmpty(globalTag);
    }

    /**
     * TAG是调用类的名字，打印一个字符串字int 等等
     */

    public static void v() {
        // The no-argument forms log the word execute to mark that the caller ran.
        print(LEVEL_VERBOSE, null, DEFAULT_MESSAGE);
    }

    public static void v(Object object) {
        print(LEVEL_VERBOSE, null, object);
    }

    public static void v(String tag, Object... objects) {
        print(LEVEL_VERBOSE, tag, objects);
    }

    public static void d() {
        print(LEVEL_DEBUG, null, DEFAULT_MESSAGE);
    }

    public static void d(Object object) {
        print(LEVEL_DEBUG, null, object);
    }

    /**
     * Overload choice matters here. d("text") binds to d(Object) and logs the text under the
     * class-name tag, while d("app", "x") binds here with tag app and message x. More than one
     * object after the tag are listed one per line.
     */
    public static void d(String tag, Object... objects) {
        print(LEVEL_DEBUG, tag, objects);
    }

    public static void i() {
        print(LEVEL_INFO, null, DEFAULT_MESSAGE);
    }

    public static void i(Object object) {
        print(LEVEL_INFO, null, object);
    }

    public static void i(String tag, Object... objects) {
        print(LEVEL_INFO, tag, objects);
    }

    public static void w() {
        print(LEVEL_WARN, null, DEFAULT_MESSAGE);
    }

    public static void w(Object object) {
        print(LEVEL_WARN, null, object);
    }

    public static void w(String tag, Object... objects) {
        print(LEVEL_WARN, tag, objects);
    }

    public static void e() {
        print(LEVEL_ERROR, null, DEFAULT_MESSAGE);
    }

    public static void e(Object object) {
        print(LEVEL_ERROR, null, object);
    }

    public static void e(String tag, Object... objects) {
        print(LEVEL_ERROR, tag, objects);
    }

    public static void wtf() {
        print(LEVEL_ASSERT, null, DEFAULT_MESSAGE);
    }

    public static void wtf(Object object) {
        print(LEVEL_ASSERT, null, object);
    }

    public static void wtf(String tag, Object... objects) {
        print(LEVEL_ASSERT, tag, objects);
    }

    //JSON 格式化输出
    public static void json(String jsonFormat) {
        print(LEVEL_JSON, null, jsonFormat);
    }

    //JSON 格式化输出
    public static void json(String tag, String jsonFormat) {
        print(LEVEL_JSON, tag, jsonFormat);
    }

    public static void xml(String xml) {
        print(LEVEL_XML, null, xml);
    }

    public static void xml(String tag, String xml) {
        print(LEVEL_XML, tag, xml);
    }

    /**
     * headString is null here and is passed through to the file printer beside the caller
     * location.
     */
    public static void logToFile(File file, Object msg) {
        printToFile(null, file, null, msg);
    }

    public static void logToFile(String tag, File file, Object msg) {
        printToFile(tag, file, null, msg);
    }

    public static void logToFile(String tag, File file, String headString, Object msg) {
        printToFile(tag, file, headString, msg);
    }


    /**
     * Builds tag, message and location, then dispatches on type. A type outside one to eight
     * prints nothing, though the callers here pass only the listed constants.
     */
    private static void print(int type, String tagStr, Object... objects) {
        if (!enabled) return;

        String[] contents = buildLogInfo(tagStr, objects);
        String tag = contents[0];
        String msg = contents[1];
        String headString = contents[2];

        switch (type) {
            case LEVEL_VERBOSE:
            case LEVEL_DEBUG:
            case LEVEL_INFO:
            case LEVEL_WARN:
            case LEVEL_ERROR:
            case LEVEL_ASSERT:
                // The location prefix and the message become one string, so the prefix counts
                // toward the 4000-character pieces that LogcatPrinter cuts.
                LogcatPrinter.print(type, tag, headString + msg);
                break;
            case LEVEL_JSON:
                JsonPrinter.printJson(tag, msg, headString);
                break;
            case LEVEL_XML:
                XmlPrinter.printXml(tag, msg, headString);
                break;
        }
    }

    private static void printToFile(String tagStr, File file, String headString, Object object) {
        if (!enabled) return;

        // object is a single Object, so it is wrapped in a one-element array and formatted like a
        // one-argument call.
        String[] contents = buildLogInfo(tagStr, object);
        String tag = contents[0];
        String msg = contents[1];
        // Both the caller's own headString, which may be null, and the computed location string
        // are handed over; how they are written depends on FileLogPrinter.
        FileLogPrinter.printFile(tag, file, headString, contents[2], msg);
    }


    private static String[] buildLogInfo(String tagStr, Object... objects) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[STACK_INDEX];
        String callerClazzName = caller.getClassName();
        String[] strings = callerClazzName.split("\\.");
        // split returns at least one element for a non-empty class name, so this keeps the simple
        // name, for example LogUtils from com.util.log.LogUtils.
        if (strings.length > 0) {
            callerClazzName = strings[strings.length - 1] + JAVA_SUFFIX;
        }
        if (callerClazzName.contains("$")) {
            callerClazzName = callerClazzName.split("\\$")[0] + JAVA_SUFFIX;
        }
        String caller_method_name = caller.getMethodName();
        int caller_line_number = caller.getLineNumber();
        // Frames without line information report a negative number, which is shown as 0.
        if (caller_line_number < 0) {
            caller_line_number = 0;
        }
        // The first letter is upper-cased for display, so onCreate becomes OnCreate.
        caller_method_name = caller_method_name.substring(0, 1).toUpperCase() + caller_method_name.substring(1);
        String headString = "[ (" + callerClazzName + ":" + caller_line_number + ")#" + caller_method_name + " ] ";
        // Tag order: an explicit tag, otherwise the caller's file name. An empty tag then falls
        // back to KLog while no global tag is set, and a global tag from init overrides both.
        String tag = (tagStr == null ? callerClazzName : tagStr);
        // 未指定tag 当未生效
        if (useDefaultTag && TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        // 指定tag 生效
        else if (!useDefaultTag) {
            tag = globalTag;
        }
        return new String[]{tag, formatObjects(objects), headString};
    }


    //格式化对象
    private static String formatObjects(Object... objects) {
        String msg;
        // A null array, as from d("t", (Object[]) null), gives NULL_OBJECT_MSG. One element gives
        // its toString, or null as text. Several elements give a leading newline and then one line
        // each, so ("a", null) becomes Param[0] = a and Param[1] = null on their own lines.
        if (objects != null) {
            if (objects.length > 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("\n");
                for (int i = 0; i < objects.length; i++) {
                    Object object = objects[i];
                    if (object == null) {
                        sb.append(PARAM_PREFIX).append("[").append(i).append("]").append(" = ").append(NULL_STRING).append("\n");
                    } else {
                        sb.append(PARAM_PREFIX).append("[").append(i).append("]").append(" = ").append(object.toString()).append("\n");
                    }
                }
                msg = sb.toString();
            } else {
                Object object = objects[0];
                msg = object == null ? NULL_STRING : object.toString();
            }
        } else {
            msg = NULL_OBJECT_MSG;
        }
        return msg;
    }


}
