/*
 * Callbacks from a month page, reporting a tapped day and the calendar view itself.
 */
package com.lordemex.wardrobe.fragment.calendar;

/**
 * 日期点击回调
 */
public interface CalendarDateCallback {

    void onDateClick(CustomCalendarView.CalendarDay day);

    void onCalendarView(CustomCalendarView view);
}
