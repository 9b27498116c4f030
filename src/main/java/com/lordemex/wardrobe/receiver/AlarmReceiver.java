package com.lordemex.wardrobe.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.service.AlarmService;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.notify.NotificationHelper;

import java.util.Calendar;
import java.util.List;

/**
 * AlarmService 设置的提醒闹钟：提醒开关（"isclick"）开着时显示到点的提醒，并总是设置下一个提醒。
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        List<AlarmModel> alarmModels = DBUtil.queryAll2();
        if (alarmModels.isEmpty()) {
            return;
        }
        // The reminder due now is the one whose time of day came last, at or before now, within
        // the hour: an alarm set for a reminder deleted since shows none.
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        AlarmModel due = null;
        int dueAgo = Integer.MAX_VALUE;
        for (AlarmModel model : alarmModels) {
            int ago = (nowMinutes - (model.getHour() * 60 + model.getMinut()) + 24 * 60) % (24 * 60);
            if (ago < dueAgo) {
                dueAgo = ago;
                due = model;
            }
        }
        if (dueAgo < 60 && PrefManager.getPrefBoolean("isclick", true)) {
            NotificationHelper.show(context, due);
        }

        // The next one is the earliest of the reminders' next times.
        long next = Long.MAX_VALUE;
        for (AlarmModel model : alarmModels) {
            next = Math.min(next, AlarmService.getSecondsNextEarlyMorning(model.getHour(), model.getMinut()));
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, next, pIntent);
    }
}
