/*
 * Gives a 30 ms haptic tick through one lazily created shared instance; each click looks the
 * vibrator service up afresh and does nothing on devices without one.
 */
package com.lordemex.wardrobe.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.lordemex.wardrobe.constant.GApp;

/**
 * The short vibration that answers every tap.
 */
public class VibratorUtil {
    private static VibratorUtil instance;

    private VibratorUtil() {
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized VibratorUtil instance() {
        if (instance == null) {
            instance = new VibratorUtil();
        }
        return instance;
    }

    public void click() {
        Vibrator vibrator = (Vibrator) GApp.instance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // API 26 added VibrationEffect; older releases take only a duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30);
        }
    }
}
