/*
 * Drops clicks that come less than 500 ms after the last accepted click, and passes the rest to
 * noDoubleClick.
 */
package com.dordavio.library_base.utils;

import android.view.View;

/**
 * 防止重复点击，500毫秒内的点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public synchronized void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime changes only on accepted clicks. So with clicks at 0, 300 and 600 ms, the
        // click at 300 is dropped and the click at 600 is accepted, since 600 − 0 ≥ 500.
        if (currentTime - lastClickTime < 500L) {
            return;
        }
        lastClickTime = currentTime;
        noDoubleClick(v);
    }

    public abstract void noDoubleClick(View v);

}
