/*
 * Connects an Indicator to a ViewPager in both directions and fills both from one adapter. The
 * constructor wires the links: a tab chosen in the indicator moves the pager at once, without
 * animation, and the pager's scrolling and page selection are fed back into the indicator. No loop
 * arises, because the indicator's setCurrentItem does not call its select listener. setAdapter
 * then gives the pager its fragments and the indicator its tab views from the same adapter.
 */
package com.lordemex.wardrobe.view.navi.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties an indicator to a ViewPager: a tap on a tab turns the pager, and turning the pager moves
 * the indicator's selection.
 */
public class IndicatorViewPager {
    private final Indicator mIndicator;
    private final ViewPager mViewPager;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        mIndicator = indicator;
        mViewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select) {
                // false jumps straight to the page; onPageSelected then sets the same index on the
                // indicator.
                mViewPager.setCurrentItem(select, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicator.setCurrentItem(position);
            }
        });
    }

    /**
     * Builds one tab per page from the adapter and gives the pager a fragment adapter that resumes
     * only the page shown.
     */
    public void setAdapter(final IndicatorFragmentPagerAdapter adapter) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach onResume; the other
        // pages stop at STARTED.
        mViewPager.setAdapter(new FragmentPagerAdapter(adapter.fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return adapter.getFragmentForPage(position);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }
        });
        List<View> tabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast needs the indicator to be a ViewGroup so tab layouts can be inflated
            // against it; no view is passed for reuse.
            tabs.add(adapter.getViewForTab(i, null, (ViewGroup) mIndicator));
        }
        mIndicator.setTabs(tabs);
        // setTabs may have kept an older selection or picked 0, so the pager's current page is
        // applied last.
        mIndicator.setCurrentItem(mViewPager.getCurrentItem());
    }

    public void setOnIndicatorItemClickListener(Indicator.OnIndicatorItemClickListener listener) {
        mIndicator.setOnIndicatorItemClickListener(listener);
    }

    /**
     * Pages are fragments; each has a tab view.
     */
    public static abstract class IndicatorFragmentPagerAdapter {
        private final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
