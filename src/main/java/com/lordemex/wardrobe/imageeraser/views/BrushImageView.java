package com.lordemex.wardrobe.imageeraser.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush indicator drawn over the image being erased or painted: a ring of radius width
 * around (centerx, centery). The erasers set the public fields and call invalidate.
 */
public class BrushImageView extends View {
    public float centerx, centery, offset, width;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context) {
        this(context, null);
    }

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3f);
        ring.setColor(Color.WHITE);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(0x40ff0000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width <= 0) {
            return;
        }
        canvas.drawCircle(centerx, centery, width, fill);
        canvas.drawCircle(centerx, centery, width, ring);
    }
}
