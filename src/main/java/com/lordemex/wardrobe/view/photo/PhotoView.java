/*
 * Shows a picture through three matrices: a base that fits the drawable inside the view, a user
 * matrix holding zoom and pan, and their product, which is set as the image matrix. Pinch, double
 * tap and drag change only the user matrix and then call apply, which pushes the picture back into
 * bounds and rebuilds the product. A new drawable or a new view size rebuilds the base and clears
 * the user matrix, so any zoom is dropped.
 */
package com.lordemex.wardrobe.view.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for a full-screen photo: the picture starts fitted to the view and can be zoomed
 * (pinch or double tap, 1x to 4x) and moved within its bounds. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * mBase fits the drawable to the view, mSupp holds user zoom and pan, and mDraw is mBase
     * followed by mSupp.
     */
    private final Matrix mBase = new Matrix();
    private final Matrix mSupp = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1.01 returns to 1x; otherwise the picture zooms to 2x about the
                // tap point.
                float target = getScale() > 1.01f ? 1f : 2f;
                zoom(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                mSupp.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    /**
     * MSCALE_X is the zoom because mSupp only ever gets uniform scales and translations.
     */
    private float getScale() {
        float[] values = new float[9];
        mSupp.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float x, float y) {
        float scale = getScale();
        // Clamps the factor so the result stays within 1x to 4x: at 3x a pinch factor of 2 becomes
        // 4/3.
        factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
        mSupp.postScale(factor, factor, x, y);
        apply();
    }

    /**
     * Keeps the picture covering the view where it is larger than the view, and centred where it
     * is smaller.
     */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            mDraw.set(mBase);
            mDraw.postConcat(mSupp);
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDraw.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Narrower than the view, the picture is centred; wider, a gap at either edge is
            // closed: in a 1000-wide view a picture spanning 50 to 1500 moves by -50.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction goes into mSupp so later gestures start from it, then mDraw is
            // rebuilt.
            mSupp.postTranslate(dx, dy);
            mDraw.set(mBase);
            mDraw.postConcat(mSupp);
        }
        setImageMatrix(mDraw);
    }

    private void resetBase() {
        if (mSupp == null) {
            // called from the ImageView constructor, before this class's fields exist
            return;
        }
        Drawable d = getDrawable();
        mSupp.reset();
        mBase.reset();
        // Before layout the width is 0 and the base stays identity; onSizeChanged runs this again
        // with the real size.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Drag and tap detection pause during a pinch, so a pinch does not also pan.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Always true so the view receives the rest of every gesture.
        return true;
    }
}
