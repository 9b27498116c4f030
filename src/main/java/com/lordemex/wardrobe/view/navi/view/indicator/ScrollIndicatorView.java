/*
 * Puts a row of tabs that keep their own widths into a horizontal scroller, for tab lists wider
 * than the view. Every Indicator call and every bar or transition setting is handed to the inner
 * row; only setCurrentItem adds anything, scrolling so the chosen tab sits in the middle.
 */
package com.lordemex.wardrobe.view.navi.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.lordemex.wardrobe.view.navi.view.indicator.slidebar.ScrollBar;
import com.lordemex.wardrobe.view.navi.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * Tabs of their own width in a horizontal scroller; the selected tab is scrolled into the middle.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FixedIndicatorView mTabs;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the row to at least the scroller's width when the tabs are narrower.
        setFillViewport(true);
        mTabs = new FixedIndicatorView(context);
        mTabs.setSplitAuto(false);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTabs(List<View> tabs) {
        mTabs.setTabs(tabs);
    }

    @Override
    public void setCurrentItem(int position) {
        mTabs.setCurrentItem(position);
        // getChildAt gives null for an index outside the row, and then no scroll happens.
        final View tab = mTabs.getChildAt(position);
        if (tab != null) {
            // Posted so the scroll uses laid-out sizes: a tab at 300 with width 100 in a 400-wide
            // scroller scrolls to 350 - 200 = 150.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
                }
            });
        }
    }

    @Override
    public int getCurrentItem() {
        return mTabs.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        mTabs.onPageScrolled(position, offset);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mTabs.setOnItemSelectListener(listener);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mTabs.setOnIndicatorItemClickListener(listener);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        mTabs.setScrollBar(scrollBar);
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        mTabs.setOnTransitionListener(listener);
    }
}
