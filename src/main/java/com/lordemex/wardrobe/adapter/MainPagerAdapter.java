/*
 * Feeds IndicatorViewPager with the main screen's tabs from three parallel sources given to
 * setData. The fragment list decides the tab count, and the name and icon arrays are read at the
 * same positions, so both must be at least as long as the list. Until setData runs, the adapter
 * reports no tabs.
 */
package com.lordemex.wardrobe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.navi.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * The main screen's bottom tabs: one fragment per tab, each tab a text with an icon above it
 * (layout tab_main, a TextView).
 */
public class MainPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final Activity mActivity;
    private List<Fragment> mFragments;
    private String[] mTabNames;
    private int[] mTabIcons;

    public MainPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        mActivity = activity;
    }

    public void setData(List<Fragment> fragments, String[] tabNames, int[] tabIcons) {
        mFragments = fragments;
        mTabNames = tabNames;
        mTabIcons = tabIcons;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A recycled tab view is reused as it is; only its text and icon are set again.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.tab_main, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mTabNames[position]);
        // The icon goes in the top slot, above the text, at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, mTabIcons[position], 0, 0);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragments.get(position);
    }
}
