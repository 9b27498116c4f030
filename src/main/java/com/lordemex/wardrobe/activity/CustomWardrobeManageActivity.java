/*
 * One screen that serves several editable lists. The "type" extra picks the stored record to load
 * and the title to show. The list uses RecycleAdapter2 with drag support; getData fills it from
 * the comma-separated value stored under type, and each refresh event reloads it. The add button
 * reuses AddSortNameActivity, passing type and the current entries.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.RecycleAdapter2;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityCustomSortBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.DataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 衣橱管理
 */
public class CustomWardrobeManageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomSortBinding binding;
    private RecycleAdapter2 adapter;
    /**
     * Key for the stored record and the adapter; set in initView from the launching intent.
     */
    private String type;
    private List<DataInfo> listData;

    /**
     * The type string chooses both the title shown in initView and the database record that
     * getData reads.
     */
    public static void startActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, CustomWardrobeManageActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        // Read here rather than in initData because the title chain below and the adapter built in
        // initData both depend on it.
        type = getIntent().getStringExtra("type");
        // Eight known keys each set their own title. For any other key, including null, no branch
        // matches and the title keeps the layout's text, but loading still uses that key.
        if ("wardrobe_manage".equals(type)) {
            binding.tvTitle.setText("多人衣橱");
        } else if ("material".equals(type)) {
            binding.tvTitle.setText("面料管理");
        } else if ("branch".equals(type)) {
            binding.tvTitle.setText("品牌管理");
        } else if ("size".equals(type)) {
            binding.tvTitle.setText("尺码管理");
        } else if ("style".equals(type)) {
            binding.tvTitle.setText("标签管理");
        } else if ("locations".equals(type)) {
            binding.tvTitle.setText("位置管理");
        } else if ("occasion".equals(type)) {
            binding.tvTitle.setText("自定义搭配");
        } else if ("inspiration".equals(type)) {
            binding.tvTitle.setText("自定义灵感");
        }
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The adapter starts with this empty list and receives the loaded list later through
        // setData.
        adapter = new RecycleAdapter2(CustomWardrobeManageActivity.this, listData, type);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyView);
//设置拖拽监听
        adapter.setItemHelper(itemTouchHelper);
        binding.recyView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyView.setAdapter(adapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅事件处理方法，参数接收成功处理结果
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            getData();
        }
    }


    private void getData() {
        // Without a record, or with an empty stored value, the block below is skipped and the list
        // keeps its current rows.
        SortDataBean bean = DBUtil.querySort(type);

        if (bean != null && !StringUtils.isEmpty(bean.getData_value())) {
            listData = new ArrayList<>();
            // For "x,,y", the empty middle piece is dropped, so two rows are added.
            String[] split = bean.getData_value().split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(new DataInfo(s, ""));
                }
            }
            adapter.setData(listData, bean);
            // Called only once the adapter has the freshly parsed list.
            DialogUtil.clsoeDialog();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            // Passes an empty first argument, the current type, and the entries serialized by
            // APPDataInfo.getString.
            AddSortNameActivity.start(this, "", type, APPDataInfo.getString(listData));
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistered before binding is cleared so no refresh event can run getData after the
            // views are released.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
