/*
 * Lists the stored daily reminders and lets the user add or edit them. initData builds the adapter
 * over the rows from DBUtil.queryAll2, and getData reloads those rows and shows or hides the list
 * container, so getData must run after initData. Adding and editing both go through showPop, which
 * first checks notification-listener permission and then opens the alarm popup. When the popup
 * reports a result, the list is reloaded and AlarmService is started. The add button first shows
 * an explanation dialog and starts the push SDK only after the user confirms.
 */
package com.lordemex.wardrobe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.ActivityNotifyBinding;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.service.AlarmService;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.utils.notify.NotificationHelper;
import com.lordemex.wardrobe.utils.notify.NotificationPermissionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：定时提醒
 */
public class NotifyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNotifyBinding binding;
    private List<AlarmModel> listData;
    private CommonAdapter<AlarmModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparent();
        initView();
        initData();
        // getData calls adapter.setData, so it has to run after initData has created the adapter.
        getData();
    }

    protected void initView() {
        binding.tvTitle.setText("定时提醒");
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.btnCourse.setOnClickListener(this);
    }

    protected void initData() {

        // The "isNotify" flag defaults to true and is cleared right away, so the sample
        // notification is shown on the first visit only.
        if (PrefManager.getPrefBoolean("isNotify", true)) {
            PrefManager.setPrefBoolean("isNotify", false);
            AlarmModel randomModel = new AlarmModel(1L, "", 0, 0, "胶囊衣橱提醒", "", "打开悬浮通知", false, false, 0);
            NotificationHelper.show(this, randomModel);
        }

        // This first load fills the adapter; getData repeats the same query afterwards to refresh
        // the visibility of the container.
        listData = DBUtil.queryAll2();

        adapter = new CommonAdapter<AlarmModel>(this, listData, R.layout.list_salarm_item) {
            @Override
            public void bindData(int newPos, ViewHolder holder, AlarmModel data) {
                TextView tvItemDesc = holder.get(R.id.tv_item_desc);
                TextView tvText = holder.get(R.id.tv_text);
                TextView tvTime = holder.get(R.id.tv_time);
                RelativeLayout llView = holder.get(R.id.ll_view);
                tvItemDesc.setText(data.getContent());
                tvTime.setText(data.getTime());
                // Every row is labeled with the same fixed repeat text; the model's own fields are
                // not used for this label.
                tvText.setText("每天");
                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Tapping a row passes its model, so the popup edits that reminder. The
                        // add button passes null instead.
                        showPop(data);
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);
    }


    public void onClick(View v) {
        VibratorUtil.instance().click();
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        } else if (i == R.id.btn_add) {
            // The push SDK is authorized and started, its permission requested and the popup
            // shown, only after the user confirms the explanation dialog.
            DialogUtil.showPerNotifyTips(this, "为App用户精准提供消息推送技术服务，胶囊衣橱接入极光推送SDK，如需要使用该功能请允许开通相关权限操作！", new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    JCollectionAuth.setAuth(NotifyActivity.this, true);
                    JPushInterface.init(NotifyActivity.this);
                    JPushInterface.requestRequiredPermission(NotifyActivity.this);
                    showPop(null);
                }
            });
        } else if (i == R.id.btn_right) {
            // The right button only opens the permission dialog and does not check the current
            // state.
            DialogUtil.showPermiss(this);
        } else if (i == R.id.btn_course) {
            IntentUtils.startActivity(this, CourseActivity.class);
        }
    }


    private void showPop(AlarmModel data) {
        // Without notification-listener access, the popup is not shown and the permission dialog
        // appears instead, so no reminder can be created or edited until access is granted.
        if (!NotificationPermissionUtil.isNotificationListenersEnabled(this)) {
            DialogUtil.showPermiss(this);
            return;
        }
        JPushInterface.init(this);
        PopWindowUtil.showAlarm(this, binding.btnAdd, data, new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                // Reloads from the database after the popup reports a result, so the list shows
                // saved changes, and sets the daily alarm chain from the stored reminders.
                getData();
                startService(new Intent(NotifyActivity.this, AlarmService.class));
            }
        });
    }


    private void getData() {
        listData = DBUtil.queryAll2();
        adapter.setData(listData);
        // An empty result hides llView1 entirely instead of showing an empty list.
        if (listData.isEmpty()) {
            binding.llView1.setVisibility(View.GONE);
        } else {
            binding.llView1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // The unregister call is made whether or not this activity was ever registered with
        // EventBus.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();

    }

}
