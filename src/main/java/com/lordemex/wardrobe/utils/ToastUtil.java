/*
 * Shows toasts from any thread: on the main thread the toast is shown at once, from any other
 * thread the same work is posted to the main looper.
 */
package com.lordemex.wardrobe.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lordemex.wardrobe.constant.GApp;

/**
 * Toasts on the application context; a call from another thread is posted to the main thread.
 */
public class ToastUtil {
    /**
     * Bound to the main looper at class load, so posted toasts run on the UI thread, which has the
     * Looper a Toast needs.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GApp.instance(), msg, duration).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(GApp.instance(), msg, duration).show();
                }
            });
        }
    }
}
