/*
 * Acts as an uncaught-exception handler that either forwards to the handler that was the default
 * when it was built, or schedules MainActivity to start again one second later through
 * AlarmManager. handleException picks the path: for any non-null throwable it starts a thread that
 * prepares and runs its own Looper, then returns true. As a result, the forward path is taken
 * whenever a previous default handler exists. The restart path runs only for a null throwable or
 * when no previous default handler existed.
 */
package com.lordemex.wardrobe.exception;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.lordemex.wardrobe.activity.MainActivity;

/**
 * 捕获全局异常，必要时在1秒后重启应用
 */

public class UnCeHandler implements Thread.UncaughtExceptionHandler
{
    Application application;

    public static final String TAG = "CatchExcep";

    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public UnCeHandler(Application application)
    {
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    public void uncaughtException(Thread thread, Throwable ex)
    {
        if (handleException(ex) && mDefaultHandler != null)
        {
            //交给系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else
        {
            try
            {
                // Waits one second on the crashing thread before the restart is scheduled; if the
                // wait is interrupted, the interruption is logged and the restart still goes
                // ahead.
                Thread.sleep(1000);

            } catch (InterruptedException e)
            {
                Log.e(TAG, "error : ", e);
            }

            Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);

            // A mutability flag is required for PendingIntents when targeting Android 12 and
            // later; request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across
            // repeated crashes.
            PendingIntent restartIntent = PendingIntent.getActivity(
                    application.getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                    restartIntent); // 1秒钟后重启应用
        }
    }

    /**
     * 自定义错误处理.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex)
    {
        if (ex == null)
        {
            return false;
        } else
        {
            new Thread()
            {
                @Override
                public void run()
                {
                    Looper.prepare();
                    Looper.loop();

                }

            }.start();
        }
        return true;
    }
}
