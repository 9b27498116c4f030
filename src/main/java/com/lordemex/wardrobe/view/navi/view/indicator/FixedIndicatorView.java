/*
 * Shows tab views in one horizontal row, keeps one selected and paints an optional scroll bar that
 * follows the pager between tabs. Two pieces of state drive it: the selected index, set by
 * setCurrentItem and tab taps, and the scroll position plus offset, set by onPageScrolled. Each
 * change to either reruns the text transition over all tabs and invalidates, so dispatchDraw
 * repaints the bar from the current scroll state.
 */
package com.lordemex.wardrobe.view.navi.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lordemex.wardrobe.view.navi.view.indicator.slidebar.ScrollBar;
import com.lordemex.wardrobe.view.navi.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * Tabs laid out side by side, sharing the width equally. A scroll bar, when set, is drawn behind
 * the tabs and slides with the pager.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    /**
     * Index of the selected tab, or -1 before any selection; setTabs carries it over to new tabs
     * when it is still in range.
     */
    private int mSelected = -1;
    /**
     * Page the bar and transition start from, and how far (0 to 1) the pager has moved towards the
     * next one; setCurrentItem zeroes the offset so both snap to the chosen tab.
     */
    private int mScrollPosition;
    private float mScrollOffset;
    private boolean mSplitAuto = true;
    private ScrollBar mScrollBar;
    private OnTransitionTextListener mTransition;
    private OnItemSelectedListener mSelectListener;
    private OnIndicatorItemClickListener mClickListener;
    private final Rect mBarRect = new Rect();

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    /**
     * With false the tabs keep their own width (used inside ScrollIndicatorView).
     */
    void setSplitAuto(boolean splitAuto) {
        mSplitAuto = splitAuto;
    }

    @Override
    public void setTabs(List<View> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final View tab = tabs.get(i);
            final int position = i;
            // Width 0 with weight 1 gives every tab an equal share of the row; otherwise each tab
            // keeps its measured width.
            LayoutParams params = mSplitAuto ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, params);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click listener that returns true consumes the tap, so neither the
                    // selection nor the select listener is touched.
                    if (mClickListener != null && mClickListener.onItemClick(v, position)) {
                        return;
                    }
                    setCurrentItem(position);
                    if (mSelectListener != null) {
                        mSelectListener.onItemSelected(v, position);
                    }
                }
            });
        }
        // With 4 old tabs and tab 3 selected, a new list of 2 tabs falls back to tab 0; an
        // in-range selection is kept.
        int select = mSelected < 0 || mSelected >= tabs.size() ? 0 : mSelected;
        mSelected = -1;
        if (!tabs.isEmpty()) {
            setCurrentItem(select);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        mSelected = position;
        mScrollPosition = position;
        mScrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        applyTransition();
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        mScrollPosition = position;
        mScrollOffset = offset;
        applyTransition();
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mSelectListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mClickListener = listener;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        mTransition = listener;
        applyTransition();
    }

    private void applyTransition() {
        if (mTransition == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            float percent = 0;
            // At position 1 and offset 0.25, tab 1 gets 0.75, tab 2 gets 0.25 and every other tab
            // 0.
            if (i == mScrollPosition) {
                percent = 1 - mScrollOffset;
            } else if (i == mScrollPosition + 1) {
                percent = mScrollOffset;
            }
            mTransition.onTransition(getChildAt(i), i, percent);
        }
    }

    /**
     * Centre line of the bar: between the tab at the scroll position and the next one, by the
     * scroll offset; widths interpolate the same way.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mScrollBar != null && mScrollPosition >= 0 && mScrollPosition < getChildCount()) {
            View tab = getChildAt(mScrollPosition);
            // On the last tab there is no next one, so the bar stays on that tab whatever the
            // offset.
            View next = mScrollPosition + 1 < getChildCount() ? getChildAt(mScrollPosition + 1) : tab;
            // Tab at 0 with width 100 (centre 50) and next at 100 with width 200 (centre 200),
            // offset 0.5, give centre 125 and tab width 150.
            float center = tab.getLeft() + tab.getWidth() / 2f
                    + ((next.getLeft() + next.getWidth() / 2f) - (tab.getLeft() + tab.getWidth() / 2f)) * mScrollOffset;
            int tabWidth = (int) (tab.getWidth() + (next.getWidth() - tab.getWidth()) * mScrollOffset);
            int width = mScrollBar.getWidth(tabWidth);
            int height = mScrollBar.getHeight(getHeight());
            int top = (getHeight() - height) / 2;
            mBarRect.set((int) (center - width / 2f), top, (int) (center + width / 2f), top + height);
            mScrollBar.draw(canvas, mBarRect);
        }
        // Drawing the bar before the children puts it behind the tab views.
        super.dispatchDraw(canvas);
    }
}
