/*
 * Sends plain text to one specific messaging app through its ACTION_SEND screen; the two public
 * methods differ only in the target package and the message shown when that package is absent.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享文字到微信、QQ
 */
public class ShareUtils {

    public static void wechatShareTxt(Activity activity, String text) {
        shareTxt(activity, text, "com.tencent.mm", "未安装微信");
    }

    public static void qqShareTxt(Activity activity, String text) {
        shareTxt(activity, text, "com.tencent.mobileqq", "未安装QQ");
    }

    /**
     * Hands the text to the app's own share screen; when the app is not installed, says so.
     */
    private static void shareTxt(Activity activity, String text, String packageName, String missing) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Without setPackage the system would offer a chooser over every app that accepts text.
        intent.setPackage(packageName);
        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing resolves.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showShort(missing);
            return;
        }
        activity.startActivity(intent);
    }
}
