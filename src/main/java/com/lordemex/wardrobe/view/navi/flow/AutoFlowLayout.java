/*
 * Measures and places children with the same wrap rule, so the lines found while measuring match
 * those laid out; the limit is maxLines, or one line when singleLine is set. Measuring stops at
 * the first child that would open a line past the limit, while layout gives that child and each
 * later visible one a zero-size frame. Spacing and limits come from XML attributes, and every
 * added child gets a click listener that drives selection.
 */
package com.lordemex.wardrobe.view.navi.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.wardrobe.R;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit. A tap on
 * a child selects it (all others are unselected unless multiChecked is set) and is reported with
 * the child's index.
 */
public class AutoFlowLayout extends ViewGroup {
    private int mHorizontalSpace;
    private int mVerticalSpace;
    private int mMaxLines;
    private boolean mSingleLine;
    private boolean mMultiChecked;
    private OnItemClickListener mListener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFlowLayout);
        mHorizontalSpace = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_horizontalSpace, 0);
        mVerticalSpace = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_verticalSpace, 0);
        // Integer.MAX_VALUE as the default leaves the line count unlimited.
        mMaxLines = a.getInt(R.styleable.AutoFlowLayout_maxLines, Integer.MAX_VALUE);
        mSingleLine = a.getBoolean(R.styleable.AutoFlowLayout_singleLine, false);
        mMultiChecked = a.getBoolean(R.styleable.AutoFlowLayout_multiChecked, false);
        a.recycle();
    }

    /**
     * Replaces the children with one view per adapter entry, in order.
     */
    public void setAdapter(FlowAdapter adapter) {
        // Clearing first keeps a second setAdapter call from appending to the old children.
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }

    public void clearViews() {
        removeAllViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        // Set on every added child, so any click listener the child carried before is replaced.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMultiChecked) {
                    v.setSelected(!v.isSelected());
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setSelected(getChildAt(i) == v);
                    }
                }
                if (mListener != null) {
                    // The index is looked up at click time, so it stays right after children are
                    // added or removed.
                    mListener.onItemClick(indexOfChild(v), v);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width no child ever wraps.
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int lines = mSingleLine ? 1 : mMaxLines;
        int x = getPaddingLeft();
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > paddingLeft test keeps the first child of a line there even when it is wider
            // than the room, so a wide child never leaves an empty line behind.
            if (x > getPaddingLeft() && x + w > maxRight) {
                // Children after this point are neither measured nor counted in the size.
                if (line >= lines) {
                    break;
                }
                line++;
                lineTop += lineHeight + mVerticalSpace;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            x += w + mHorizontalSpace;
            // x carries a trailing space after each child, removed here; e.g. no padding, spacing
            // 10, widths 100 and 50: x goes 110 then 170, used width 160.
            usedWidth = Math.max(usedWidth, x - mHorizontalSpace);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // lineTop is the top of the last line, so adding that line's height gives the content
        // bottom.
        int height = lineTop + lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int lines = mSingleLine ? 1 : mMaxLines;
        int x = getPaddingLeft();
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                line++;
                lineTop += lineHeight + mVerticalSpace;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            // Once line passes the limit it only grows, so every following visible child is
            // collapsed too; with maxLines 2, all children from the third line on get a 0×0 frame.
            if (line > lines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, lineTop, x + w, lineTop + h);
            x += w + mHorizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
