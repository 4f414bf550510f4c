package com.dordavio.library_base.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs tasks again and again on a handler's thread, each at its own interval, until ended.
 */
public class PollingUtil {
    private final Handler handler;
    private final Map<Runnable, Runnable> loops = new HashMap<>();

    public PollingUtil(Handler handler) {
        this.handler = handler;
    }

    /** Runs task every interval ms, the first time at once when immediately is set. */
    public void startPolling(final Runnable task, final long interval, boolean immediately) {
        endPolling(task);
        Runnable loop = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, interval);
            }
        };
        loops.put(task, loop);
        if (immediately) {
            handler.post(loop);
        } else {
            handler.postDelayed(loop, interval);
        }
    }

    public void endPolling(Runnable task) {
        Runnable loop = loops.remove(task);
        if (loop != null) {
            handler.removeCallbacks(loop);
        }
    }
}
