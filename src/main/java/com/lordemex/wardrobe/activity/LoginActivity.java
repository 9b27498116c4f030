/*
 * Login screen on which both login buttons are blocked until the agreement checkbox is ticked.
 * Both buttons then call CheckVipUtil.wxLogin, each with its own argument. initData builds styled
 * text for two labels: a colored email-login hint, and an agreement line with colored, clickable
 * titles. The screen is registered with EventBus and closes when an event with code "1000"
 * arrives.
 */
package com.lordemex.wardrobe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.ActivityLoginBinding;
import com.lordemex.wardrobe.listener.SpanClickable;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.CheckVipUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.wxapi.EmailLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Agreement state: it starts false, is toggled by btn_select, and is checked before either
     * login call.
     */
    private boolean isSelcet = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();


    }

    @Override
    public void initData() {
        // 设置文字
        String text = "微信QQ无法登陆？可选择 邮箱登陆";
        // Colors the hint from the first "邮" through the end of the text; the whole label opens
        // the email login screen through onClick.
        SpannableString strSpan = new SpannableString(text);
        ForegroundColorSpan cs = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        strSpan.setSpan(cs, text.indexOf("邮"), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCreatid.setText(strSpan);


        // 设置文字
        text = "我已阅读并同意胶囊衣橱《用户服务协议》和《隐私政策》的内容";
        SpannableString spanableInfo = new SpannableString(text);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        // Each span runs from a "《" through its matching "》", the end being indexOf + 1 so the
        // closing bracket is included. indexOf covers the first title and lastIndexOf the second.
        spanableInfo.setSpan(cs, text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(spanColor, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The same ranges get click handlers with the title text, so each title responds on its
        // own.
        spanableInfo.setSpan(new SpanClickable(mContext, "用户服务协议", ""), text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new SpanClickable(mContext, "隐私政策", ""), text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the clickable spans receive taps. The highlight color with alpha
        // 0x36 shows while a span is pressed.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setHighlightColor(Color.parseColor("#36969696"));
        binding.tvTips.setText(spanableInfo);

    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnLogin1.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnLogin2.setOnClickListener(this);
        binding.tvCreatid.setOnClickListener(this);
        binding.tvTips.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Only the code "1000" closes this screen.
        if ("1000".equals(info.getCode())) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tv_creatid) {// 邮箱登录
            IntentUtils.startActivity(this, EmailLoginActivity.class);
        } else if (id == R.id.btn_login1) {
            // Returns early with a toast, so no login starts until the agreement is ticked.
            if (!isSelcet) {
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(this, "1");
        } else if (id == R.id.btn_login2) {
            if (!isSelcet) {
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(this, "2");
        } else if (id == R.id.btn_select) {
            // Each press flips the flag and swaps the checkbox image to match.
            if (!isSelcet) {
                isSelcet = true;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_press);
            } else {
                isSelcet = false;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the binding is set to null so a late "1000" event cannot reach a
        // destroyed screen.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
