/*
 * Shows a swipeable set of five statistics pages under a scrolling tab indicator, with a close
 * button that finishes the screen. onCreate inflates the binding and runs initView before
 * initData, so the close button is wired before the pages are built. initData builds a list of tab
 * titles and a list of fragments that pair by index, hands both to TopScrollPagerAdapter, and
 * joins the indicator and the view pager through IndicatorViewPager.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.TopScrollPagerAdapter;
import com.lordemex.wardrobe.databinding.ActivitySingleStatistics2Binding;
import com.lordemex.wardrobe.fragment.StatisticBranchFragment;
import com.lordemex.wardrobe.fragment.StatisticPriceFragment4;
import com.lordemex.wardrobe.fragment.StatisticReasonFragment3;
import com.lordemex.wardrobe.fragment.StatisticsColorFragment2;
import com.lordemex.wardrobe.fragment.StatisticsSortFragment1;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.view.indicator.IndicatorViewPager;
import com.lordemex.wardrobe.view.navi.view.indicator.slidebar.DrawableBar;
import com.lordemex.wardrobe.view.navi.view.indicator.slidebar.ScrollBar;
import com.lordemex.wardrobe.view.navi.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分析
 */
public class SingleStatisticalActivity2 extends BaseActivity implements View.OnClickListener {
    private ActivitySingleStatistics2Binding binding;
    private List<String> listData;
    private List<Fragment> fragments;
    private ReqInfo reqInfo;
    private IndicatorViewPager indicatorViewPager;
    private TopScrollPagerAdapter pagerAdapter;

    /**
     * Launches this screen and passes groupName under the extra key "name".
     */
    public static void start(Context mContext, String groupName) {
        Intent intent = new Intent(mContext, SingleStatisticalActivity2.class);
        intent.putExtra("name", groupName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding=ActivitySingleStatistics2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        reqInfo = new ReqInfo();
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        listData.add("单品分类统计");
        listData.add("单品分类价格");
        listData.add("颜色统计");
        listData.add("品牌统计");
        listData.add("季节统计");
        // A limit of 4 keeps the four pages besides the current one alive, so all five fragments
        // stay created while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        // The highlight bar is drawn centred behind the selected tab and is 4dp smaller in each
        // dimension than the tab.
        binding.indicator.setScrollBar(new DrawableBar(this, R.drawable.shape_btn_1, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - dipToPix(4);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - dipToPix(4);
            }
        });
        // Both states use text size 12, so switching tabs changes only the text colour.
        binding.indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF7F5827, 0xFF4F4848).setSize(12, 12));

        // The order must match listData, because the fragment at each index is shown under the
        // title at the same index.
        fragments = new ArrayList<>();
        fragments.add(new StatisticsSortFragment1());
        fragments.add(new StatisticPriceFragment4());
        fragments.add(new StatisticsColorFragment2());
        fragments.add(new StatisticBranchFragment());
        fragments.add(new StatisticReasonFragment3());
        indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.viewPager);
        pagerAdapter = new TopScrollPagerAdapter(mContext, getSupportFragmentManager());
        pagerAdapter.setData(fragments, listData);
        indicatorViewPager.setAdapter(pagerAdapter);
    }


    @Override
    public void onClick(View view) {
        // Vibrates on every click, before the view id is checked.
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Converts density-independent pixels to pixels and truncates toward zero. For example, 4dp at
     * a density of 2.75 gives 11.0 and returns 11, and at a density of 1.5 it returns 6.
     */
    private int dipToPix(float dip) {
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
        return (int) value;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding so this field no longer holds the destroyed activity's views.
        binding=null;
    }

}
