/*
 * Shows the top-level list of wardrobe categories as a vertical list with drag support. Every read
 * and write uses the fixed key "wardrobe_sort". onCreate registers with the EventBus, wires the
 * title and buttons, builds the adapter, and then loads the stored value; each refresh event
 * repeats the load. The add button hands the current categories to AddSortNameActivity under the
 * same key.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.RecycleAdapter;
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

public class CustomSortActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomSortBinding binding;
    private RecycleAdapter adapter;
    /**
     * Replaced on each load that finds stored data; btn_add sends its contents to the add screen.
     */
    private List<DataInfo> listData;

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
        binding.tvTitle.setText("自定义分类");
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        listData = new ArrayList<>();
        // This key must match the one in getData and onClick so that the adapter, the load and the
        // add screen all act on the same stored record.
        adapter = new RecycleAdapter(CustomSortActivity.this, listData, "wardrobe_sort");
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
        // With no record, or an empty value, nothing below runs and the adapter keeps its current
        // rows.
        SortDataBean bean = DBUtil.querySort("wardrobe_sort");

        if (bean != null && !StringUtils.isEmpty(bean.getData_value())) {
            listData = new ArrayList<>();
            // For "a,,b", the empty middle piece is skipped, so two rows are added.
            String[] split = bean.getData_value().split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(new DataInfo(s, ""));
                }
            }
            adapter.setData(listData, bean);
            // Runs only after a successful load has reached the adapter.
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
            AddSortNameActivity.start(this, "", "wardrobe_sort", APPDataInfo.getString(listData));
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering first means no refresh event can reach getData once binding is null.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
