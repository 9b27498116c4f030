/*
 * Shows the wardrobe's clothing categories as a vertical list beside a ViewPager with one
 * HomeChildFragment page per category, read from the "wardrobe_sort" record as a comma-separated
 * string. onCreateViewLazy inflates the binding, registers for EventBus, wires the buttons, builds
 * the list adapter and the page listener, then loads the data. A main-refresh event rereads the
 * wardrobe title and rebuilds both adapters. mpostion is the single selected index shared by the
 * list highlight, the pager and the add button, and each side updates it when the other changes.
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
import com.lordemex.wardrobe.activity.AllSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.CustomSortActivity;
import com.lordemex.wardrobe.activity.SearchActivity;
import com.lordemex.wardrobe.adapter.MyPagerAdapter;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentNewHomeBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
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

public class NewHomeFragment extends LazyFragment implements View.OnClickListener {

    private CommonRecyAdapter adapter;
    private MyPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private int type;
    /**
     * Selected category index, kept across reloads unless fewer categories remain; the wardrobe
     * picker sets it back to 0.
     */
    private int mpostion = 0;
    private List<String> listData;
    private FragmentNewHomeBinding binding;
    private String result;
    private String titleName;
    /**
     * Maps page index to category name for getGroupName; keys run from 0 over the non-empty
     * entries only.
     */
    private HashMap<Integer, String> hashMap;

    public NewHomeFragment() {
        super();
        type = 1;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentNewHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus rejects a second registration of the same subscriber, so this check stops a
        // repeated view creation from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        // The order matters: getData clears hashMap and calls adapter.setData, and initData
        // creates both of them.
        initView();
        initData();
        getData();
    }


    private void initData() {
        listData = new ArrayList<>();
        fragments = new ArrayList<>();
        hashMap = new HashMap<>();

        adapter = new CommonRecyAdapter<String>(getActivity(), R.layout.item_sort_list, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                RelativeLayout relativeLayout = holder.get(R.id.linear_layout);
                TextView tvSort = holder.get(R.id.tv_sort);
                View viewLine = holder.get(R.id.view_line);
                // This reads the fragment's listData field, not a list held by the adapter, so the
                // rows follow each new list that getData installs.
                tvSort.setText(listData.get(position));
                // Only the row at mpostion gets the white background and the visible underline;
                // every other row clears both, because recycled views would otherwise keep an old
                // highlight.
                if (mpostion == position) {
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
                        // Row taps and pager swipes both write mpostion; here the pager is moved
                        // and the list is redrawn at once, and onPageSelected may then set the
                        // same value again.
                        mpostion = position;
                        binding.viewPager.setCurrentItem(mpostion);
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
                // Keeps the highlighted row in step when the user swipes the pager.
                mpostion = i;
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
        binding.btnSearch.setOnClickListener(this);
        binding.tvWardrobe.setOnClickListener(this);
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        binding.tvWardrobe.setText(titleName);
    }

    private void getData() {
        listData = new ArrayList<>();
        fragments = new ArrayList<>();
        // listData and fragments get new lists instead of being cleared, while the map is cleared
        // in place.
        hashMap.clear();
        SortDataBean sortDataBean = DBUtil.querySort("wardrobe_sort");
        if (sortDataBean != null) {
            // For example, "a,,b" splits into "a", "" and "b"; the empty entry is skipped, so
            // count gives "a" key 0 and "b" key 1, matching pages 0 and 1.
            String[] mSelects = sortDataBean.getData_value().split(",");
            int count = 0;
            for (String mselect : mSelects) {
                if (!StringUtils.isEmpty(mselect)) {
                    listData.add(mselect);
                    hashMap.put(count, mselect);
                    fragments.add(new HomeChildFragment(this));
                    count += 1;
                }
            }
            adapter.setData(listData);
            pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, listData, type);
            binding.viewPager.setOffscreenPageLimit(listData.size());
            binding.viewPager.setAdapter(pagerAdapter);
            adapter.notifyDataSetChanged();
            // The new pager adapter starts at page 0. This call restores the stored selection
            // without animation, or the last page when fewer categories are left.
            binding.viewPager.setCurrentItem(mpostion, false);
            mpostion = binding.viewPager.getCurrentItem();
        }
    }

    /**
     * Returns the category name for a page index, or "" for an index that has no entry.
     */
    public String getGroupName(int position) {
        if (null != hashMap && hashMap.containsKey(position)) {
            return hashMap.get(position);
        } else {
            return "";
        }
    }

    /**
     * Runs on the main thread because it touches views; it rereads the stored wardrobe name and
     * then rebuilds the categories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(info.getCode())) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            binding.tvWardrobe.setText(titleName);
            getData();
        }

    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.btn_single) {
            AllSingleActivity.start(getActivity(), "");
        } else if (id == R.id.btn_custom) {
            IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
        } else if (id == R.id.btn_add) {
            // Stops the add action when the index is past the end; with no categories, mpostion 0
            // equals size 0 and the method returns.
            if (mpostion >= listData.size()) {
                return;
            }
            // Before the popup opens, the add context goes into static Config fields: type 1,
            // matching this fragment's type field, and the selected category's name.
            Config.KEY_PHONTH_TYPE = 1;
            Config.SINGLE_SORT = listData.get(mpostion);
            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(), binding.btnAdd);
        } else if (id == R.id.tv_wardrobe) {
            PopWindowUtil.showSelectWardrobe(getActivity(), binding.btnAdd, titleName, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    // The callback saves the chosen wardrobe and resets mpostion but reloads
                    // nothing itself; onEventBus rereads this preference, and its getData call
                    // then opens page 0.
                    DialogUtil.showProgress(getActivity(), "正在加载数据...");
                    PrefManager.setPrefString(Config.WARDROBE_TAG, (String) o);
                    mpostion = 0;
                }
            });
        } else if (id == R.id.btn_search) {
            SearchActivity.startActivity(getActivity(), type);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before binding is cleared, so no main-thread event can reach a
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
