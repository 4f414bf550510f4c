package com.dordavio.library_base.utils;

/**
 * File path helpers.
 */
public class FileUtils {

    /** The last part of a path, its suffix included: "/sdcard/DCIM/a.jpg" gives "a.jpg". */
    public static String getFileNameWithSuffix(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
