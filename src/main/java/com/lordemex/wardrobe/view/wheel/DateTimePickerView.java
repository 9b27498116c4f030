package com.lordemex.wardrobe.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lordemex.wardrobe.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Wheels for year, month, day, hour and minute. The selection stays between the start and end
 * dates: each wheel's range is narrowed to the start (or end) value while all wheels before it sit
 * on the start (or end) date, so a range within one day leaves only the time wheels free.
 */
public class DateTimePickerView extends LinearLayout {
    /**
     * Year, month, day, hour and minute wheels (attr type "date_time").
     */
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    /**
     * Year, month and day wheels only (attr type "date").
     */
    public static final int TYPE_YEAR_MONTH_DAY = 0;

    private static final int[] FIELDS = {Calendar.ERA, Calendar.YEAR, Calendar.MONTH,
            Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final PickerView[] mPickers = new PickerView[FIELDS.length];
    private Calendar mStart;
    private Calendar mEnd;
    private Calendar mSelected = Calendar.getInstance();
    private OnSelectedDateChangedListener mListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateTimePickerView);
        int type = a.getInt(R.styleable.DateTimePickerView_type, TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        a.recycle();
        mStart = Calendar.getInstance();
        mStart.add(Calendar.YEAR, -100);
        mEnd = Calendar.getInstance();
        mEnd.add(Calendar.YEAR, 100);
        for (int i = 1; i < FIELDS.length; i++) {
            final int index = i;
            PickerView picker = new PickerView(context);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return FIELDS[index] == Calendar.YEAR ? String.valueOf(value)
                            : String.format(Locale.getDefault(), "%02d", FIELDS[index] == Calendar.MONTH ? value + 1 : value);
                }
            });
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    Calendar wanted = (Calendar) mSelected.clone();
                    if (FIELDS[index] == Calendar.DAY_OF_MONTH || FIELDS[index] == Calendar.HOUR_OF_DAY || FIELDS[index] == Calendar.MINUTE) {
                        wanted.set(FIELDS[index], newVal);
                    } else {
                        // keep the day inside the new month, e.g. 31 March -> February gives the 28th/29th
                        int day = wanted.get(Calendar.DAY_OF_MONTH);
                        wanted.set(Calendar.DAY_OF_MONTH, 1);
                        wanted.set(FIELDS[index], newVal);
                        wanted.set(Calendar.DAY_OF_MONTH, Math.min(day, wanted.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    select(wanted);
                    if (mListener != null) {
                        mListener.onSelectedDateChanged((Calendar) mSelected.clone());
                    }
                }
            });
            mPickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setType(type);
        select(mSelected);
    }

    public void setStartDate(Calendar start) {
        mStart = (Calendar) start.clone();
        select(mSelected);
    }

    public void setEndDate(Calendar end) {
        mEnd = (Calendar) end.clone();
        select(mSelected);
    }

    public void setSelectedDate(Calendar selected) {
        select(selected);
    }

    /**
     * TYPE_YEAR_MONTH_DAY hides the hour and minute wheels; other types show all five.
     */
    public void setType(int type) {
        int visibility = type == TYPE_YEAR_MONTH_DAY ? GONE : VISIBLE;
        mPickers[4].setVisibility(visibility);
        mPickers[5].setVisibility(visibility);
    }

    public PickerView getYearPickerView() {
        return mPickers[1];
    }

    public PickerView getMonthPickerView() {
        return mPickers[2];
    }

    public PickerView getDayPickerView() {
        return mPickers[3];
    }

    public PickerView getHourPickerView() {
        return mPickers[4];
    }

    public PickerView getMinutePickerView() {
        return mPickers[5];
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        mListener = listener;
    }

    /**
     * Sets each field in turn to the wanted value, limited to the range left by the fields before
     * it, and shows the ranges and values on the wheels.
     */
    private void select(Calendar wanted) {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStart.get(field) : c.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : c.getActualMaximum(field);
            if (max < min) {
                max = min;
            }
            int value = Math.max(min, Math.min(max, wanted.get(field)));
            c.set(field, value);
            c.get(field);
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
            PickerView picker = mPickers[i];
            if (picker != null) {
                picker.setMinValue(min);
                picker.setMaxValue(max);
                picker.setValue(value);
            }
        }
        mSelected = c;
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }
}
