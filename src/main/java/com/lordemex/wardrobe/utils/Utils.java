/*
 * Reports the installed app's version name and code from the package manager, falling back to the
 * build-time BuildConfig values when the lookup fails, plus the build flavor as the channel.
 */
package com.lordemex.wardrobe.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lordemex.wardrobe.BuildConfig;

public class Utils {

    public static String getBaseAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // getPackageInfo returns null only after a NameNotFoundException, and then the build
        // constants are returned.
        return info != null ? info.versionName : BuildConfig.VERSION_NAME;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : BuildConfig.VERSION_CODE;
    }

    /**
     * The distribution channel this build was made for.
     */
    public static String getVersionChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for basic info only, which already holds versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
