package com.dordavio.library_base.utils;

import java.util.Locale;

/** Countdown text: "HH:mm:ss" to seconds and back. */
public class TimeUtil {

    /**
     * Seconds in a time of colon-separated parts, the last being seconds: "01:02:03" gives 3723,
     * "02:03" gives 123 and "90" gives 90.
     */
    public static long formatTurnSecond(String time) {
        long seconds = 0;
        for (String part : time.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds;
    }

    /** Seconds as "HH:mm:ss", e.g. 3723 gives "01:02:03"; hours go past 24. */
    public static String change(int second) {
        int s = Math.max(second, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
