package com.lordemex.wardrobe.utils;

import android.util.Log;

import com.lordemex.wardrobe.BuildConfig;

/**
 * Debug logging, written only when BuildConfig.LOG_DEBUG is set.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
