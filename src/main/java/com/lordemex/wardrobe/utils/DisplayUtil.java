/*
 * Converts dp to pixels by screen density, rounding to nearest: 5 dp at density 2.75 gives 13.75,
 * then 14.
 */
package com.lordemex.wardrobe.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
