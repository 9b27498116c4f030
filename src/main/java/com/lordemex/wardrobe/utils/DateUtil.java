package com.lordemex.wardrobe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    //会员时间、创建时间的保存格式
    public static final String pattern1 = "yyyy-MM-dd HH:mm:ss";
    //日期
    public static final String pattern2 = "yyyy-MM-dd";
    //日期标签
    public static final String pattern4 = "MM月dd日";
    //月份标题
    public static final String pattern6 = "yyyy-MM";
    //提醒时间
    public static final String pattern7 = "HH:mm";

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Parses date in the given pattern to epoch milliseconds; 0 when it does not parse.
     */
    public static long getStringToDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getDateToString(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(millis));
    }

    /**
     * The weekday name of the day, e.g. "星期一".
     */
    public static String getWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The weekday of the day as a column index of a week that starts on Sunday: 0 for Sunday to 6
     * for Saturday.
     */
    public static int getWeekNum(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
