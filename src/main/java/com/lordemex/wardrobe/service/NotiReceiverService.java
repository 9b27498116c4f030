/*
 * Notification listener that logs its lifecycle and each posted or removed notification. For each
 * posted notification it stores the source package in packageName, reads the title and text
 * extras, and, when the package equals PACKAGE, looks up the foreground process through
 * getTopActivity. Any exception on that path is caught and printed, so it does not escape the
 * callback.
 */
package com.lordemex.wardrobe.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.List;

public class NotiReceiverService extends NotificationListenerService {
    private final String TAG = "CHB_Notify";
    private String PACKAGE = "com.lordemex.wardrobe";
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG,"onCreate发送广播");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG,"onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    /**
     * Shared across callbacks and overwritten by each posted notification.
     */
    private String packageName="";

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);
        try{
            packageName  =statusBarNotification.getPackageName();
            Log.i(TAG,"通知使用权开关 packageName : "+packageName);
            Notification notification = statusBarNotification.getNotification();
            Bundle extras = notification.extras;
            String notify_title = extras.getString(Notification.EXTRA_TITLE);
            String notify_text = extras.getString(Notification.EXTRA_TEXT);

            // 本应用自己的通知：查询前台进程
            if (PACKAGE.equals(packageName)){
                getTopActivity().contains(packageName);
                return;
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * 移除通知回调方法
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        super.onNotificationRemoved(statusBarNotification);
        Log.i(TAG,"onNotificationRemoved : "+statusBarNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy");
    }


    private String getTopPackage(){
        ActivityManager am =  (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
        // getRunningTasks(1) yields at most one task; this returns the class name of its top
        // activity, not a package name.
        String topPackage = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return topPackage;
    }

    private String getTopActivity(){
        ActivityManager am =  (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
        // Only the first entry is checked; an empty list makes get(0) throw, which the try in
        // onNotificationPosted catches.
        ActivityManager.RunningAppProcessInfo info = runningAppProcessInfos.get(0);
        if(info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return info.processName;
        }
        // Empty string when the first process is null or not in the foreground.
        return "";
    }
}
