package com.lordemex.wardrobe.utils.notify;

import android.content.Context;
import android.provider.Settings;

/**
 * 悬浮窗权限
 */
public class SettingsCompat {

    /**
     * Whether the app may draw over other apps (the floating reminder).
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
