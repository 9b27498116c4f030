package com.lordemex.wardrobe.editimage.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.utils.IDisposable;

/**
 * Image view that places its bitmap with a base matrix (chosen by the display type) and a user
 * matrix (zoom and pan, used by ImageViewTouch). getImageViewMatrix maps bitmap pixels to view
 * pixels.
 */
public class ImageViewTouchBase extends AppCompatImageView implements IDisposable {

    public enum DisplayType {
        /**
         * The image keeps its size when it fits, and is shrunk to fit otherwise.
         */
        NONE,
        /**
         * The image is scaled up or down to fit the view.
         */
        FIT_TO_SCREEN
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * Bitmap pixels to view pixels.
     */
    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return new Matrix(mDisplayMatrix);
    }

    /**
     * Where the bitmap is drawn, in view pixels; null without an image.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * The user zoom, 1 when not zoomed.
     */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    private void resetMatrix() {
        if (mSuppMatrix == null) {
            // Called from the super constructor, before the fields exist.
            return;
        }
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float scale = Math.min((float) vw / d.getIntrinsicWidth(), (float) vh / d.getIntrinsicHeight());
            if (mDisplayType == DisplayType.NONE) {
                scale = Math.min(1f, scale);
            }
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate(getPaddingLeft() + (vw - d.getIntrinsicWidth() * scale) / 2f,
                    getPaddingTop() + (vh - d.getIntrinsicHeight() * scale) / 2f);
        }
        applyMatrix();
    }

    @Override
    public void dispose() {
        setImageDrawable(null);
    }
}
