/*
 * Converts a length in dp to pixels using the screen density: 10 dp at density 2.0 gives 20 px.
 */
package com.lordemex.wardrobe.editimage.editimage.utils;

import android.content.Context;

public class DensityUtil {

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
