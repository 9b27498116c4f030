/*
 * Adds a reminder through the alarm popup on the reminder screen and follows it to a posted
 * notification. The popup's saved time is taken from PopWindowUtil's static startCalendar, which
 * the test sets by reflection. After the confirm click, the test checks three things: one stored
 * reminder, a future alarm at that calendar's hour and minute, and, once the receiver handles the
 * alarm's saved intent, a notification with the typed text and the "胶囊衣橱" title.
 */
package com.lordemex.wardrobe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.Calendar;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.NotifyActivity;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.util.DBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import cn.jpush.android.service.AlarmReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class ReminderNotificationTest {

    @Test
    public void reminderAddedInThePopupIsScheduledAndFires() throws Exception {
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        PopWindowUtil.showAlarm(activity, activity.findViewById(R.id.btn_add), null, null);
        PopupWindow popup = shadowOf(GApp.instance()).getLatestPopupWindow();
        // the time wheel's pick: twelve hours from now, on the other half of the clock
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.HOUR_OF_DAY, 12);
        // startCalendar is private and static, so it is reached by reflection; setting it to
        // null-target writes the shared value the popup reads.
        Field startCalendar = PopWindowUtil.class.getDeclaredField("startCalendar");
        startCalendar.setAccessible(true);
        // The typed "08:30" below is only display text: the alarm's hour and minute are compared
        // with this calendar, not with it.
        startCalendar.set(null, picked);
        ((EditText) popup.getContentView().findViewById(R.id.ed_time)).setText("08:30");
        ((EditText) popup.getContentView().findViewById(R.id.ed_content)).setText("穿那件风衣");
        popup.getContentView().findViewById(R.id.btn_sure).performClick();

        assertEquals(1, DBUtil.queryAll2().size());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // A trigger after the current time shows the alarm was set ahead, not for a time already
        // past.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(picked.get(Calendar.HOUR_OF_DAY), trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(picked.get(Calendar.MINUTE), trigger.get(Calendar.MINUTE));

        // the alarm goes off: its broadcast reaches the receiver, which posts the notification
        new AlarmReceiver().onReceive(activity, shadowOf(alarm.operation).getSavedIntent());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean posted = false;
        // Any posted notification may match; the OR keeps a single match true whatever the order
        // of the list.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            posted |= "穿那件风衣".equals(n.extras.getString(Notification.EXTRA_TEXT))
                    && "胶囊衣橱".equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(posted);
    }
}
