/*
 * Reports whether any network the ConnectivityManager lists is in the CONNECTED state. The private
 * constructor throws, so the class holds only its static check.
 */
package com.dordavio.library_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describe: 网络状态监听
 */
public class NetworkUtil {

    /**
     * 构造函数，不可实例化
     */
    private NetworkUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // If the system gives no ConnectivityManager, the loop is skipped and the method returns
        // false.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo[] info = conn.getAllNetworkInfo();
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
