/*
 * Shows one of three agreement texts in a WebView: the "type" extra picks the endpoint,
 * HttpManager fetches it, and the callback decodes the reply with BaseCodeUtil, parses it as JSON
 * and loads its HTML content. The binding lives from onCreate until onDestroy clears it, and the
 * success callback checks it, so a reply that arrives after the screen closed is dropped. The
 * cancel button only vibrates and closes the screen.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityAgreementBinding;
import com.lordemex.wardrobe.network.HttpAddress;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 用户服务协议（type "1"）、隐私政策（"2"）、会员服务协议（"3"）。
 * 正文由服务端给出：解码后为 {"code":"1000","content":"<html…>"}。
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The VIP service agreement has no constant in HttpAddress; it sits next to the other two.
     */
    private static final String VIP_AGREEMENT = HttpAddress.HOST + "wardrobe/getVipAgreement2";

    private ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
    }

    /**
     * RegisterActivity passes no type; it gets the user agreement.
     */
    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        String url;
        // Any type other than "2" or "3", null included, falls through to the user agreement.
        if ("2".equals(type)) {
            url = HttpAddress.getPrivacy;
        } else if ("3".equals(type)) {
            url = VIP_AGREEMENT;
        } else {
            url = HttpAddress.getAgreement;
        }
        HttpManager.getInstance().getAgreement(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int tag) {
                // onDestroy sets the binding to null, so a late reply stops here instead of
                // touching a destroyed view.
                if (binding == null) {
                    return;
                }
                try {
                    String decode = BaseCodeUtil.decode(data.getDataStr());
                    LogUtil.d(Config.LOG_CODE, "getAgreement:: " + decode);
                    JSONObject json = new JSONObject(decode);
                    // Only code "1000" counts as success; any other reply shows its msg, or 加载失败
                    // when it has none.
                    if ("1000".equals(json.optString("code"))) {
                        // With a null base URL, the WebView uses about:blank as the page's base.
                        binding.webview.loadDataWithBaseURL(null, json.optString("content"),
                                "text/html", "utf-8", null);
                    } else {
                        ToastUtil.showShort(json.optString("msg", "加载失败"));
                    }
                } catch (Exception e) {
                    // Decoding and JSON errors both end here with the same failure toast.
                    LogUtil.d(Config.LOG_CODE, "getAgreement:Exception: " + e.toString());
                    ToastUtil.showShort("加载失败");
                }
            }

            @Override
            public void onFailure(int code, Request request, int tag) {
                // Does not touch the binding, so it runs even if the screen has closed meanwhile.
                ToastUtil.showShort("网络异常，请稍后再试");
            }
        }, url);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        finish();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
