package com.lordemex.wardrobe.chart.pie;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pie of the count-based statistics pages; it draws as PieView1.
 */
public class PieView11 extends PieView1 {

    public PieView11(Context context) {
        super(context);
    }

    public PieView11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
