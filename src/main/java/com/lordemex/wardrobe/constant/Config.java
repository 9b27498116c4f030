/*
 * Holds constants and a few mutable static fields used across screens: the image address prefix,
 * preference keys, EventBus notification codes, WeChat identifiers, and flags for the photo flow,
 * move mode, payment method and current category. The mutable fields are plain process-wide
 * statics with no synchronisation. They return to their initial values whenever the process starts
 * again.
 */
package com.lordemex.wardrobe.constant;

import com.lordemex.wardrobe.network.HttpUtils;

/**
 * Keys, codes and the few values shared between screens at run time.
 */
public class Config {
    //图片地址前缀，图片以相对地址保存
    public static final String HOST = HttpUtils.url("http://www.wardrobe-host.example:9001/");

    public static final String LOG_CODE = "wardrobe_log";

    //偏好设置的键
    public static final String USER_ID = "user_id";
    /**
     * Data saved under one of these keys is found only while the key string stays the same, so
     * changing a value loses access to what was stored before.
     */
    public static final String WARDROBE_TAG = "wardrobe_tag";
    public static final String HOME_TYPE = "home_type";
    public static final String COLLOCATION_TYPE = "collocation_type";

    //EventBus 通知码
    public static final String EVENTBUS_UPDAT_MAIN_REFRESH = "eventbus_updat_main_refresh";
    public static final String EVENTBUS_UPDAT_CHILD_REFRESH = "eventbus_updat_child_refresh";
    public static final String EVENTBUS_UPDAT_INSPIRE_REFRESH = "eventbus_updat_inspire_refresh";
    public static final String EVENTBUS_CALENDAR_REFRESH = "eventbus_calendar_refresh";
    public static final String EVENTBUS_UPDAT_SPELL = "eventbus_updat_spell";
    public static final String EVENTBUS_UPDAT_REPLACE = "eventbus_updat_replace";

    //微信
    public static final String WX_APPID = "wx0000000000000000";
    public static final String WX_APP_SECRET = "00000000000000000000000000000000";

    //1：拍照后进入图片编辑  4：拍照后进入灵感编辑
    public static int KEY_PHONTH_TYPE = 1;
    //0：无  1：移动大类  2：移动/排序
    public static int KEY_TYPE = 0;
    //1：微信支付  2：支付宝支付
    public static int payType = 1;
    //当前分类，格式 "分组,子分类"
    public static String SINGLE_SORT = "";
}
