package com.lordemex.wardrobe.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lordemex.wardrobe.view.navi.view.viewpager.SViewPager;

/**
 * A pager that does not follow swipes: pages change only through setCurrentItem.
 */
public class NoSlidingViewPager extends SViewPager {

    public NoSlidingViewPager(Context context) {
        this(context, null);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScroll(false);
    }
}
