/*
 * Receives the intents the WeChat SDK sends back to the app. handleIntent passes them to onReq or
 * onResp. A successful SendAuth response starts three requests in a chain: each request is started
 * from the onJson of the Reply before it, and each JSON reply passes its fields on to the next
 * step. Reply handles errors and network failures for all three steps in one place. The final user
 * JSON goes through EmailLoginActivity.signIn, and the activity finishes on success, on failure,
 * and when a request cannot start.
 */
package com.lordemex.wardrobe.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 微信登录的回调：微信把 SendAuth 的结果交给这里（SDK 约定的 包名.wxapi.WXEntryActivity）。
 * 拿到 code 后依次 postWechat（换 access_token 和 openid）、getWechat（昵称和头像）、
 * insertUser（服务端用户，新用户带 3 天试用），保存用户后发出 "1000"，登录页随之关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK's API object for the configured app id; handleIntent below calls back onReq or
        // onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the latest intent when an existing instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied login, or a response that is not a SendAuth one, closes silently.
        // The cast is only reached after the instanceof test has passed.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK
                || StringUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            finish();
            return;
        }
        Call call = HttpManager.getInstance().postWechat(new Reply() {
            @Override
            void onJson(JSONObject json) {
                HttpManager.getInstance().getWechat(new Reply() {
                    @Override
                    void onJson(JSONObject info) {
                        HttpManager.getInstance().insertUser(new Reply() {
                            @Override
                            void onJson(JSONObject user) {
                                // The JSONObject is turned back into text so Gson can map it onto
                                // UserBean.
                                signIn(user.toString());
                            }
                        }, info.optString("openid"), info.optString("nickname"), info.optString("headimgurl"));
                    }
                }, json.optString("access_token"), json.optString("openid"));
            }
        }, ((SendAuth.Resp) resp).code);
        if (call == null) {
            ToastUtil.showShort("网络异常，请检查网络");
            finish();
        }
    }

    private void signIn(String reply) {
        // Returns false when the reply has no user_id; the screen closes either way.
        if (!EmailLoginActivity.signIn(new Gson().fromJson(reply, UserBean.class))) {
            ToastUtil.showShort("登录失败");
        }
        finish();
    }

    /** A reply of one step: a JSON object without errcode goes on to onJson, anything else ends the sign-in. */
    private abstract class Reply implements HttpListener {
        /**
         * Declared to throw, so JSON errors in a step's body end up in the catch in onSuccess.
         */
        abstract void onJson(JSONObject json) throws Exception;

        @Override
        public void onSuccess(ResultData data, int tag) {
            try {
                LogUtil.d(Config.LOG_CODE, "wxLogin:: " + data.getDataStr());
                JSONObject json = new JSONObject(data.getDataStr());
                // An errcode of 0, or no errcode at all, counts as success. For example
                // {"errcode":1} stops the chain here.
                if (json.has("errcode") && json.optInt("errcode") != 0) {
                    ToastUtil.showShort("登录失败");
                    // Closes the enclosing WXEntryActivity, since Reply is an inner class.
                    finish();
                    return;
                }
                onJson(json);
            } catch (Exception e) {
                ToastUtil.showShort("登录失败");
                finish();
            }
        }

        @Override
        public void onFailure(int code, Request request, int tag) {
            ToastUtil.showShort("网络异常，请稍后再试");
            finish();
        }
    }
}
