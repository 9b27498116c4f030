package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.receiver.AlarmReceiver;
import com.lordemex.wardrobe.service.AlarmService;
import com.lordemex.wardrobe.service.NotiReceiverService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * The stored reminders: listed, one edited (and scheduled again at its own time), going off daily
 * through the alarm chain the screen starts (showing nothing while the settings switch them off),
 * then deleted (cancelled, and going off no more).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void storedReminderIsEditedAndDeleted() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotiReceiverService.class.getName());
        // set for a minute ago, so the chain's alarm going off in this run finds it due
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, -1);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        DBUtil.insertData(new AlarmModel(1700000000000L, String.format("%02d:%02d", hour, minute), hour, minute, "胶囊衣橱", "", "带伞", true, false, 0));

        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        ListView list = notify.findViewById(R.id.list_item);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("带伞", ((TextView) row.findViewById(R.id.tv_item_desc)).getText().toString());

        // only the text is changed: the reminder keeps its time and is scheduled for it
        row.findViewById(R.id.ll_view).performClick();
        ((EditText) popup(R.id.ed_content)).setText("带伞和围巾");
        popup(R.id.btn_updata).performClick();
        AlarmModel edited = DBUtil.queryAll2().get(0);
        assertEquals("带伞和围巾", edited.getContent());
        assertEquals(hour, edited.getHour());
        assertEquals(minute, edited.getMinut());
        AlarmManager alarms = (AlarmManager) notify.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, trigger.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("带伞和围巾", ((AlarmModel) list.getAdapter().getItem(0)).getContent());
        // the daily chain: it goes off, shows the reminder and is set for the same time the next day
        NotificationManager notices = (NotificationManager) notify.getSystemService(Context.NOTIFICATION_SERVICE);
        AlarmManager chain = (AlarmManager) notify.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        goOff(chain);
        assertEquals("带伞和围巾", shadowOf(notices).getNotification((int) 1700000000000L).extras.getString("android.text"));
        assertEquals(AlarmService.getSecondsNextEarlyMorning(hour, minute), (Long) shadowOf(chain).peekNextScheduledAlarm().getTriggerAtMs());
        // switched off in the settings (both switches show on at first): the alarm goes off and is
        // set again, but shows nothing, and a tap still vibrates; switched on again, it shows
        notices.cancelAll();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.img_on, shadowOf(setting.findViewById(R.id.iv_notify).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.img_on, shadowOf(setting.findViewById(R.id.iv_kg).getBackground()).getCreatedFromResId());
        setting.findViewById(R.id.iv_notify).performClick();
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        android.app.PendingIntent operation = shadowOf(chain).peekNextScheduledAlarm().operation;
        chain.cancel(operation);
        new AlarmReceiver().onReceive(app, shadowOf(operation).getSavedIntent());
        assertNull(shadowOf(notices).getNotification((int) 1700000000000L));
        assertEquals(AlarmService.getSecondsNextEarlyMorning(hour, minute), (Long) shadowOf(chain).peekNextScheduledAlarm().getTriggerAtMs());
        setting.findViewById(R.id.btn_tixing).performClick();
        new AlarmReceiver().onReceive(app, shadowOf(operation).getSavedIntent());
        assertEquals("带伞和围巾", shadowOf(notices).getNotification((int) 1700000000000L).extras.getString("android.text"));

        // deleted: gone from the list and the database, its notification no longer scheduled
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_view).performClick();
        popup(R.id.btn_delete).performClick();
        assertTrue(DBUtil.queryAll2().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // with another reminder, not due for hours, left: an alarm going off now shows none
        DBUtil.insertData(new AlarmModel(1700000001000L, "", (hour + 2) % 24, minute, "胶囊衣橱", "", "跑步", true, false, 0));
        goOff(chain);
        assertNull(shadowOf(notices).getNotification((int) 1700000000000L));
        assertNull(shadowOf(notices).getNotification((int) 1700000001000L));
        assertEquals(View.GONE, notify.findViewById(R.id.ll_view1).getVisibility());
    }

    /** Runs the alarm service the screen started, and the chain's alarm goes off. */
    private static void goOff(AlarmManager alarms) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1);
        android.app.PendingIntent operation = shadowOf(alarms).peekNextScheduledAlarm().operation;
        // from Android 12 on, a PendingIntent without a mutability flag throws
        assertTrue((shadowOf(operation).getFlags() & android.app.PendingIntent.FLAG_IMMUTABLE) != 0);
        Intent alarm = shadowOf(operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), alarm.getComponent().getClassName());
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
    }
}
