/*
 * Main wardrobe screen listing each category named in the stored "wardrobe_sort" order, together
 * with that category's singles. getData splits the stored comma list, queries the singles for each
 * name, and gives the result to whichever of two adapters is active. The HOME_TYPE preference
 * picks the adapter: a vertical list or a three-column grid. The type button flips that preference
 * and swaps adapter and layout manager without querying again. Main- or child-refresh events
 * reread the wardrobe name and reload; the other buttons open search, all singles, custom sort,
 * picture selection or the wardrobe picker.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.CustomSortActivity;
import com.lordemex.wardrobe.activity.SearchActivity;
import com.lordemex.wardrobe.adapter.recycle.RecyAdapter1;
import com.lordemex.wardrobe.adapter.recycle.RecyAdapter3;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentHomeBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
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

public class HomeFragment extends LazyFragment implements View.OnClickListener {

    private FragmentHomeBinding binding;
    private RecyAdapter1 recyAdapter;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyAdapter3 recyAdapter3;
    /**
     * Rows shared by both adapters; getData replaces it with a new list each time and passes it to
     * the active adapter through setData.
     */
    private List<WardrobeInfo.WardrobeBeanBean> listData;
    /**
     * Stored order record whose comma-separated data value decides which categories appear and in
     * what order; also handed to the adapters with the rows, and null when no record is found.
     */
    private SortDataBean sortDataBean;

    /**
     * titleName is the current wardrobe name read from preferences.
     */
    private String result, titleName;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        // initView and initData need the binding created above, and getData needs the adapters and
        // layout managers built by initData.
        initView();
        initData();
        getData();
    }

    private void initData() {
        listData = new ArrayList<>();
        recyAdapter = new RecyAdapter1(getActivity(), listData, "wardrobe_sort",1);
        recyAdapter3 = new RecyAdapter3(getActivity(), listData, "wardrobe_sort", 1);

        // Each adapter gets its own drag helper, both attached to the one RecyclerView, and the
        // adapter keeps its helper through setItemHelper.
        SimpleItemTouchHelperCallback2 callback2 = new SimpleItemTouchHelperCallback2(recyAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback2);
        helper.attachToRecyclerView(binding.recyclerview);
        recyAdapter.setItemHelper(helper);
        SimpleItemTouchHelperCallback2 callback4 = new SimpleItemTouchHelperCallback2(recyAdapter3);
        ItemTouchHelper helper3 = new ItemTouchHelper(callback4);
        helper3.attachToRecyclerView(binding.recyclerview);
        recyAdapter3.setItemHelper(helper3);


        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // The first layout follows the stored preference, defaulting to the vertical list when
        // HOME_TYPE was never set.
        if (!PrefManager.getPrefBoolean(Config.HOME_TYPE, false)) {
            binding.recyclerview.setLayoutManager(layoutManager);
            binding.recyclerview.setAdapter(recyAdapter);
        } else {
            binding.recyclerview.setLayoutManager(gridLayoutManager);
            binding.recyclerview.setAdapter(recyAdapter3);
        }
    }


    private void initView() {
        binding.btnCustom.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.tvWardrobe.setOnClickListener(this);
        binding.btnType.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        binding.tvWardrobe.setText(titleName);
    }


    private void getData() {
        listData = new ArrayList<>();
        sortDataBean = DBUtil.querySort("wardrobe_sort");
        if(null!= sortDataBean) {
            // Empty tokens are skipped, so a stored value such as "Tops,,Shoes," gives just two
            // categories, Tops then Shoes.
            for (String key : sortDataBean.getData_value().split(",")) {
                if (!StringUtils.isEmpty(key)) {
                    WardrobeInfo.WardrobeBeanBean itemsBean = new WardrobeInfo.WardrobeBeanBean();
                    // Each category row carries its singles from the database, queried with the
                    // same 1 that HomeChildFragment uses.
                    itemsBean.setItemData(DBSingleUtil.queryAllGroupSingle(key, 1));
                    itemsBean.setName(key);
                    listData.add(itemsBean);
                }
            }
        }

        // Layout manager and adapter are set again here because btn_type may have changed the
        // preference since initData; only the active adapter gets the new rows.
        if (!PrefManager.getPrefBoolean(Config.HOME_TYPE, false)) {
            binding.recyclerview.setLayoutManager(layoutManager);
            binding.recyclerview.setAdapter(recyAdapter);
            recyAdapter.setData(listData, sortDataBean);
        } else {
            binding.recyclerview.setLayoutManager(gridLayoutManager);
            binding.recyclerview.setAdapter(recyAdapter3);
            recyAdapter3.setData(listData, sortDataBean);
        }
        // Closes any DialogUtil progress dialog, such as the one the wardrobe picker's callback
        // opens, once the rows are rebuilt.
        DialogUtil.clsoeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Both refresh codes land here; the wardrobe name is reread first because the picker
        // stores a new one in preferences.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(event.getCode()) ||
                Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(event.getCode())) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            binding.tvWardrobe.setText(titleName);
            getData();

        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.btn_single) {
            AllSingleActivity.start(getActivity(), "");
        } else if (id == R.id.btn_custom) {
            IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
        } else if (id == R.id.btn_add) {
            // Two static Config fields are reset before the picture popup; being static, they keep
            // these values for every later reader until changed.
            Config.KEY_PHONTH_TYPE = 1;
            Config.SINGLE_SORT = "";
            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(), binding.btnAdd);
        } else if (id == R.id.tv_wardrobe) {
            PopWindowUtil.showSelectWardrobe(getActivity(), binding.btnAdd,
                    titleName, new ResultListener() {
                        @Override
                        public void onResultLisener(Object obj) {
                            DialogUtil.showProgress(getActivity(), "正在加载数据...");
                            PrefManager.setPrefString(Config.WARDROBE_TAG, (String) obj);
                        }
                    });
        } else if (id == R.id.btn_type) {
            // Switches layout without querying: the current listData and sortDataBean move to the
            // other adapter, and the saved flag sets the layout for later getData calls and
            // launches.
            if (PrefManager.getPrefBoolean(Config.HOME_TYPE, false)) {
                PrefManager.setPrefBoolean(Config.HOME_TYPE, false);
                binding.recyclerview.setLayoutManager(layoutManager);
                binding.recyclerview.setAdapter(recyAdapter);
                recyAdapter.setData(listData, sortDataBean);
            } else {
                PrefManager.setPrefBoolean(Config.HOME_TYPE, true);
                binding.recyclerview.setLayoutManager(gridLayoutManager);
                binding.recyclerview.setAdapter(recyAdapter3);
                recyAdapter3.setData(listData, sortDataBean);
            }
        } else if (id == R.id.btn_search) {
            SearchActivity.startActivity(getActivity(), 1);
        }
    }


    @Override
    public void onDestroy() {
        // Unregister errors are printed and swallowed, so super.onDestroy still runs.
        try {
            if (null != EventBus.getDefault()) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = null;
        super.onDestroy();
    }

}
