/*
 * Runs the launch screen. On first start it waits for the agreement dialog's callback; otherwise
 * it goes straight to initData. initData may fetch the user, seeds the category table when it is
 * empty, and schedules message 100. That message triggers setBtn_jump, which clears the
 * first-start flag, opens the gesture lock screen or MainActivity, and finishes.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.gesture.GestureLockActivity;
import com.lordemex.wardrobe.gesture.utils.PreferenceUtils;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SortBean;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;

import okhttp3.Request;

public class WelcomeActivity extends BaseActivity {
    /**
     * Read once when the activity is created, defaulting to true. It is set false only in
     * setBtn_jump, so leaving before the jump shows the agreement dialog again on the next start.
     */
    private boolean isFirst = PrefManager.getPrefBoolean("agreement", true);
    private Context context;
    private String wardrobe;
    private String userid;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    setBtn_jump();
                    break;

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(R.layout.activity_welcome);
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        wardrobe = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        initView();
        if (isFirst) {
            DialogUtil.showAgreementTips(WelcomeActivity.this, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    initData();
                }
            });
        } else {
            initData();
        }
    }

    @Override
    public void initView() {
        context = this;

    }

    @Override
    public void initData() {

        login();

        // Seeding from the bundled APPDataInfo.test JSON and the default wardrobe name happen only
        // while the category table is empty. That path waits 3000 ms instead of 1000 ms before
        // message 100 moves on.
        if (DBUtil.isSortEmpty()) {
            try {
                if (StringUtils.isEmpty(wardrobe)) {
                    PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
                }
                SortBean sortBean = new Gson().fromJson(APPDataInfo.test, SortBean.class);
                if (sortBean != null && sortBean.getSorts() != null) {
                    for (SortDataBean data : sortBean.getSorts()) {
                        DBUtil.insertData(data);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(userid)) {
                APPDataInfo.getAllData();
            }
            mHandler.sendEmptyMessageDelayed(100, 3000);
        } else {
            mHandler.sendEmptyMessageDelayed(100, 1000);
        }
    }

    private void login() {
        // Skips the request when no user id is stored or a local user with an id already exists.
        // Only a stored id without a local user triggers login.
        if (StringUtils.isEmpty(userid)
                || getUser_2() != null && !StringUtils.isEmpty(getUser_2().getUser_id())) {
            return;
        }
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onFailure(int code, Request request, int statusCode) {

            }

            @Override
            public void onSuccess(ResultData data, int statusCode) {
                try {
                    if (data != null && !StringUtils.isEmpty(data.getDataStr())) {
                        LogUtil.d("chb123", "--login-result-" + data.getDataStr());
                        UserBean userBean = new Gson().fromJson(data.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb123", "-login--welcome--" + e.toString());
                    e.printStackTrace();
                }
            }
        });

    }

    private void setBtn_jump() {
        PrefManager.setPrefBoolean("agreement", false);
        boolean fingerprint_key = PreferenceUtils.getBoolean("fingerprint_key", false);
        boolean gestureLock_key = PreferenceUtils.getBoolean("isgesturelock_key", false);
        // Either the fingerprint or the gesture switch sends the user through GestureLockActivity
        // with type "login" instead of straight to MainActivity.
        if (fingerprint_key || gestureLock_key) {
            Intent intent = new Intent(mContext, GestureLockActivity.class);
            intent.putExtra("type", "login");
            startActivity(intent);
        } else {
            startActivity(new Intent(context, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message keeps a delayed 100 from starting the next screen after
        // this one is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
