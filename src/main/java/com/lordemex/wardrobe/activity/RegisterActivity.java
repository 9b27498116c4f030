/*
 * Hosts a registration or login screen with a countdown for resending a verification code and a
 * consent line with two tappable agreement links. initData builds the consent text as a
 * SpannableString, colouring and linking the parts between the Chinese book-title brackets. The
 * activity registers with the default EventBus in onCreate, unregisters in onDestroy, and closes
 * itself when an event with code "1000" arrives. mHandler drives the resend countdown by posting
 * message 100 to itself once a second.
 */
package com.lordemex.wardrobe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.ActivityRigisterBinding;
import com.lordemex.wardrobe.listener.SpanClickable;
import com.lordemex.wardrobe.response.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册或登录
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRigisterBinding binding;
    private String strPhone;
    private boolean isSelcet = false;
    /**
     * Seconds left before the code can be resent; the handler counts it down and resets it to 120
     * at zero.
     */
    private int count = 120;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message 100 is one tick: above zero it decrements, updates the label and posts
            // the next tick one second later; at zero it resets to 120 and swaps the timer text
            // back for the verify button. Starting from 120 this takes 120 ticks, about two
            // minutes.
            if (msg.what == 100) {
                if (count == 0) {
                    count = 120;
                    binding.tvTime.setText(count + "秒重新发送");
                    binding.btnVerify.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.GONE);
                } else {
                    count--;
                    binding.tvTime.setText(count + "秒重新发送");
                    this.sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside the setContentView call so it exists before initView and
        // initData use it.
        setContentView((binding = ActivityRigisterBinding.inflate(getLayoutInflater())).getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();
    }


    @Override
    public void initData() {
        // In this string the first 《 is at index 11 and the first 》 at 18, the last 《 at 20 and
        // the last 》 at 25, so the two link ranges are [11, 19) and [20, 26), brackets included.
        String strProtocol = "我已阅读并同意胶囊衣橱《用户服务协议》和《隐私政策》的内容";
        SpannableString spannableString = new SpannableString(strProtocol);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        // Two separate colour spans are needed because one span object can be attached to only one
        // range of a Spannable.
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));

        spannableString.setSpan(foregroundColorSpan2, strProtocol.indexOf("《"), strProtocol.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan3, strProtocol.lastIndexOf("《"), strProtocol.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // SpanClickable adds click behaviour over the same two ranges, with the agreement title as
        // its second argument.
        spannableString.setSpan(new SpanClickable(mContext, "用户服务协议", ""), strProtocol.indexOf("《"), strProtocol.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SpanClickable(mContext, "隐私政策", ""), strProtocol.lastIndexOf("《"), strProtocol.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets clickable spans receive taps; the highlight colour is
        // the translucent grey shown while a link is pressed.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setHighlightColor(Color.parseColor("#36969696"));
        binding.tvTips.setText(spannableString);

    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvTips.setOnClickListener(this);

    }


    /**
     * 事件码匹配"1000"时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Only the code "1000" closes the page.
        if ("1000".equals(info.getCode())) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tv_tips) {
            // Tapping the text itself opens AgreementActivity.
            startActivity(new Intent(this, AgreementActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Pending countdown ticks are removed before the binding is cleared, so no tick runs
        // against a null binding after destruction.
        mHandler.removeMessages(100);
        binding = null;
        super.onDestroy();
    }
}
