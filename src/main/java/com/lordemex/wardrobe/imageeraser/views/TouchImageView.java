/*
 * Shows an image scaled to fit and centred in the view, then lets the user zoom with a pinch and
 * drag it, keeping all of it in one Matrix applied as the image matrix. fitImage rebuilds the
 * matrix whenever the drawable or the view size changes, and it records the fit scale as the
 * lowest zoom allowed. onTouchEvent feeds every event to the scale detector first, then pans by
 * the movement of the fingers' centre point.
 */
package com.lordemex.wardrobe.imageeraser.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the eraser: the image is centred to fit, then can be zoomed with two fingers and
 * moved (with two fingers, or with one when pan is on). getCurrentZoom and getTransForm give the
 * image matrix, so a touch point maps to a bitmap point as (x - trans.x) / zoom.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * The top limit is relative: the image can zoom to at most 8 times its fit scale.
     */
    private static final float MAX_ZOOM = 8f;
    private final Matrix matrix = new Matrix();
    /**
     * A scratch array for reading the matrix. Only uniform scales and translations are applied, so
     * MSCALE_X is the zoom on both axes.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private boolean pan;
    private float lastX, lastY;
    private int lastPointers;
    private float minZoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = getCurrentZoom();
                float factor = detector.getScaleFactor();
                // The step is clamped so that the zoom stays in [minZoom, 8 * minZoom], and the
                // factor is then recomputed. For example, with minZoom 0.5, zoom 3.5 and a gesture
                // factor 1.5, the target is 5.25, which is clamped to 4, so the factor applied is
                // 4 / 3.5 ≈ 1.143.
                float target = Math.max(minZoom, Math.min(MAX_ZOOM * minZoom, zoom * factor));
                factor = target / zoom;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public float getCurrentZoom() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public PointF getTransForm() {
        matrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole image inside the view. For example, a 2000×1000 image
        // in a 1080×1920 view gives min(0.54, 1.92) = 0.54, so the image is 1080×540 and is
        // shifted by (0, 690) to centre it.
        float scale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        minZoom = scale;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f, (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int pointers = event.getPointerCount();
        // Uses the centroid of all pointers, so a two-finger drag pans by the average movement of
        // the fingers.
        float x = 0, y = 0;
        for (int i = 0; i < pointers; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointers;
        y /= pointers;
        int action = event.getActionMasked();
        // Pans only when the pointer count equals that of the previous event. A finger added or
        // lifted moves the centroid, and panning by that jump would make the image leap.
        if (action == MotionEvent.ACTION_MOVE && pointers == lastPointers && (pointers > 1 || pan)) {
            matrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        // Resetting to 0 on a lift makes the next MOVE only record a new centroid. The drag then
        // resumes from there.
        lastPointers = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) ? 0 : pointers;
        return true;
    }
}
