/*
 * Application subclass that publishes a static instance, installs a process-wide uncaught
 * exception handler, initialises the local databases and tracks a list of activities. Activities
 * join the list only through addActivity and leave it through the destroy callback.
 * finishActivityForService finishes them all and starts MainActivity in a fresh task.
 */
package com.lordemex.wardrobe.constant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.lordemex.wardrobe.activity.MainActivity;
import com.lordemex.wardrobe.exception.UnCeHandler;
import com.lordemex.wardrobe.greendao.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: a global context for the static helpers, the local databases and the list of
 * activities that a theme switch restarts.
 */
public class GApp extends Application {
    /**
     * Null until onCreate runs.
     */
    private static GApp instance;
    //整个APP维护的activity队列
    private final List<Activity> activityList = new ArrayList<>();

    public static GApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of the setup, so any code below that calls instance() gets this
        // object.
        instance = this;
        //捕获全局异常
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this));
        //初始化本地数据库
        DBUtil.initDB();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Keeps destroyed activities from lingering in the list.
                activityList.remove(activity);
            }
        });
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice has no effect.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every registered activity and opens the home screen again, so a changed "theme"
     * preference rebuilds its tabs.
     */
    public void finishActivityForService() {
        // The loop works on a copy, and the list is cleared first. The removals that later come
        // through onActivityDestroyed then find nothing left to change.
        List<Activity> list = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : list) {
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is required when starting an activity from an application context. CLEAR_TASK
        // drops whatever remained in the task, so MainActivity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
