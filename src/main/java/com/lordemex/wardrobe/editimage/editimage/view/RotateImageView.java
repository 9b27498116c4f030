/*
 * Holds a bitmap and an angle in whole degrees; rotate adds to the angle. onDraw builds a matrix
 * that turns the bitmap, moves its turned bounds to the origin, scales them to fit and centres
 * them. setBitmap resets the angle to 0, and getRotateAngle reports the current total.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the rotate tool: the bitmap turned by the current angle, fitted and centred in the
 * view.
 */
public class RotateImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Kept between 0 and 359.
     */
    private int angle;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        angle = 0;
        invalidate();
    }

    /**
     * Turns the preview further by degrees (clockwise).
     */
    public void rotate(int degrees) {
        // Normalises negative results as well: 90 plus -180 gives -90, and (-90 % 360 + 360) % 360
        // = 270.
        angle = ((angle + degrees) % 360 + 360) % 360;
        invalidate();
    }

    public int getRotateAngle() {
        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The turned bounds are what get fitted: a 100x50 bitmap turned 90 degrees spans 50x100.
        m.mapRect(bounds);
        // The fit scale may exceed 1, so a small bitmap is enlarged to fill the view.
        float scale = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        m.postTranslate(-bounds.left, -bounds.top);
        m.postScale(scale, scale);
        m.postTranslate((getWidth() - bounds.width() * scale) / 2f, (getHeight() - bounds.height() * scale) / 2f);
        canvas.drawBitmap(bitmap, m, paint);
    }
}
