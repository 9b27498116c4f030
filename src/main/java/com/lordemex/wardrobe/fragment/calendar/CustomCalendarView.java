/*
 * generateMonthData fills mDays from mYear and mMonth, and callers that change those fields must
 * call it afterwards. onMeasure and onDraw lay the list out as 7 columns by rows(). A tap goes
 * through the GestureDetector to dayAt and then to select, which redraws and notifies both
 * listeners. Backgrounds are keyed only by day of month and are accepted only for the shown month.
 * Regenerating the month drops them.
 */
package com.lordemex.wardrobe.fragment.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One month as a grid of weeks, Sunday first. Cells before the 1st and after the last day are
 * empty. A tapped day is marked and reported; a day can carry a background picture (the first
 * image recorded on it).
 */
public class CustomCalendarView extends View {
    public int mYear;
    /**
     * 0-based, as Calendar.MONTH.
     */
    public int mMonth;

    /**
     * The cells row by row; null for the empty cells around the month.
     */
    private final List<CalendarDay> mDays = new ArrayList<>();
    /**
     * Keying by day of month alone works because setDayBackground admits only days of
     * mYear/mMonth, and generateMonthData clears the map.
     */
    private final Map<Integer, Drawable> mBackgrounds = new HashMap<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCell = new RectF();
    private final Path mClip = new Path();
    private final GestureDetector mGestureDetector;
    private final float mDensity;
    private CalendarDay mSelected;
    private OnCalendarListener mCalendarListener;
    private OnCalendarDayClickListener mDayClickListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the day numbers follow the user's font size setting.
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(2 * mDensity);
        mMarkPaint.setColor(0xFF7F5827);
        // The month defaults to today's, but mDays stays empty until generateMonthData runs, so
        // rows() is 1 and nothing is drawn.
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the stream coming, so the detector can
                // recognise a single tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CalendarDay day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day);
                }
                // A tap on an empty cell is not consumed, so onTouchEvent falls back to the View's
                // default handling.
                return day != null;
            }
        });
    }

    /**
     * Builds the cells of mYear/mMonth: as many empty cells as weekdays before the 1st, then one
     * cell per day.
     */
    public void generateMonthData() {
        mDays.clear();
        mBackgrounds.clear();
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so set(year, month, 1) yields exactly the 1st and
        // DAY_OF_WEEK is recomputed from it.
        c.clear();
        c.set(mYear, mMonth, 1);
        // Calendar.SUNDAY is 1. If the 1st is a Wednesday (4), three empty cells come first.
        int leading = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < leading; i++) {
            mDays.add(null);
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            mDays.add(new CalendarDay(mYear, mMonth, d));
        }
        Calendar today = Calendar.getInstance();
        mSelected = null;
        if (today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth) {
            // Today's cell index is leading + day - 1. For example, with 3 leading cells, the 10th
            // is index 12.
            mSelected = mDays.get(leading + today.get(Calendar.DAY_OF_MONTH) - 1);
        }
        // The row count can change between 4, 5 and 6, and onMeasure's height depends on it, so a
        // new layout pass is requested.
        requestLayout();
        invalidate();
    }

    /**
     * Shows today's month, marks today and reports it as the picked day.
     */
    public void jumpToToday() {
        Calendar today = Calendar.getInstance();
        // The grid is rebuilt only for a different month, which also clears the backgrounds. The
        // listener is then told so it can react to the new month.
        if (mYear != today.get(Calendar.YEAR) || mMonth != today.get(Calendar.MONTH)) {
            mYear = today.get(Calendar.YEAR);
            mMonth = today.get(Calendar.MONTH);
            generateMonthData();
            if (mCalendarListener != null) {
                mCalendarListener.onCalendarView(this);
            }
        }
        // Day numbers are distinct within a month, so select runs at most once and notifies the
        // listeners again.
        for (CalendarDay day : mDays) {
            if (day != null && day.day == today.get(Calendar.DAY_OF_MONTH)) {
                select(day);
            }
        }
    }

    /**
     * Draws drawable behind the given day when the day is in this month; month is 1-based here.
     */
    public void setDayBackground(int year, int month, int day, Drawable drawable) {
        // The month argument is 1-based and mMonth is 0-based, so March passed as 3 matches mMonth
        // 2. Days of other months are ignored.
        if (year == mYear && month - 1 == mMonth) {
            mBackgrounds.put(day, drawable);
            invalidate();
        }
    }

    /**
     * Drops every day's background, for the days still recorded to set theirs again.
     */
    public void clearDayBackgrounds() {
        mBackgrounds.clear();
        invalidate();
    }

    /**
     * The listener hears of this view when it is attached, i.e. when its month page is shown.
     */
    public void setOnCalendarListener(OnCalendarListener listener) {
        mCalendarListener = listener;
        // If the view is already attached, onAttachedToWindow has passed, so the listener is
        // called at once.
        if (listener != null && isAttachedToWindow()) {
            listener.onCalendarView(this);
        }
    }

    public void setOnCalendarDayClickListener(OnCalendarDayClickListener listener) {
        mDayClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCalendarListener != null) {
            mCalendarListener.onCalendarView(this);
        }
    }

    /**
     * The mark is set and a redraw requested before the listeners run, so they see the new
     * selection.
     */
    private void select(CalendarDay day) {
        mSelected = day;
        invalidate();
        // the tapped page is the one on screen
        if (mCalendarListener != null) {
            mCalendarListener.onCalendarView(this);
        }
        if (mDayClickListener != null) {
            mDayClickListener.onDateClick(day);
        }
    }

    private int rows() {
        // This is the ceiling of cells / 7. For example, 3 + 31 = 34 cells gives 40 / 7 = 5 rows,
        // and 6 + 31 = 37 gives 6. The minimum of 1 keeps cell heights finite when mDays is empty.
        return Math.max(1, (mDays.size() + 6) / 7);
    }

    /**
     * The day in the cell under (x, y), or null for an empty cell or outside the grid.
     */
    private CalendarDay dayAt(float x, float y) {
        // Points on or past the right and bottom edges are rejected, which keeps column in 0..6
        // and row within rows().
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / ((float) getHeight() / rows()));
        int index = row * 7 + column;
        // The cells after the last day in the final row are beyond the list and count as empty.
        return index < mDays.size() ? mDays.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height, cells are square: a width of 700 gives 100 per cell, so 5 rows
        // measure 500.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : rows() * (int) (width / 7f);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = (float) getHeight() / rows();
        // Insetting each side by 3dp leaves a 6dp gap between neighbouring cells.
        float inset = 3 * mDensity;
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < mDays.size(); i++) {
            CalendarDay day = mDays.get(i);
            if (day == null) {
                continue;
            }
            float left = (i % 7) * cellW;
            float top = (i / 7) * cellH;
            mCell.set(left + inset, top + inset, left + cellW - inset, top + cellH - inset);
            float radius = 6 * mDensity;
            Drawable background = mBackgrounds.get(day.day);
            if (background != null) {
                // save and restore limit the rounded clip to this one cell.
                canvas.save();
                mClip.reset();
                mClip.addRoundRect(mCell, radius, radius, Path.Direction.CW);
                canvas.clipPath(mClip);
                // The drawable is stretched to the inset cell, with the bounds truncated to whole
                // pixels.
                background.setBounds((int) mCell.left, (int) mCell.top, (int) mCell.right, (int) mCell.bottom);
                background.draw(canvas);
                canvas.restore();
            }
            // equals compares year, month and day, so the mark follows the date rather than the
            // object.
            if (day.equals(mSelected)) {
                canvas.drawRoundRect(mCell, radius, radius, mMarkPaint);
            }
            boolean isToday = day.year == today.get(Calendar.YEAR) && day.month == today.get(Calendar.MONTH)
                    && day.day == today.get(Calendar.DAY_OF_MONTH);
            // A day with a picture gets white text. Otherwise today's number gets the accent
            // colour and bold, and other days get the plain colour.
            mTextPaint.setColor(background != null ? Color.WHITE : isToday ? 0xFF7F5827 : 0xFF4F4848);
            mTextPaint.setFakeBoldText(isToday);
            // ascent is negative and descent positive, so this centres the glyphs vertically. For
            // example, ascent -14 and descent 4 put the baseline 5 below the cell centre.
            float baseline = mCell.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(day.day), mCell.centerX(), baseline, mTextPaint);
        }
    }

    public interface OnCalendarListener {
        void onCalendarView(CustomCalendarView view);
    }

    public interface OnCalendarDayClickListener {
        void onDateClick(CalendarDay day);
    }

    public static class CalendarDay {
        private final int year;
        private final int month;
        private final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        /**
         * 0-based, as Calendar.MONTH.
         */
        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CalendarDay)) {
                return false;
            }
            CalendarDay other = (CalendarDay) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            // year * 12 + month numbers the months in sequence. With days 1 to 31, multiplying by
            // 31 and adding the day gives each date its own value, consistent with equals.
            return (year * 12 + month) * 31 + day;
        }
    }
}
