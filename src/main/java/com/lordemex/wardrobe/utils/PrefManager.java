/*
 * Stores and reads booleans, strings and longs in one private preferences file, reached through
 * the application instance so callers need no Context. Getters return the given default when the
 * key is absent; setters use apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.lordemex.wardrobe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.wardrobe.constant.GApp;

/**
 * The app's preferences, read and written through the application context.
 */
public class PrefManager {
    private static final String PREF_NAME = "wardrobe_pref";

    /**
     * Looked up on every call; the framework caches the instance per file name, so repeated
     * lookups share one object.
     */
    private static SharedPreferences getPref() {
        return GApp.instance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return getPref().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        getPref().edit().putBoolean(key, value).apply();
    }

    public static String getPrefString(String key, String defValue) {
        return getPref().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        getPref().edit().putString(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return getPref().getLong(key, defValue);
    }

    public static void setPrefLong(String key, long value) {
        getPref().edit().putLong(key, value).apply();
    }
}
