package com.lordemex.wardrobe.view.navi.view.indicator;

import android.view.View;

import java.util.List;

/**
 * A row of tabs that follows a pager: it shows one tab per page, marks the current one and
 * reports taps.
 */
public interface Indicator {

    void setTabs(List<View> tabs);

    /**
     * Marks the tab at position as selected (View.setSelected), unselects the others.
     */
    void setCurrentItem(int position);

    int getCurrentItem();

    /**
     * The pager has moved offset (0..1) of the way from position towards position + 1.
     */
    void onPageScrolled(int position, float offset);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select);
    }

    interface OnIndicatorItemClickListener {
        /**
         * @return true when the click is consumed and the tab must not be selected
         */
        boolean onItemClick(View clickItemView, int position);
    }
}
