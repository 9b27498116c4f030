/*
 * Reports connectivity from the system connectivity service, reached through the application
 * object.
 */
package com.lordemex.wardrobe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordemex.wardrobe.constant.GApp;

public class NetUtil {

    /**
     * True when a network connection is up.
     */
    public static boolean getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) GApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline, the same as a network
        // that exists but is not connected.
        return info != null && info.isConnected();
    }
}
