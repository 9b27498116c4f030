package com.lordemex.wardrobe.view.wheel;

import static org.junit.Assert.assertEquals;

import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.utils.PopWindowUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class DateTimePickerViewTest {

    /**
     * The reminder time popup: a range within one day keeps the selected time of day.
     */
    @Test
    public void oneDayRangeLeavesTimeOfDayFree() {
        DateTimePickerView picker = new DateTimePickerView(RuntimeEnvironment.getApplication());
        picker.setStartDate(new GregorianCalendar(0, 0, 0, 0, 0));
        picker.setEndDate(new GregorianCalendar(0, 0, 0, 23, 59));
        picker.setSelectedDate(new GregorianCalendar(2025, 9, 16, 14, 30));
        picker.setType(2);
        assertEquals(14, picker.getHourPickerView().getValue());
        assertEquals(30, picker.getMinutePickerView().getValue());
        assertEquals(0, picker.getHourPickerView().getMinValue());
        assertEquals(23, picker.getHourPickerView().getMaxValue());
        assertEquals(picker.getYearPickerView().getMinValue(), picker.getYearPickerView().getMaxValue());
    }

    /**
     * The date popup: twenty years either side, days of the selected month, no time wheels.
     */
    @Test
    public void dateRangeLimitsYearsAndDays() {
        DateTimePickerView picker = new DateTimePickerView(RuntimeEnvironment.getApplication());
        PopWindowUtil.initTimeWheel(picker, new GregorianCalendar(2024, 1, 29));
        assertEquals(2004, picker.getYearPickerView().getMinValue());
        assertEquals(2044, picker.getYearPickerView().getMaxValue());
        assertEquals(29, picker.getDayPickerView().getMaxValue());
        assertEquals(29, picker.getDayPickerView().getValue());
        assertEquals(android.view.View.GONE, picker.getHourPickerView().getVisibility());
    }
}
