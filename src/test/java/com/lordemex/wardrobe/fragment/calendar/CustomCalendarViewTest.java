/*
 * Checks that a month page from CalendarMonthFragment lays its days out in a seven-column grid
 * starting on Sunday. Leading blank cells must report nothing, and tapped days must reach the
 * callback given to newInstance. That callback fills the clicked and shown lists, which the test
 * reads after sending touch events through tap. The view is measured and laid out by hand at 700 x
 * 500 so that every cell position is known.
 */
package com.lordemex.wardrobe.fragment.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.GApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class CustomCalendarViewTest {
    /**
     * Days passed to onDateClick, in tap order.
     */
    private final List<CustomCalendarView.CalendarDay> clicked = new ArrayList<>();
    /**
     * Views passed to onCalendarView; the last one must be the view inside the fragment.
     */
    private final List<CustomCalendarView> shown = new ArrayList<>();

    /**
     * Taps the centre of a cell, with the width split into seven columns and the height into the
     * given number of rows. At 700 x 500 with five rows, row 4, column 5 is at x = 5.5 * 100 =
     * 550, y = 4.5 * 100 = 450. DOWN and then UP at the same point, 10 ms apart, form the tap.
     */
    private void tap(CustomCalendarView view, int row, int column, int rows) {
        float x = (column + 0.5f) * view.getWidth() / 7f;
        float y = (row + 0.5f) * view.getHeight() / rows;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * October 2025 starts on a Wednesday: three empty cells, then 31 days, in five weeks.
     */
    @Test
    public void monthPageGridsTheMonthFromSundayAndReportsTappedDays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Month 9 is October, so the month is zero-based here, matching the getMonth value
        // asserted below.
        CalendarMonthFragment fragment = CalendarMonthFragment.newInstance(2025, 9, new CalendarDateCallback() {
            @Override
            public void onDateClick(CustomCalendarView.CalendarDay day) {
                clicked.add(day);
            }

            @Override
            public void onCalendarView(CustomCalendarView view) {
                shown.add(view);
            }
        });
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CustomCalendarView view = fragment.getView().findViewById(R.id.calendarView);
        // A fixed 700 x 500 layout gives 100 px per column and, with five rows, 100 px per row.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(700, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 500);
        assertSame(view, shown.get(shown.size() - 1));

        // Row 0, column 2 (Tuesday) is one of the three blank cells before the 1st, so no day is
        // reported.
        tap(view, 0, 2, 5);
        assertEquals(0, clicked.size());

        // Row 0, column 3 is Wednesday the 1st. The 31st is cell 3 + 30 = 33, which is row 33 / 7
        // = 4 and column 33 % 7 = 5.
        tap(view, 0, 3, 5);
        tap(view, 4, 5, 5);
        assertEquals(2, clicked.size());
        assertEquals(2025, clicked.get(0).getYear());
        assertEquals(9, clicked.get(0).getMonth());
        assertEquals(1, clicked.get(0).getDay());
        assertEquals(31, clicked.get(1).getDay());
    }
}
