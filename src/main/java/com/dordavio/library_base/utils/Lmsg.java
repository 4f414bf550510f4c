/*
 * Wraps android.util.Log so that most levels print only when isDebug is set and the message is not
 * empty. An empty or null tag falls back to the shared TAG. Each level has an overload without a
 * tag that uses TAG, and longLog splits long text across several entries.
 */
package com.dordavio.library_base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 自定义log打印,可配置打印完整log和打印日志的标记tag
 */
public class Lmsg {

    /**
     * 打印日志tag
     */
    public static String TAG = "LOG";

    /**
     * 显示log框，开发中设为true，但是提交代码时要记得改为false；
     */
    public static boolean isDebug = true;

    /**
     * Returns without logging when isDebug is false or msg is empty, then falls back to TAG if tag
     * is empty.
     */
    public static void i(final String tag, final String msg) {
        if (!checkPrint(msg)) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = TAG;
        }
        Log.i(logTag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    /**
     * d does not check isDebug or an empty msg, and it passes tag to Log.d exactly as given.
     */
    public static void d(final String tag, final String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(final String tag, final String msg) {

        if (!checkPrint(msg)) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = TAG;
        }
        Log.e(logTag, msg);
    }

    public static void e(String msg) {

        e(TAG, msg);
    }

    public static void v(final String tag, final String msg) {

        if (!checkPrint(msg)) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = TAG;
        }
        Log.v(logTag, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void w(final String tag, final String msg) {
        if (!checkPrint(msg)) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = TAG;
        }
        Log.w(logTag, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void wtf(final String tag, final String msg) {
        if (!checkPrint(msg)) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = TAG;
        }
        Log.wtf(logTag, msg);
    }

    public static void wtf(String msg) {
        wtf(TAG, msg);
    }

    /**
     * Every level except d, and longLog, goes through this test.
     */
    private static  boolean checkPrint(final String msg) {
        return isDebug && !TextUtils.isEmpty(msg);
    }

    /**
     * 分段打印，以解决json解析为string过大无法打印完整日志；
     * @param tag 日志标记
     * @param msg 带打印内容；
     */
    public static void longLog(String tag, String msg) {
        // Logs at error level in pieces of at most 2000 characters, ignoring isDebug. msg must not
        // be null, because length() is called on it.
        int div = 2000;
        while (msg.length() > div) {
            String logMsg = msg.substring(0, div);
            msg = msg.replace(logMsg, "");
            Log.e(tag, logMsg);
        }
        Log.e(tag, msg);
    }

}
