/*
 * Keeps a colour and a stroke width and redraws the centred dot whenever either setter is called.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour dot: a filled circle of the stroke colour whose diameter is the stroke width (capped
 * at the view size).
 */
public class PaintModeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no width has been set yet, and the dot then fills the view.
     */
    private float strokeWidth = -1;

    public PaintModeView(Context context) {
        this(context, null);
    }

    public PaintModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    public void setPaintStrokeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPaintStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // The radius is half the width, capped at half the shorter side: width 30 in a 20x40 view
        // gives radius 10, not 15.
        float radius = strokeWidth < 0 ? max : Math.min(max, strokeWidth / 2f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
