/*
 * Shows the membership purchase screen. It renders the stored user's membership state and loads
 * plan cards and a description from the server. A card's buy button records the position, price
 * and plan label, confirms through a dialog, then requests an order. The reply starts a WeChat or
 * an Alipay payment, chosen by Config.payType. An Alipay success leads to onRefreshVip, which
 * reloads the user, redraws and posts event "1001"; this screen's own onEventBus answers that
 * event by finishing.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.alipay.PayResult;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityVipBinding;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.response.PayAliInfo;
import com.lordemex.wardrobe.response.PayWechatInfo;
import com.lordemex.wardrobe.response.VipDataInfo;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.NetUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vip会员
 */
public class VipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context;
    private VipDataInfo info;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;
    /**
     * Static, so the value is shared by every instance of this screen. initData resets it to 0,
     * card buttons and item clicks overwrite it, and showPayVip sends it with the order request.
     */
    public static int mPosition;
    private List<VipDataInfo.VipDataBean> listData;
    /**
     * Filled from the plan list response and handed to the payment dialog. It stays empty until
     * the list request succeeds.
     */
    private String showPay = "";
    /**
     * money and trade_type are set from the tapped card right before the payment dialog opens, and
     * showPayVip reads them later.
     */
    private String money;
    /**
     * Comes from the launching intent's "type" extra. The value "one" makes closing this screen
     * open MainActivity first.
     */
    private String type = "";
    private String trade_type;
    private ActivityVipBinding binding;
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any request starts, so the "1001" event posted by onRefreshVip reaches
        // onEventBus. It is balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        // initData must run before getData, because the list callback calls adapter.setData on the
        // adapter created there.
        initView();
        initData();
        showViewData();
        getData();
    }


    @Override
    public void initView() {

        binding.cancel.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.rlBtn.setOnClickListener(this);
        binding.tvXy.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
        // By default the purchase panel is shown and the member panel hidden. showViewData swaps
        // them only for status "2".
        binding.llVip.setVisibility(View.GONE);
        binding.llShowPay.setVisibility(View.VISIBLE);
        SpannableString spanString = new SpannableString("开通前确认《会员服务协议》");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        // Colors only the bracketed agreement title. 《 is at index 5 and 》 at 12, so the span
        // covers [5, 13), both brackets included, and the leading words keep the default color.
        spanString.setSpan(span, "开通前确认《会员服务协议》".indexOf("《"), "开通前确认《会员服务协议》".indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvXy.setText(spanString);

    }

    @Override
    public void initData() {
        mPosition = 0;
        type = getIntent().getStringExtra("type");
        listData = new ArrayList<>();

        // Each card binds one plan. The first card gets its own background, and viptext is drawn
        // struck through. The card's own button, not the grid item click, starts a purchase.
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this, listData, R.layout.list_vip_item) {
            @Override
            public void bindData(int position, ViewHolder viewHolder, VipDataInfo.VipDataBean vipDataBean) {
                ImageView ivBg = (ImageView) viewHolder.get(R.id.iv_bg);
                TextView tvPrice = (TextView) viewHolder.get(R.id.tv_money);
                TextView tvType = (TextView) viewHolder.get(R.id.tv_item_title);
                TextView tvPriceOriginal = (TextView) viewHolder.get(R.id.tv_desc);
                TextView tvBtn = (TextView) viewHolder.get(R.id.btn_right);

                if (position == 0) {
                    ivBg.setBackgroundResource(R.mipmap.img_vip_item1);
                } else {
                    ivBg.setBackgroundResource(R.mipmap.img_vip_item2);
                }

                SpannableString stringBuffer = new SpannableString(vipDataBean.getViptext());
                StrikethroughSpan delete = new StrikethroughSpan();
                stringBuffer.setSpan(delete, 0, vipDataBean.getViptext().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tvType.setText(vipDataBean.getVipdate());
                tvPriceOriginal.setText(stringBuffer);
                tvPrice.setText(vipDataBean.getMomey());

                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The card's position, price and plan label are captured here because
                        // showPayVip reads them from fields once the dialog confirms.
                        mPosition = position;
                        money = vipDataBean.getMomey();
                        trade_type = vipDataBean.getVipdate();
                        LogUtil.d(Config.LOG_CODE, "--money--" + money + "--showPay--" + showPay + "--trade_type--" + trade_type);
                        // The dialog gets the price and the server's show_pay value. Its result
                        // callback is the only path from a card to showPayVip.
                        DialogUtil.showPayVip(mContext, money, showPay, new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                showPayVip();
                            }
                        });
                    }
                });
            }
        };

        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(this);
    }

    private void showViewData() {

        // Reads the locally stored user. With no user, or an empty user name, the header and
        // status views keep their layout defaults.
        userBean = getUser_2();
        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_name())) {
            binding.tvName.setText(userBean.getUser_name());
            Glide.with(context)
                    .load(userBean.getImg_url())
                    .circleCrop()
                    .into(binding.ivHeard);
            // vip_time is parsed with pattern1 into epoch milliseconds and compared with the
            // current time. The date shown to the user is reformatted with pattern2.
            long vipTime = DateUtil.getStringToDate(userBean.getVip_time(), DateUtil.pattern1);
            // Status "2" shows the lifetime text and swaps the purchase panel for the member
            // panel. Status "1" shows either a future expiry with the active icon or a past date
            // with the normal icon.
            if ("2".equals(userBean.getVip_status())) {
                binding.tvDesc.setText("您已开通永久会员");
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                binding.llVip.setVisibility(View.VISIBLE);
                binding.llShowPay.setVisibility(View.GONE);
            } else if ("1".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()) {
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                binding.tvDesc.setText("您的会员到期时间：" + DateUtil.getDateToString(vipTime, DateUtil.pattern2));
            } else if ("1".equals(userBean.getVip_status()) && vipTime < System.currentTimeMillis()) {
                binding.tvDesc.setText("您的会员权益已过期：" + DateUtil.getDateToString(vipTime, DateUtil.pattern2));
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
            } else if ("0".equals(userBean.getVip_status())) {
                if (vipTime > System.currentTimeMillis()) {
                    binding.tvDesc.setText("您还未开通会员权益");
                    binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
                }
            }
        }

    }

    public void getData() {
        // Without a network the content area is replaced by the no-network panel, whose refresh
        // button calls getData again.
        if (NetUtil.getNetworkState()) {
            binding.rlView.setVisibility(View.VISIBLE);
            binding.rlNoAmr.setVisibility(View.GONE);
            HttpManager.getInstance().getVip(new HttpListener() {
                @Override
                public void onFailure(int code, Request request, int statusCode) {
                }

                @Override
                public void onSuccess(ResultData data, int statusCode) {
                    // The reply is handled on the main thread because it updates views and the
                    // adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String resJson = data.getDataStr();
                                LogUtil.d("chb_http", "getVip:: " + resJson);
                                info = mGson.fromJson(resJson, VipDataInfo.class);
                                // Only a parsed response whose code equals "1000" is applied. Any
                                // other reply, or a parse exception, leaves the previous
                                // description and list in place.
                                if (info != null && "1000".equals(info.getCode())) {
                                    // Each "&%" in the description becomes a line break, so "a&%b"
                                    // is shown on two lines.
                                    String vipDesc = info.getVipdesc().replaceAll("&%", "\n");
                                    showPay = info.getShow_pay();
                                    binding.tvText.setText(vipDesc);
                                    listData = info.getVipData();
                                    adapter.setData(listData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } else {
            binding.rlView.setVisibility(View.GONE);
            binding.rlNoAmr.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VibratorUtil.instance().click();
        // Tapping a card outside its button only moves mPosition and redraws the grid; it does not
        // start a payment.
        mPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        String code = event.getCode();
        // onRefreshVip posts "1001" after a successful refresh, which closes this screen here.
        if (code.equals("1001")) {
            finish();
        }
    }

    /**
     * 返回键：按需回到首页后关闭当前页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A launch with type "one" starts MainActivity before finishing, the same as the
            // cancel button.
            if ("one".equals(type)) {
                IntentUtils.startActivity(this, MainActivity.class);
            }
            finish();
            return true; //拦截事件传递,从而屏蔽back键。
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int viewId = v.getId();
        if (viewId == R.id.cancel) {
            if ("one".equals(type)) {
                IntentUtils.startActivity(this, MainActivity.class);
            }
            finish();
        } else if (viewId == R.id.btn_refresh) {
            getData();
        } else if (viewId == R.id.rl_btn) {
            // The header button opens LoginActivity only when no user id is stored; with a stored
            // id it does nothing.
            if (StringUtils.isEmpty(getUserId_2())) {
                IntentUtils.startActivity(this, LoginActivity.class);
            }
        } else if (viewId == R.id.tv_xy) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        } else if (viewId == R.id.btn_vip) {
            // The member-panel button refreshes the user from the server instead of starting a
            // purchase.
            onRefreshVip();
        }
    }

    private void setVip() {
        if (userBean == null) {
            userBean = DBUserUtil.queryUser();
        }
        if (mPosition == 0) {
            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(System.currentTimeMillis());
            ca.add(Calendar.YEAR, 1);
            userBean.setVip_time(DateUtil.getDateToString(ca.getTimeInMillis(), DateUtil.pattern1));
            userBean.setVip_status("1");
            LogUtil.d(Config.LOG_CODE, "vip到期时间1:: " + DateUtil.getDateToString(ca.getTimeInMillis(), DateUtil.pattern1));
        } else {
            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(System.currentTimeMillis());
            ca.add(Calendar.YEAR, 20);
            userBean.setVip_time(DateUtil.getDateToString(ca.getTimeInMillis(), DateUtil.pattern1));
            userBean.setVip_status("2");
            LogUtil.d(Config.LOG_CODE, "vip到期时间2:: " + DateUtil.getDateToString(ca.getTimeInMillis(), DateUtil.pattern1));
        }
        DBUserUtil.updateData(userBean);
        finish();
        EventBus.getDefault().post(new EventBusInfo("", "1001"));
    }

    /**
     * Uses the login request to fetch the current user. A non-empty, parsable reply replaces the
     * local user record. The main thread then redraws the header and posts "1001", which makes
     * onEventBus finish this screen. Failures and empty replies are ignored.
     */
    private void onRefreshVip() {
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onFailure(int code, Request request, int statusCode) {
            }

            @Override
            public void onSuccess(ResultData data, int statusCode) {
                try {
                    if (data != null && !StringUtils.isEmpty(data.getDataStr())) {
                        UserBean userBean = new Gson().fromJson(data.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // binding is null after onDestroy, so a reply arriving after
                                    // the screen closes skips the redraw but still posts the
                                    // event.
                                    if (binding != null) {
                                        showViewData();
                                    }
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showPayVip() {
        // Sends the payment channel, selected position, price and plan label. When Config.payType
        // is 1 the reply is parsed as a WeChat order, otherwise as an Alipay order string. Only
        // code "1000" starts a payment.
        HttpManager.getInstance().payOrder(new HttpListener() {
            @Override
            public void onFailure(int statusCode, Request request, int errorCode) {
            }

            @Override
            public void onSuccess(ResultData resultData, int statusCode) {
                try {
                    String resJson = resultData.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "payOrder:: " + resJson);
                    if (Config.payType == 1) {
                        PayWechatInfo info = mGson.fromJson(resJson, PayWechatInfo.class);
                        if (info != null && "1000".equals(info.getCode())) {
                            startWechatPay(info);
                        }
                    } else {
                        PayAliInfo info = mGson.fromJson(resJson, PayAliInfo.class);
                        if (info != null && "1000".equals(info.getCode())) {
                            payAli(info.getOrderInfo());
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and no payment starts.
                    LogUtil.d(Config.LOG_CODE, "payOrder:Exception: " + e.toString());
                    e.printStackTrace();
                }
            }
        }, Config.payType, mPosition, money, trade_type);
    }

    private void startWechatPay(PayWechatInfo info) {
        // The API is registered with Config.WX_APPID before sending. Every signing field of the
        // request comes from the server order except appId and the fixed packageValue.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        msgApi.registerApp(Config.WX_APPID);
        PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = info.getMch_id();
        request.prepayId = info.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getNonce_str();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        msgApi.sendReq(request);

    }

    public static final int SDK_PAY_FLAG = 0;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * handleMessage runs there and can show toasts and call onRefreshVip.
     */
    protected Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showLong(getString(R.string.pay_success));
                        // Success refreshes the user from the server rather than marking
                        // membership locally. Any other status only shows the failure toast.
                        onRefreshVip();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showLong(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void payAli(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on payThread
                // rather than the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back to payHandler under SDK_PAY_FLAG, so it is handled on
                // the main thread.
                payHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering stops EventBus from delivering events to a destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        // Clearing binding lets a late onRefreshVip callback detect that the views are gone.
        binding = null;
        super.onDestroy();
    }
}
