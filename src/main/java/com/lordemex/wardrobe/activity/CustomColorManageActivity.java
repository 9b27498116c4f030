/*
 * Manages the stored list of colors for the key passed as the "type" extra, shown as a vertical
 * list whose rows can be dragged. initView reads the key, initData builds a RecycleColorAdapter
 * around an empty list, and getData loads the comma-separated value saved under that key. A
 * refresh event on the EventBus repeats the load, and the add button opens AddColorActivity with
 * the current entries.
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
import com.lordemex.wardrobe.adapter.recycle.RecycleColorAdapter;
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

public class CustomColorManageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomSortBinding binding;
    private RecycleColorAdapter adapter;
    private String type, data;
    private List<DataInfo> listData;
    private SortDataBean bean;

    public static void startActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, CustomColorManageActivity.class);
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
        // Must be read here, before initData, because the adapter constructor and getData both use
        // type.
        type = getIntent().getStringExtra("type");
        binding.tvTitle.setText("颜色管理");
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        listData = new ArrayList<>();
        // Starts empty; getData supplies the real entries through setData.
        adapter = new RecycleColorAdapter(CustomColorManageActivity.this, listData, type);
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
        // If nothing is stored under type, or the stored value is empty, the adapter and listData
        // are left unchanged and no dialog is closed.
        bean = DBUtil.querySort(type);
        if (bean != null && !StringUtils.isEmpty(bean.getData_value())) {
            listData = new ArrayList<>();
            // For "red,,blue", the middle empty piece is skipped, giving two DataInfo rows.
            String[] split = bean.getData_value().split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(new DataInfo(s, ""));
                }
            }
            adapter.setData(listData, bean);
            // Called only on this load path, after the adapter has received the new list.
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
            // Sends type as the key, plus the current entries as the string APPDataInfo.getString
            // builds from listData.
            AddColorActivity.start(this, "", type, APPDataInfo.getString(listData));
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistered before binding is cleared so no refresh event can call getData after
            // the views are gone.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
