/*
 * Reads and writes boolean flags in the app's private preferences file, which it looks up through
 * the application instance on each call.
 */
package com.lordemex.wardrobe.gesture.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.wardrobe.constant.GApp;

/**
 * The lock settings ("isgesturelock_key", "fingerprint_key"), written at once with commit.
 */
public class PreferenceUtils {

    private static SharedPreferences getPref() {
        Context context = GApp.instance();
        // Package name plus "_preferences" is the same file name Android's default shared
        // preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPref().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit writes synchronously before it returns.
        getPref().edit().putBoolean(key, value).commit();
    }
}
