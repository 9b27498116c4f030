/*
 * Shows one month page of the calendar pager. newInstance stores the year and month in the
 * arguments bundle, and onCreate reads them back. onViewCreated then pushes them into the layout's
 * CustomCalendarView before asking it to build that month's data, and hooks the view's listeners
 * to the callback.
 */
package com.lordemex.wardrobe.fragment.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordemex.wardrobe.R;

public class CalendarMonthFragment extends Fragment {

    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    private CalendarDateCallback mCallback;
    private int mYear;
    private int mMonth;

    private CustomCalendarView mCalendarView;

    public static CalendarMonthFragment newInstance(int year, int month, CalendarDateCallback callback) {
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        // The callback lives only in this field and not in the arguments. An instance the system
        // rebuilds from its arguments therefore has a null callback and gets no listeners in
        // onViewCreated.
        fragment.mCallback = callback;
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The month is 0-based as produced by CalendarPagerAdapter, from 0 for January up to
            // 11.
            mYear = getArguments().getInt(ARG_YEAR);
            mMonth = getArguments().getInt(ARG_MONTH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_month, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomCalendarView calendarView = view.findViewById(R.id.calendarView);
        mCalendarView = calendarView;
        // Year and month are assigned before generateMonthData is called, so it runs with this
        // page's values.
        calendarView.mYear = mYear;
        calendarView.mMonth = mMonth;
        calendarView.generateMonthData();
        // Both listeners forward straight to the callback passed to newInstance, when one is held.
        if (mCallback != null) {
            calendarView.setOnCalendarListener(mCallback::onCalendarView);
            calendarView.setOnCalendarDayClickListener(mCallback::onDateClick);
        }
    }

    /**
     * Null until onViewCreated has run.
     */
    public CustomCalendarView getCalendarView() {
        return mCalendarView;
    }
}
