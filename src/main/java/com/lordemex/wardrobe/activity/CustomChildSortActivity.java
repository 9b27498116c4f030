/*
 * Lists the entries stored under one category name as a vertical list with drag support, and lets
 * the user add to it. The name arrives as the "name" extra and does three jobs: it is the title,
 * the adapter's key, and the DBUtil.querySort key. getData parses the stored comma-separated value
 * into DataInfo rows and switches between the list and the empty view rlView. It runs once at the
 * end of onCreate and again on each refresh event from the EventBus, which is registered in
 * onCreate and unregistered in onDestroy.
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
import com.lordemex.wardrobe.adapter.recycle.RecycleAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityCustomSortBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.DataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomChildSortActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCustomSortBinding binding;
    private RecycleAdapter adapter;
    private String name, contents;
    /**
     * Replaced with a new list each time a load finds stored data, so it holds the entries from
     * the most recent such load; btn_add sends these to the add screen.
     */
    private List<DataInfo> listData;
    private SortDataBean bean;

    /**
     * The given name becomes both the screen title and the key used for every database read on
     * this screen.
     */
    public static void startActivity(Context mContext, String name) {
        Intent intent = new Intent(mContext, CustomChildSortActivity.class);
        intent.putExtra("name", name);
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
        // getData comes last because it needs name and the adapter, both set up in initData.
        getData();
    }


    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        listData = new ArrayList<>();
        contents = getIntent().getStringExtra("content");
        name = getIntent().getStringExtra("name");
        binding.tvTitle.setText(name);
        // The adapter starts with this empty list; getData later hands it each loaded list through
        // setData.
        adapter = new RecycleAdapter(CustomChildSortActivity.this, listData, name);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The same helper is attached to the RecyclerView and given to the adapter through
        // setItemHelper, so both share one drag controller.
        itemTouchHelper.attachToRecyclerView(binding.recyView);
//设置拖拽监听
        adapter.setItemHelper(itemTouchHelper);
        binding.recyView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            // Passes an empty first argument, this category name, and the current entries as the
            // string APPDataInfo.getString builds from listData.
            AddSortNameActivity.start(this, "", name, APPDataInfo.getString(listData));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅事件处理方法，参数接收成功处理结果
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            getData();
        }
    }

    private void getData() {
        bean = DBUtil.querySort(name);
        LogUtil.d("chb111", "---bean---" + bean);
        if (bean != null && !StringUtils.isEmpty(bean.getData_value())) {
            listData = new ArrayList<>();
            // For a stored value "a,,b,", split yields "a", "" and "b" (String.split drops
            // trailing empty strings). The empty piece is skipped, leaving two rows.
            String[] split = bean.getData_value().split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    listData.add(new DataInfo(s, ""));
                }
            }
            // If every piece was empty, the empty view is shown but the adapter is not given the
            // new list, so it keeps its previous data.
            if (!listData.isEmpty()) {
                binding.recyView.setVisibility(View.VISIBLE);
                binding.rlView.setVisibility(View.GONE);
                adapter.setData(listData, bean);
            } else {
                LogUtil.d("chb111", "---bean-11111--");
                binding.rlView.setVisibility(View.VISIBLE);
                binding.recyView.setVisibility(View.GONE);
            }

        } else {
            LogUtil.d("chb111", "---bean-2222--");
            binding.rlView.setVisibility(View.VISIBLE);
            binding.recyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering before binding is cleared means no refresh event can reach getData
            // after the views are released.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
