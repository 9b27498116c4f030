/*
 * Posts one high-priority notification per reminder from its title and content; a tap starts
 * WelcomeActivity in a new task and dismisses it. From API 26 priority comes from a
 * high-importance channel, before that from the builder.
 */
package com.lordemex.wardrobe.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.WelcomeActivity;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;

/**
 * 显示提醒通知（悬浮通知）
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "wardrobe_notify";

    /**
     * Posts the reminder's title and content as a heads-up notification that opens the app. One
     * notification per reminder (its creation time is the id).
     */
    public static void show(Context context, AlarmModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and keeps the user's settings
            // for it, so this can run on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "定时提醒",
                    NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH);
        }
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(model.getTitle())
                .setContentText(model.getContent())
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The long is narrowed to int, keeping its low 32 bits; a later notify with the same id
        // replaces the shown notification.
        manager.notify((int) model.getCreatTime(), builder.build());
    }
}
