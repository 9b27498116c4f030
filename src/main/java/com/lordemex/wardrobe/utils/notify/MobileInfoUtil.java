/*
 * Sends the user to a settings screen from any Context: it picks a maker-specific auto-start
 * activity from the lowercased manufacturer name, checks that the activity exists, and otherwise
 * opens the app's system details page. Each intent carries FLAG_ACTIVITY_NEW_TASK, which
 * startActivity needs when the context is not an Activity.
 */
package com.lordemex.wardrobe.utils.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 跳转到手机厂商的自启动管理页面
 */
public class MobileInfoUtil {

    /**
     * Opens the maker's auto-start settings (Xiaomi, Huawei/Honor, OPPO, vivo), so that reminders
     * keep firing; on other phones, or when that page is missing, the app's details page.
     */
    public static void jumpStartInterface(Context context) {
        // Lowercased so matching ignores casing; e.g. "HONOR" becomes "honor" and takes the Huawei
        // branch.
        String brand = Build.MANUFACTURER.toLowerCase();
        ComponentName component = null;
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            component = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            component = new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (component != null) {
            intent.setComponent(component);
        }
        // resolveActivity returns null when the maker's page is absent on this firmware, so the
        // fallback covers a matched brand as well as an unmatched one.
        if (component == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
