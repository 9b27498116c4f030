/*
 * Custom view that splits its padded height into equal cells, one per character of CHARS, and
 * draws each character centred in its cell. onTouchEvent maps the touch y to a cell, stores it in
 * mCurrent for onDraw to highlight, and notifies the listener only when the cell changes. Lifting
 * or cancelling clears mCurrent. Colours and text size come from the CharIndexView styleable
 * attributes.
 */
package com.lordemex.wardrobe.adapter.wavesidebar.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordemex.wardrobe.R;

/**
 * The letter bar beside the brand list: A to Z and '#', one above the other. Touching or sliding
 * over it reports the letter under the finger; lifting the finger reports null.
 */
public class CharIndexView extends View {
    /**
     * A character's index here is both its drawing row and the letter reported. '#' comes last,
     * matching the letters CNPinyin.getFirstChar can return.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mCharTextColor;
    private final int mIndexTextColor;
    /**
     * Index of the highlighted cell, or -1 while nothing is touched.
     */
    private int mCurrent = -1;
    private OnCharIndexChangedListener mListener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CharIndexView);
        mCharTextColor = a.getColor(R.styleable.CharIndexView_charTextColor, Color.GRAY);
        mIndexTextColor = a.getColor(R.styleable.CharIndexView_indexTextColor, Color.BLACK);
        // Defaults to 12 scaled pixels, so the text follows the user's font size setting.
        float textSize = a.getDimension(R.styleable.CharIndexView_indexTextSize,
                12 * context.getResources().getDisplayMetrics().scaledDensity);
        // The TypedArray is recycled only after all attributes have been read from it.
        a.recycle();
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Float division lets the cells share leftover pixels. For example, a height of 540 px
        // with no padding gives 20 px per cell. Before layout the height is 0, and so is the cell
        // height.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / CHARS.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < CHARS.length(); i++) {
            mPaint.setColor(i == mCurrent ? mIndexTextColor : mCharTextColor);
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            // drawText positions text by its baseline. ascent is negative, so subtracting half of
            // descent plus ascent moves the glyphs to sit centred on centerY.
            canvas.drawText(String.valueOf(CHARS.charAt(i)), x, centerY - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with 20 px cells and a top padding of 10, y = 75 gives (75 - 10) / 20 =
                // 3.25, cast to 3, which is 'D'. Touches beyond either end give out-of-range
                // values, and the clamp pins them to 'A' or '#'.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(CHARS.length() - 1, index));
                // Moves within the same cell do nothing, so listeners fire once per letter rather
                // than once per touch event.
                if (index != mCurrent) {
                    mCurrent = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onCharIndexChanged(CHARS.charAt(index));
                        mListener.onCharIndexSelected(String.valueOf(CHARS.charAt(index)));
                    }
                }
                // Returning true on DOWN is what makes the following MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrent = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onCharIndexSelected(null);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char currentIndex);

        /**
         * @param currentIndex the letter being touched, or null when the finger is lifted
         */
        void onCharIndexSelected(String currentIndex);
    }
}
