/*
 * Shows short toasts from any thread without a caller's Context. Each toast is built on the main
 * thread with the application context from Utils, so Utils.init must have run first.
 */
package com.dordavio.library_base.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dordavio.library_base.R;

/**
 * Toasts without a Context. Callable from any thread: the toast is shown on the main thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The application context is used, so the toast does not depend on any Activity.
                Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The same message in the app's own toast layout. */
    public static void showCustomShort(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The view is inflated with no parent, and R.id.tv_toast must be in the
                // toast_custom layout.
                View view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.toast_custom, null);
                ((TextView) view.findViewById(R.id.tv_toast)).setText(msg);
                Toast toast = new Toast(Utils.getContext());
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast shows at once. On any other thread it is queued behind
        // earlier posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
