/*
 * Sets a tab's text colour, and optionally its size, from a selection share between 0 and 1 given
 * to onTransition. The setters return this so colour and size can be chained.
 */
package com.lordemex.wardrobe.view.navi.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Blends a text tab's colour and size between the unselected and selected values by how selected
 * the tab is (0 = not at all, 1 = fully).
 */
public class OnTransitionTextListener {
    private int mSelectColor = 0xFF000000;
    private int mUnSelectColor = 0xFF000000;
    /**
     * -1 marks the sizes as unset; text size changes only when both are positive.
     */
    private float mSelectSize = -1;
    private float mUnSelectSize = -1;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        return this;
    }

    /**
     * Sizes in sp.
     */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        mSelectSize = selectSize;
        mUnSelectSize = unSelectSize;
        return this;
    }

    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view);
        if (textView == null) {
            return;
        }
        textView.setTextColor(blend(mUnSelectColor, mSelectColor, selectPercent));
        if (mSelectSize > 0 && mUnSelectSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mUnSelectSize + (mSelectSize - mUnSelectSize) * selectPercent);
        }
    }

    private TextView getTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // A tab that is not itself a TextView is searched for a child with id android.R.id.text1.
        return view == null ? null : (TextView) view.findViewById(android.R.id.text1);
    }

    /**
     * Blends each ARGB channel on its own: from 0xFF000000 to 0xFFFFFFFF at 0.5 gives 127.5 per
     * colour channel, truncated to 127, so 0xFF7F7F7F.
     */
    static int blend(int from, int to, float percent) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * percent);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * percent);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * percent);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
