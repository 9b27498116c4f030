package com.lordemex.wardrobe.utils;

import android.app.Activity;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.wxapi.QQLoginView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 会员检查与第三方登录入口
 */
public class CheckVipUtil {

    /**
     * Lets the save go on (listener) only while the stored user's membership or trial is in force:
     * vip_status "2" (permanent), or vip_time still ahead (a paid year, or the 3-day trial of a
     * new user). Anyone else is offered the VIP screen instead.
     */
    public static void checkVip(ResultListener listener, Activity activity) {
        UserBean user = DBUserUtil.queryUser();
        if (user != null && ("2".equals(user.getVip_status())
                || DateUtil.getStringToDate(user.getVip_time(), DateUtil.pattern1) > System.currentTimeMillis())) {
            listener.onResultLisener("");
        } else {
            DialogUtil.showVipStatus(activity, "您的会员（试用）已到期，开通会员后即可继续保存");
        }
    }

    /**
     * type "1": WeChat sign-in through the WeChat SDK; type "2": QQ sign-in.
     */
    public static void wxLogin(Activity activity, String type) {
        if ("1".equals(type)) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, Config.WX_APPID, true);
            api.registerApp(Config.WX_APPID);
            if (!api.isWXAppInstalled()) {
                ToastUtil.showShort("您还未安装微信客户端");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wardrobe_login";
            api.sendReq(req);
        } else {
            QQLoginView.instance().login(activity);
        }
    }
}
