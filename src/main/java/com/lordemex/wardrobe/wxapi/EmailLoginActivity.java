/*
 * Signs a user in with an emailed code: sendCode mails a code to the typed address and starts a
 * countdown, and login sends the code and stores the user the server returns. The countdown runs
 * on mHandler, which posts message 100 to itself once a second and changes count and the binding's
 * views. signIn is static and also used by WXEntryActivity, so both login paths store a user the
 * same way. onDestroy stops the countdown and nulls binding, and late callbacks check for that
 * before they touch views.
 */
package com.lordemex.wardrobe.wxapi;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;

import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityRigisterBinding;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.SpanClickable;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 邮箱登录：输入邮箱获取验证码，再用验证码登录。
 * 服务端回复：sendCode 为 {"code":"1000"}；登录成功为用户（UserBean JSON），失败为 {"code":"1001","msg":…}。
 */
public class EmailLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and nulled in onDestroy; the handler and the sendCode callback return early
     * when it is null.
     */
    private ActivityRigisterBinding binding;
    /**
     * Whether the agreement box is ticked; login refuses to run until it is true.
     */
    private boolean isSelcet = false;
    /**
     * Seconds before the code can be sent again.
     */
    private int count = 120;
    /**
     * Each message 100 is one tick. From 120, the ticks count 119 down to 0 and the next one
     * resets, so the send button returns about 121 seconds after a send.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A tick that was already queued when the activity was destroyed finds binding null
            // and does nothing.
            if (msg.what == 100 && binding != null) {
                if (count == 0) {
                    // Reset here so that the next send starts again from 120. sendCode does not
                    // reset count itself.
                    count = 120;
                    binding.btnVerify.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.GONE);
                } else {
                    count--;
                    binding.tvTime.setText(count + "秒重新发送");
                    // Schedules the next tick; the chain ends only when count reaches 0 or the
                    // messages are removed.
                    sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData, which read it.
        binding = ActivityRigisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.tvTime.setVisibility(View.GONE);
        String text = "我已阅读并同意胶囊衣橱《用户服务协议》和《隐私政策》的内容";
        SpannableString span = new SpannableString(text);
        // For this text, the first 《 is at index 11 and the first 》 at 18, so the span covers 11
        // to 19 (《用户服务协议》). The last pair gives 20 to 26 (《隐私政策》).
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#D5BD8D")), text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#D5BD8D")), text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The clickable spans use the same ranges as the colour spans, so exactly the coloured
        // titles respond to taps.
        span.setSpan(new SpanClickable(mContext, "用户服务协议", ""), text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new SpanClickable(mContext, "隐私政策", ""), text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clickable spans only receive taps when the TextView has LinkMovementMethod.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips.setHighlightColor(Color.parseColor("#36969696"));
        binding.tvTips.setText(span);
    }

    @Override
    public void onClick(View v) {
        // Every tap vibrates, including taps on cancel.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_select) {
            isSelcet = !isSelcet;
            // The image is the only visible state of the box; it is chosen from the flag just
            // flipped.
            binding.btnSelect.setBackgroundResource(isSelcet ? R.mipmap.img_select_all_press : R.mipmap.img_select_all_normal);
        } else if (id == R.id.btn_verify) {
            sendCode();
        } else if (id == R.id.btn_login) {
            login();
        }
    }

    private void sendCode() {
        String email = binding.etEmail.getText().toString().trim();
        // Checked after trim, so surrounding spaces do not fail the pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtil.showShort("请输入正确的邮箱地址");
            return;
        }
        Call call = HttpManager.getInstance().sendCode(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int tag) {
                if (binding == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data.getDataStr());
                    // Only code "1000" starts the countdown. Any other reply shows the server's
                    // msg, or a default message when msg is missing.
                    if ("1000".equals(json.optString("code"))) {
                        ToastUtil.showShort("验证码已发送，请查收邮件");
                        binding.btnVerify.setVisibility(View.GONE);
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(count + "秒重新发送");
                        // Clears any queued tick so that only one chain runs; two chains would
                        // count down twice per second.
                        mHandler.removeMessages(100);
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        ToastUtil.showShort(json.optString("msg", "验证码发送失败"));
                    }
                } catch (Exception e) {
                    ToastUtil.showShort("验证码发送失败");
                }
            }

            @Override
            public void onFailure(int code, Request request, int tag) {
                ToastUtil.showShort("网络异常，请稍后再试");
            }
        }, email);
        // A null Call is taken to mean the request never started, so no listener callback will
        // report it.
        if (call == null) {
            ToastUtil.showShort("网络异常，请检查网络");
        }
    }

    /**
     * The code identifies the address it was mailed to; the server answers with that address's
     * user (a new one starts with the 3-day trial).
     */
    private void login() {
        String code = binding.etCode.getText().toString().trim();
        // The agreement is checked before the inputs, so with the box unticked the missing-input
        // message never appears.
        if (!isSelcet) {
            ToastUtil.showLong("请勾选用户隐私协议");
            return;
        }
        if (StringUtils.isEmpty(binding.etEmail.getText().toString().trim()) || StringUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入邮箱和验证码");
            return;
        }
        showProgressDialog("登录中...");
        Call call = HttpManager.getInstance().emailLogin(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int tag) {
                dismissDialog();
                try {
                    LogUtil.d(Config.LOG_CODE, "emailLogin:: " + data.getDataStr());
                    // A failure reply such as {"code":"1001","msg":…} also parses, into a UserBean
                    // without user_id. signIn then returns false and the msg is shown instead.
                    UserBean user = new Gson().fromJson(data.getDataStr(), UserBean.class);
                    if (signIn(user)) {
                        finish();
                    } else {
                        ToastUtil.showShort(new JSONObject(data.getDataStr()).optString("msg", "验证码错误"));
                    }
                } catch (Exception e) {
                    // Reached when the reply is not JSON, since the second parse throws.
                    ToastUtil.showShort("登录失败");
                }
            }

            @Override
            public void onFailure(int code, Request request, int tag) {
                dismissDialog();
                ToastUtil.showShort("网络异常，请稍后再试");
            }
        }, code, "");
        if (call == null) {
            // Closes the dialog opened above, because no callback will come to close it.
            dismissDialog();
            ToastUtil.showShort("网络异常，请检查网络");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before binding is nulled; the null check in the handler covers a
        // tick already being handled.
        mHandler.removeMessages(100);
        binding = null;
        super.onDestroy();
    }

    /**
     * Keeps the user the server answered as the signed-in one (USER_ID and the only user row) and
     * posts "1000", which closes the login screens; false when the answer holds no user.
     */
    static boolean signIn(UserBean user) {
        // Gson returns null for an empty body, and a failure reply has no user_id; both count as
        // no user.
        if (user == null || StringUtils.isEmpty(user.getUser_id())) {
            return false;
        }
        PrefManager.setPrefString(Config.USER_ID, user.getUser_id());
        // Deleting before inserting leaves only one user row, even when a different user signs in.
        DBUserUtil.deleteData();
        DBUserUtil.insertData(user);
        ToastUtil.showShort("登录成功");
        // Posted only after the id and the row are stored, so listeners that close on "1000" find
        // the new user in place.
        EventBus.getDefault().post(new EventBusInfo("", "1000"));
        return true;
    }
}
