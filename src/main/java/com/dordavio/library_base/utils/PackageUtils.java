package com.dordavio.library_base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's own package facts. */
public class PackageUtils {

    /** The app's version name (android:versionName), or "" when the package is not found. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
