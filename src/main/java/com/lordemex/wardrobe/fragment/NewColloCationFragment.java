/*
 * Shows the "occasion" categories as a vertical list beside a ViewPager holding one
 * ColloctChildFragment per category, and keeps the list highlight and the current page in step
 * through mPsition. getData reads the comma-separated category string from
 * DBUtil.querySort("occasion") and rebuilds listData, the index-to-name hashMap and the page
 * fragments. Child pages can ask getGroupName for their category. An EVENTBUS_UPDAT_MAIN_REFRESH
 * event reloads the wardrobe title from preferences and rebuilds the categories. Header buttons
 * open activities or the wardrobe picker.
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
import com.lordemex.wardrobe.activity.AllCollocationActivity;
import com.lordemex.wardrobe.activity.CustomWardrobeManageActivity;
import com.lordemex.wardrobe.activity.SearchActivity;
import com.lordemex.wardrobe.adapter.MyPagerAdapter;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentNewHomeBinding;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewColloCationFragment extends LazyFragment implements View.OnClickListener {



    /**
     * Set in onCreateViewLazy and cleared in onDestroy.
     */
    private FragmentNewHomeBinding binding;

    public NewColloCationFragment() {


    }

    private List<Fragment> fragments;
    private List<String> listData;
    private MyPagerAdapter pagerAdapter;
    private CommonRecyAdapter adapter;
    private HashMap<Integer, String> hashMap;
    private String titleName;
    private int type = 2;
    /**
     * Index of the selected category, shared by the list highlight, the pager and the add button.
     */
    private int mPsition = 0;
    private String result;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        binding = FragmentNewHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: initView needs the binding, and initData creates the adapter that
        // getData then fills.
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
                RelativeLayout rl_bg = holder.get(R.id.linear_layout);
                TextView tv_sort = holder.get(R.id.tv_sort);
                View view_line = holder.get(R.id.view_line);

                tv_sort.setText(listData.get(position));

                // The row at mPsition gets the white background and a visible line. Other rows get
                // background resource 0 and an INVISIBLE line, which keeps the row height
                // unchanged.
                if (mPsition == position) {
                    rl_bg.setBackgroundResource(R.drawable.shape_white_bg4);
                    view_line.setVisibility(View.VISIBLE);

                } else {
                    rl_bg.setBackgroundResource(0);
                    view_line.setVisibility(View.INVISIBLE);

                }


                rl_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // A tap moves the pager and redraws the list. onPageSelected then sets the
                        // same index again.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe on the pager moves the highlight in the list to match.
                mPsition = position;

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void initView() {
        binding.btnCustom.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.tvWardrobe.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        // The title falls back to an empty string when no wardrobe name is stored.
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        binding.tvWardrobe.setText(titleName);
    }


    private void getData() {
        // Fresh collections on every call. If no sort record exists, they stay empty and the list
        // and pager keep their previous adapters.
        listData = new ArrayList<>();
        fragments = new ArrayList<>();
        hashMap = new HashMap<>();

        SortDataBean sortDataBean = DBUtil.querySort("occasion");
        LogUtil.d("chb_http", "---sortDataBeans-sortDataBean-" + sortDataBean);
        if (sortDataBean != null) {
            String[] children = sortDataBean.getData_value().split(",");

            int str_index = 0;
            // str_index counts only the kept, non-empty names, so hashMap keys line up with list
            // rows and pages. For example, "a,,b" maps 0 to a and 1 to b.
            for (String str : children) {
                if (!StringUtils.isEmpty(str)) {
                    listData.add(str);
                    hashMap.put(str_index, str);
                    fragments.add(new ColloctChildFragment(this));
                    str_index++;
                }

            }

            // Selection resets to the first category after each rebuild.
            mPsition = 0;
            adapter.setData(listData);

            pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, listData, type);
            // The offscreen limit equals the category count, so every category page is kept alive.
            binding.viewPager.setOffscreenPageLimit(listData.size());
            binding.viewPager.setAdapter(pagerAdapter);
        }

    }


    /**
     * Returns "" for an unknown position, or before getData has built the map.
     */
    public String getGroupName(int position) {

        if (hashMap != null && hashMap.containsKey(position)) {

            return hashMap.get(position);
        }

        return "";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Other event codes are ignored here.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            binding.tvWardrobe.setText(titleName);
            getData();
        }

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.btn_single == v.getId()) {

            AllCollocationActivity.start(getActivity(),"");

        } else if (R.id.btn_custom == v.getId()) {
            CustomWardrobeManageActivity.startActivity(getActivity(), "occasion");
        } else if (R.id.btn_add == v.getId()) {
            // Does nothing without at least one category. The selected
            // category is handed over through Config.SINGLE_SORT before the editor opens.
            if (!listData.isEmpty()) {
                Config.SINGLE_SORT=listData.get(mPsition);
                SpellImageActivity.start(getActivity(),null);
            }

        } else if (R.id.tv_wardrobe == v.getId()) {
            // The callback only shows progress and stores the chosen name. Updating the title and
            // categories happens in onEventBus when the refresh code arrives.
            PopWindowUtil.showSelectWardrobe(getActivity(), binding.btnAdd, titleName, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    DialogUtil.showProgress(getActivity(), "正在加载数据...");
                    PrefManager.setPrefString(Config.WARDROBE_TAG, (String) data);

                }
            });
        } else if (R.id.btn_search == v.getId()) {
            SearchActivity.startActivity(getActivity(), type);

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering is wrapped in a try block, so an exception is only printed and teardown
        // continues.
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
