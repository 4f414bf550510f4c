package com.dordavio.library_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

/**
 * Application context for the helpers that are called without one, and small app-wide helpers.
 */
public class Utils {
    private static Context context;

    /** Called once by the Application at start. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init has not run");
        }
        return context;
    }

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Object name for an upload: prefix, user id and time, keeping the local file's extension
     * (for example alipay_qr_code_12_1700000000000.jpg).
     */
    public static String getNewFileName(String localPath, String uid, String prefix) {
        String suffix = "";
        int dot = localPath == null ? -1 : localPath.lastIndexOf('.');
        if (dot >= 0 && dot > localPath.lastIndexOf('/')) {
            suffix = localPath.substring(dot);
        }
        return prefix + "_" + uid + "_" + System.currentTimeMillis() + suffix;
    }
}
