/*
 * Supplies calendar month pages to a ViewPager2 as a window of 400 positions centred on the month
 * that was current when the adapter was built. Position 200 maps to that month, and each step left
 * or right moves one month. createFragment and getYearMonthByPosition use the same wrap-around
 * arithmetic, and every page receives the single callback passed in.
 */
package com.lordemex.wardrobe.fragment.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Calendar;

public class CalendarPagerAdapter extends FragmentStateAdapter {

    private final CalendarDateCallback mGlobalCallback;
    /**
     * Half the page count, so 200 months back and 199 months forward from the start month are
     * reachable.
     */
    private final int offsetCount = 200;
    private final int startYear;
    private final int startMonth;

    public CalendarPagerAdapter(@NonNull FragmentActivity fragmentActivity, CalendarDateCallback callback) {
        super(fragmentActivity);
        mGlobalCallback = callback;
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        int realYear = startYear;
        // Month offsets are folded into 0..11 while the year is adjusted. For example, startMonth
        // 10 at position 203 gives 13, which becomes month 1 of the next year. startMonth 2 at
        // position 190 gives -8, which becomes month 4 of the previous year.
        int realMonth = startMonth + (position - offsetCount);
        while (realMonth < 0) {
            realMonth = realMonth + 12;
            realYear--;
        }
        while (realMonth > 11) {
            realMonth = realMonth - 12;
            realYear++;
        }
        return CalendarMonthFragment.newInstance(realYear, realMonth, mGlobalCallback);
    }

    public long getYearMonthByPosition(int position) {

        int year = startYear;
        int month = startMonth + (position - offsetCount);
        while (month < 0) {
            month = month + 12;
            year--;
        }
        while (month > 11) {
            month = month - 12;
            year++;
        }
        long result = 0;
        long temp_1;
        long temp_2;
        temp_1 = year;
        // Packs the year into the high 32 bits and the month into the low 32 bits. Year Y with
        // month 3 gives (Y << 32) | 3, so result >>> 32 recovers the year and (int) result
        // recovers the month.
        temp_1 = temp_1 << 32;
        temp_2 = month;
        temp_2 = temp_2 & 0xffffffffL;
        result = temp_1 | temp_2;
        return result;
    }

    public int getCurrentPos() {
        // The page for the month that was current at construction.
        return offsetCount;
    }

    @Override
    public int getItemCount() {
        return offsetCount * 2;
    }
}
