/*
 * Small replacement of JCore's cn.jiguang.api.utils.JCollectionAuth (JPush/JCore are not served),
 * written for this project: only setAuth, which the app calls before JPushInterface.init.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    /**
     * The user's consent to the push service's data collection. This replacement collects
     * nothing, so there is nothing to allow or stop.
     */
    public static void setAuth(Context context, boolean enable) {
    }
}
