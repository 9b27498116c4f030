package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.service.NotiReceiverService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * The stored reminders: listed, one edited (and scheduled again at its own time), then deleted
 * (and its notification cancelled).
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
        DBUtil.insertData(new AlarmModel(1700000000000L, "08:30", 8, 30, "胶囊衣橱", "", "带伞", true, false, 0));

        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        ListView list = notify.findViewById(R.id.list_item);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("带伞", ((TextView) row.findViewById(R.id.tv_item_desc)).getText().toString());

        // only the text is changed: the reminder stays at 08:30 and is scheduled for it
        row.findViewById(R.id.ll_view).performClick();
        ((EditText) popup(R.id.ed_content)).setText("带伞和围巾");
        popup(R.id.btn_updata).performClick();
        AlarmModel edited = DBUtil.queryAll2().get(0);
        assertEquals("带伞和围巾", edited.getContent());
        assertEquals(8, edited.getHour());
        assertEquals(30, edited.getMinut());
        AlarmManager alarms = (AlarmManager) notify.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, trigger.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("带伞和围巾", ((AlarmModel) list.getAdapter().getItem(0)).getContent());

        // deleted: gone from the list and the database, its notification no longer scheduled
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_view).performClick();
        popup(R.id.btn_delete).performClick();
        assertTrue(DBUtil.queryAll2().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(View.GONE, notify.findViewById(R.id.ll_view1).getVisibility());
    }
}
