/*
 * Starts an activity of the given class with a plain explicit intent carrying no extras.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtils {

    public static void startActivity(Activity activity, Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }
}
