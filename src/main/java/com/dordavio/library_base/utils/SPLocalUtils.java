package com.dordavio.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across restarts in the app's own SharedPreferences (token, user id, user info).
 */
public class SPLocalUtils {
    private static final String FILE_NAME = "app_local";
    private static SPLocalUtils instance;
    private final SharedPreferences preferences;

    private SPLocalUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPLocalUtils getInstance() {
        if (instance == null) {
            instance = new SPLocalUtils(Utils.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** An absent key reads as "". */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** An absent key reads as 0. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
