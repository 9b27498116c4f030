/*
 * Small replacement of JPush's cn.jpush.android.service.JCommonService (JPush is not served),
 * written for this project: the service the app's PushService extends. There is no push
 * connection to keep, so it binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
