/*
 * Pinch and drag gestures edit the user matrix mSuppMatrix of ImageViewTouchBase, and double tap
 * resets it. After each pinch or drag, keepInside reapplies the matrix and then shifts the image
 * so that it stays centred or flush with the view's edges. Touch events reach the two detectors
 * only while scaling is enabled and a drawable is set.
 */
package com.lordemex.wardrobe.editimage.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The editor's main image: pinch to zoom (1x to 4x), drag to move a zoomed image, double tap to
 * go back to the fitted view. setScaleEnabled(false) turns the gestures off while a tool works on
 * the picture.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The new total zoom is clamped to the range 1 to MAX_SCALE, and the step applied
                // is the ratio of new to old. For example, a zoom of 3.5 with a pinch factor of
                // 1.5 gives 5.25, which is clamped to 4, so the step is 4 / 3.5 ≈ 1.143.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                // Scaling about the focus point keeps the spot between the fingers still on
                // screen.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning works only when zoomed in and not during a pinch, so a two-finger move
                // does not also drag the image. distanceX and distanceY are the previous position
                // minus the current one, so they are negated.
                if (getScale() > 1f && !mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Resetting leaves only the base matrix, which is the fitted placement.
                // applyMatrix pushes that to the view.
                mSuppMatrix.reset();
                applyMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the down event, so the view receives none of the rest of that
        // gesture.
        if (!mScaleEnabled || getDrawable() == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * A zoomed image is moved back so that it covers the view where it can, with no gap at an
     * edge.
     */
    private void keepInside() {
        applyMatrix();
        RectF r = getBitmapRect();
        if (r == null) {
            return;
        }
        float dx = 0, dy = 0;
        // Example with a view 1000 wide: an image 800 wide with left 50 gets dx = 100 - 50 = 50,
        // which centres it. A wider image with left 20 gets dx = -20, and one with right 900 gets
        // dx = 100.
        if (r.width() <= getWidth()) {
            dx = (getWidth() - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < getWidth()) {
            dx = getWidth() - r.right;
        }
        if (r.height() <= getHeight()) {
            dy = (getHeight() - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < getHeight()) {
            dy = getHeight() - r.bottom;
        }
        // The correction is applied once more so the view shows the adjusted position.
        mSuppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }
}
