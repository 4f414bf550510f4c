/*
 * Debounces clicks within one second of the last accepted click.
 */
package com.dordavio.library_base.utils;

public class ClickUtils {
    private static long lastClickTime;

    /**
     * 判断是否点击过快
     *
     * @return boolean
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejections keep lastClickTime: accepted at 5000 ms, 5600 returns true, 6000 returns
        // false.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
