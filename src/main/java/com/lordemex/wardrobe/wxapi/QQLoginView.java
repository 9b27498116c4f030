package com.lordemex.wardrobe.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.lordemex.wardrobe.utils.ToastUtil;

/**
 * QQ 登录。QQ 的登录 SDK（Tencent）不可得，这里是一个简单的替身：登录时告知不可用，
 * 因此也不会有 QQ 登录结果回到 onResult。
 */
public class QQLoginView {

    private static QQLoginView instance;

    public static QQLoginView instance() {
        if (instance == null) {
            instance = new QQLoginView();
        }
        return instance;
    }

    public void login(Activity activity) {
        ToastUtil.showLong("QQ登录暂不可用，请使用微信或邮箱登录");
    }

    /**
     * BaseActivity hands over every RESULT_OK result it does not handle itself. Only the QQ SDK's
     * login result would concern this class, and the stand-in never starts one.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
