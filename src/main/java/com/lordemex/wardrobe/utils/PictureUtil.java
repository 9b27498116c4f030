/*
 * Wraps the activity's permission request so that a granted result either opens capture through
 * the activity or notifies a caller's listener. Each method passes a permission list and message
 * to BaseActivity.initPermisson and waits for its callback. The callback treats the string "404"
 * as a refusal. On Android 11 and later it also requires all-files access before going on, and
 * without it sends the user to the system settings page for this app.
 */
package com.lordemex.wardrobe.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.listener.ResultListener;

public class PictureUtil {
    public final static int TAKE_PHOTO_CODE = 1;
    public final static int REQUEST_PERMISSON_CAMERA = 2;
    /**
     * Public and static, so one value is shared by every caller; no method in this class reads or
     * writes it.
     */
    public static Uri photoURI;


    //判断是否有拍照权限
    public static void requestTakePhotoPermissions(BaseActivity context, String ms_1) {
        // initPermisson runs the listener with its result, and the anonymous listener captures
        // context to use later in every branch.
        context.initPermisson(Config.PERMISSIONS, ms_1, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                // Versions below R skip the all-files check and go straight to the result test in
                // the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11的处理方式
                    if (Environment.isExternalStorageManager()) {
                        // The cast fails if the result is not a String. A null result is not equal
                        // to "404", so it counts as granted and capture opens.
                        if ("404".equals((String) object)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            context.jumpCAPTURE();
                        }
                    } else {
                        //引导用户打开权限
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The package URI points the settings screen at this app's own entry
                        // rather than the general list.
                        permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(permissionIntent);
                    }
                } else {
                    if ("404".equals((String) object)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        context.jumpCAPTURE();
                    }
                }
            }
        });

    }

    /**
     * Same flow as requestTakePhotoPermissions, except that it requests Config.PERMISSIONS3
     * instead of Config.PERMISSIONS.
     */
    public static void requestTakePhotoPermissions3(BaseActivity context, String ms_1) {
        context.initPermisson(Config.PERMISSIONS3, ms_1, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11的处理方式
                    if (Environment.isExternalStorageManager()) {
                        if ("404".equals((String) object)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            context.jumpCAPTURE();
                        }
                    } else {
                        //引导用户打开权限
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(permissionIntent);
                    }
                } else {
                    if ("404".equals((String) object)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        context.jumpCAPTURE();
                    }
                }
            }
        });

    }

    /**
     * Uses the same checks as requestTakePhotoPermissions, but on success it hands control to the
     * caller's listener instead of opening capture.
     */
    public static void requestTakePermissions(BaseActivity context, String ms_1,ResultListener listener) {
        context.initPermisson(Config.PERMISSIONS, ms_1, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11的处理方式
                    if (Environment.isExternalStorageManager()) {
                        if ("404".equals((String) object)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            // The listener receives an empty string, not the original result. A
                            // null listener turns success into a no-op, while refusals still show
                            // the toast and close the dialog.
                            if (listener!=null)listener.onResultLisener("");
                        }
                    } else {
                        //引导用户打开权限
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(permissionIntent);
                    }
                } else {
                    if ("404".equals((String) object)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        if (listener!=null)listener.onResultLisener("");
                    }
                }
            }
        });
    }

}
