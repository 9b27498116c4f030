/*
 * Feeds IndicatorViewPager with the statistics tabs from a fragment list and a title list read at
 * the same positions, so the titles must be at least as long as the fragments. The fragment list
 * sets the tab count, which stays 0 until setData runs.
 */
package com.lordemex.wardrobe.adapter;

import android.content.Context;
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
 * The statistics screen's scrolling top tabs: one fragment per title (layout tab_top, a
 * TextView).
 */
public class TopScrollPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final Context mContext;
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public TopScrollPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A recycled tab view keeps its inflated layout; only the title is set again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mTitles.get(position));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragments.get(position);
    }
}
