/*
 * Shows inspiration categories as a vertical list beside a ViewPager with one
 * InsapairChildFragment page per category, read from the "inspiration" sort record as a
 * comma-separated string. onCreateViewLazy inflates the binding, registers for EventBus, wires the
 * buttons, builds the list adapter and the page listener, then loads the data. Main-refresh and
 * child-refresh events both rebuild the categories. mPsition is the selected index shared by the
 * list highlight and the pager, and getData resets it to 0 on every load.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllInspireActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.adapter.MyPagerAdapter;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentNewInspirBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewInspirationFragment extends LazyFragment implements View.OnClickListener {

    private CommonRecyAdapter adapter;
    private MyPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Passed to MyPagerAdapter; the constructor sets it to 4, the same value btn_add stores in
     * Config.KEY_PHONTH_TYPE.
     */
    private int type;
    private int mPsition = 0;
    private List<String> listData;
    private FragmentNewInspirBinding binding;
    /**
     * Only getData creates this map, so it stays null until the first load; getGroupName checks
     * for that.
     */
    private HashMap<Integer, String> hashMap;

    public NewInspirationFragment() {
        super();
        type = 4;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentNewInspirBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        // initData must run before getData, which calls setData on the adapter that initData
        // builds.
        initView();
        initData();
        getData();
    }

    private void initData() {
        listData = new ArrayList<>();
        fragments = new ArrayList<>();

        adapter = new CommonRecyAdapter<String>(getActivity(), R.layout.item_sort_list, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                RelativeLayout relativeLayout = holder.get(R.id.linear_layout);
                TextView tvSort = holder.get(R.id.tv_sort);
                View viewLine = holder.get(R.id.view_line);
                // This reads the fragment's listData field, so the rows follow each list that
                // getData installs; rows other than mPsition clear their background and underline
                // because views are recycled.
                tvSort.setText(listData.get(position));
                if (mPsition == position) {
                    relativeLayout.setBackgroundResource(R.drawable.shape_white_bg4);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout.setBackgroundResource(0);
                    viewLine.setVisibility(View.INVISIBLE);
                }
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Moves the pager and redraws the list so the highlight changes at once;
                        // onPageSelected keeps swipes in step the other way.
                        mPsition = position;
                        binding.viewPager.setCurrentItem(mPsition);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPsition = i;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initView() {
        binding.btnCustom.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);


    }

    private void getData() {
        listData = new ArrayList<>();
        fragments = new ArrayList<>();
        // A new map replaces the old one, so names from an earlier load are dropped before the new
        // ones go in.
        hashMap = new HashMap<>();

        SortDataBean sortDataBean = DBUtil.querySort("inspiration");
        LogUtil.d("chb_http", "---sortDataBeans-sortDataBean-" + sortDataBean);
        if (sortDataBean != null){
            // Empty entries are skipped and count advances only for kept ones, so "a,,b" gives
            // keys 0 and 1 for pages 0 and 1.
            String[] mSelects = sortDataBean.getData_value().split(",");
            int count = 0;
            for (String mselect : mSelects) {
                if (!StringUtils.isEmpty(mselect)){
                    listData.add(mselect);
                    hashMap.put(count, mselect);
                    fragments.add(new InsapairChildFragment(this));
                    count+=1;
                }
            }
            // The selection is not kept across reloads: each load goes back to the first category.
            mPsition = 0;
            adapter.setData(listData);
            pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, listData, type);
            // Setting the offscreen limit to the page count keeps every category page alive.
            binding.viewPager.setOffscreenPageLimit(listData.size());
            binding.viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Returns the name for a page index, or "" when the index has no entry or nothing has loaded
     * yet.
     */
    public String getGroupName(int position) {
        if (null != hashMap && hashMap.containsKey(position)) {
            return hashMap.get(position);
        } else {
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            getData();
        } else if (Config.EVENTBUS_UPDAT_CHILD_REFRESH.equals(info.getCode())) {
            getData();
        }

    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.btn_single) {
            AllInspireActivity.start(getActivity(), "");
        } else if (id == R.id.btn_custom) {
            CustomWardrobeManageActivity.startActivity(getContext(), "inspiration");
        } else if (id == R.id.btn_add) {
            // Unlike the home screen, this add action needs no selected category and has no index
            // check: it stores type 4 and an empty sort name in the static Config fields before
            // the popup opens.
            Config.KEY_PHONTH_TYPE = 4;
            Config.SINGLE_SORT = "";
            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(), binding.btnAdd);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before binding is cleared, so main-thread events cannot reach a
        // null binding; the catch lets destruction go on if unregister throws.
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
