/*
 * Shows the outfit groups read from the stored sort row keyed "occasion", either as a vertical
 * list or as a three-column staggered grid, and reloads them when a main or child refresh event
 * arrives on the EventBus. onCreateViewLazy inflates the layout, registers for events, wires the
 * clicks and the saved wardrobe title, builds both adapters and layout managers, and then loads
 * data. That order matters because getData uses the adapters and managers created in initData. The
 * list-or-grid choice lives in the COLLOCATION_TYPE preference, which initData, getData and the
 * type button all read, so every reload shows the mode last chosen.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllCollocationActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.activity.SearchActivity;
import com.lordemex.wardrobe.adapter.recycle.RecyAdapter1;
import com.lordemex.wardrobe.adapter.recycle.RecyAdapter3;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentHomeBinding;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollocationFragment extends LazyFragment implements View.OnClickListener {

    /**
     * List-mode adapter, always shown together with layoutManager; recyAdapter3 is its grid
     * counterpart, shown with gridLayoutManager.
     */
    private RecyAdapter1 recyAdapter;
    private RecyAdapter3 recyAdapter3;

    private LinearLayoutManager layoutManager;
    private StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Sort row last loaded by getData; it is null when no "occasion" row exists and is handed to
     * the adapters alongside the list.
     */
    private SortDataBean sortDataBean;
    /**
     * Replaced by a new list on every getData, so an adapter only sees fresh data once setData is
     * called on it.
     */
    private List<WardrobeInfo.WardrobeBeanBean> listData;

    private String titleName, result;

    private FragmentHomeBinding binding;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        initView();
        initData();
        getData();
    }


    private void initData() {
        listData = new ArrayList<>();
        // Both adapters are built once and share this first, empty list; the arguments "occasion"
        // and 2 are the same sort key and query value that getData uses.
        recyAdapter = new RecyAdapter1(getActivity(), listData, "occasion", 2);
        recyAdapter3 = new RecyAdapter3(getActivity(), listData, "occasion", 2);
        //1.给recyclerView添加ItemTouchHelper回调
        SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(recyAdapter);
        // Each adapter gets its own touch helper; both helpers attach to the same RecyclerView,
        // and each is handed back to its adapter through setItemHelper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerview);
        recyAdapter.setItemHelper(itemTouchHelper);
        //1.给recyclerView添加ItemTouchHelper回调
        SimpleItemTouchHelperCallback2 callback3 = new SimpleItemTouchHelperCallback2(recyAdapter3);
        ItemTouchHelper itemTouchHelper3 = new ItemTouchHelper(callback3);
        itemTouchHelper3.attachToRecyclerView(binding.recyclerview);
        recyAdapter3.setItemHelper(itemTouchHelper3);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        // The preference defaults to false, so the vertical list is shown until the type button is
        // used.
        boolean type = PrefManager.getPrefBoolean(Config.COLLOCATION_TYPE, false);
        if (!type) {
            binding.recyclerview.setLayoutManager(layoutManager);
            binding.recyclerview.setAdapter(recyAdapter);
        } else {
            binding.recyclerview.setLayoutManager(gridLayoutManager);
            binding.recyclerview.setAdapter(recyAdapter3);
        }
    }

    private void initView() {
        binding.btnCustom.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.tvWardrobe.setOnClickListener(this);
        binding.btnType.setOnClickListener(this);

        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        binding.tvWardrobe.setText(titleName);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Either code triggers a full reload: the title is read again from preferences, since the
        // wardrobe picker writes it, and then getData rebuilds the groups.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode()) || Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(info.getCode())) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            binding.tvWardrobe.setText(titleName);
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v.getId() == R.id.btn_single) {
            AllCollocationActivity.start(getActivity(), "");
        } else if (v.getId() == R.id.btn_custom) {
            CustomWardrobeManageActivity.startActivity(getActivity(), "occasion");
        } else if (v.getId() == R.id.btn_add) {
            Config.SINGLE_SORT = "";
            SpellImageActivity.start(getActivity(), null);
        } else if (v.getId() == R.id.tv_wardrobe) {
            PopWindowUtil.showSelectWardrobe(getActivity(), binding.btnAdd, titleName, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    // Only the progress dialog and the stored tag change here; nothing reloads the
                    // list, and the dialog stays open until getData reaches
                    // DialogUtil.clsoeDialog, for example on a refresh event.
                    DialogUtil.showProgress(getActivity(), "正在加载数据...");
                    PrefManager.setPrefString(Config.WARDROBE_TAG, (String) data);
                }
            });
        } else if (v.getId() == R.id.btn_type) {
            // Flips the stored mode and swaps the manager and adapter together. It then pushes the
            // current listData and sortDataBean, because the adapter about to be shown may still
            // hold a list from before the last reload.
            boolean type = PrefManager.getPrefBoolean(Config.COLLOCATION_TYPE, false);
            if (type) {
                PrefManager.setPrefBoolean(Config.COLLOCATION_TYPE, false);
                binding.recyclerview.setLayoutManager(layoutManager);
                binding.recyclerview.setAdapter(recyAdapter);
                recyAdapter.setData(listData, sortDataBean);
            } else {
                PrefManager.setPrefBoolean(Config.COLLOCATION_TYPE, true);
                binding.recyclerview.setLayoutManager(gridLayoutManager);
                binding.recyclerview.setAdapter(recyAdapter3);
                recyAdapter3.setData(listData, sortDataBean);
            }
        } else if (v.getId() == R.id.btn_search) {
            SearchActivity.startActivity(getActivity(), 2);
        }
    }


    /**
     * Builds one entry for each non-empty comma-separated name in the sort row, each holding the
     * grouped singles stored under that name. For "a,,b" the empty middle piece is skipped, giving
     * entries a and b. With no sort row the list stays empty, and the adapter still receives it
     * along with a null sort bean.
     */
    private void getData() {
        listData = new ArrayList<>();
        sortDataBean = DBUtil.querySort("occasion");
        if (null != sortDataBean) {
            String[] data = sortDataBean.getData_value().split(",");
            for (String value : data) {
                if (!StringUtils.isEmpty(value)) {
                    WardrobeInfo.WardrobeBeanBean itemX = new WardrobeInfo.WardrobeBeanBean();
                    itemX.setItemData(DBSingleUtil.queryAllGroupSingle(value, 2));
                    itemX.setName(value);
                    listData.add(itemX);
                }
            }
        }
        // Only the adapter for the current mode receives the new list; the other keeps its earlier
        // data until the type button pushes listData to it.
        boolean type = PrefManager.getPrefBoolean(Config.COLLOCATION_TYPE, false);
        if (!type) {
            binding.recyclerview.setLayoutManager(layoutManager);
            binding.recyclerview.setAdapter(recyAdapter);
            recyAdapter.setData(listData, sortDataBean);
        } else {
            binding.recyclerview.setLayoutManager(gridLayoutManager);
            binding.recyclerview.setAdapter(recyAdapter3);
            recyAdapter3.setData(listData, sortDataBean);
        }
        // Closes any progress dialog left open, such as the one shown after a wardrobe is picked.
        DialogUtil.clsoeDialog();
    }


    @Override
    public void onDestroy() {
        // The unregister call is wrapped so that a failure there still lets binding be cleared and
        // the superclass teardown run.
        try {
            if (EventBus.getDefault() != null) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
        super.onDestroy();
    }
}
