/*
 * Schedules at most one reminder broadcast to AlarmReceiver from stored alarm times whenever the
 * service is started, and cancels its broadcasts on destroy. onStartCommand scans the models from
 * DBUtil.queryAll2 in list order, gets each trigger time from getSecondsNextEarlyMorning and
 * registers one RTC_WAKEUP alarm per start. Request codes come from count, which onDestroy replays
 * to cancel.
 */
package com.lordemex.wardrobe.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.receiver.AlarmReceiver;
import com.lordemex.wardrobe.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class AlarmService extends Service{
    /**
     * Bumped after each use, so each PendingIntent this instance creates has its own request code.
     */
    private int count=0;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        List<AlarmModel> alarmModels = DBUtil.queryAll2();

        for (int i = 0; i < alarmModels.size(); i++) {
            AlarmModel alarmModel = alarmModels.get(i);
            // A model counts as passed at or after its hour and minute: at 14:30, a 14:30 model is
            // passed and a 14:45 one is not. An empty list schedules nothing.
            Calendar now = Calendar.getInstance();
            // 该提醒今天已过，若已是最后一个则安排第一个提醒在明天触发
            if (now.get(Calendar.HOUR_OF_DAY)>=alarmModel.getHour()
                    && (now.get(Calendar.HOUR_OF_DAY)!=alarmModel.getHour() || now.get(Calendar.MINUTE)>=alarmModel.getMinut())){
                // Reached only when every model has passed, since any unpassed one breaks out
                // earlier; the first model then fires tomorrow.
                if (i==alarmModels.size()-1){
                    AlarmModel alarmModel2 = alarmModels.get(0);
                    Long nextClickTime = getSecondsNextEarlyMorning(alarmModel2.getHour(), alarmModel2.getMinut());

                    Log.i("CHB_Notify","AlarmService time222 : "+nextClickTime+ " 时间："+ DateUtil.getDateToString(nextClickTime, DateUtil.pattern1));
                    Intent i2 = new Intent(this, AlarmReceiver.class);
                    PendingIntent pIntent = PendingIntent.getBroadcast(this, count++, i2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mAlarmManager.set(AlarmManager.RTC_WAKEUP, nextClickTime, pIntent);
                    break;
                }
                continue;
            }
            // First unpassed model; the break below leaves later models unscheduled in this start.
            Long nextClickTime = getSecondsNextEarlyMorning(alarmModel.getHour(), alarmModel.getMinut());

            Log.i("CHB_Notify","AlarmService time : "+nextClickTime+ " 时间："+ DateUtil.getDateToString(nextClickTime, DateUtil.pattern1));
            Intent i2 = new Intent(this, AlarmReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(this, count++, i2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, nextClickTime, pIntent);
            break;
        }

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 获取下一次 hour 点 minute 分的时间戳，今天已过则为明天
     */
    public static Long getSecondsNextEarlyMorning(int hour,int minute) {
        // Example: at 22:10, hour 8 and minute 0 give 22 > 8, so a day is added and tomorrow
        // 08:00:00.000 is returned in epoch milliseconds; at exactly 08:00 the >= minute test also
        // picks tomorrow.
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) > hour) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        } else if(cal.get(Calendar.HOUR_OF_DAY) == hour){
            if(cal.get(Calendar.MINUTE) >= minute ){
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }else{
                cal.add(Calendar.DAY_OF_YEAR, 0);
            }
        }else{
            cal.add(Calendar.DAY_OF_YEAR, 0);
        }
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭服务的时候，取消Alarm
        AlarmManager mAlarmManager = (AlarmManager)
                this.getSystemService(Context.ALARM_SERVICE);
        // Cancel matches only a PendingIntent with the same request code. This targets every code
        // set since the service was created.
        for (int code = 0; code < count; code++) {
            // Same target and request code as when scheduled, so the rebuilt PendingIntent matches
            // the registered alarm.
            PendingIntent pIntent = PendingIntent.getBroadcast(this, code, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mAlarmManager.cancel(pIntent);
        }
    }
}
