/*
 * Keeps the colour as HSV plus a separate alpha: touches write that state, onDraw renders
 * gradients and markers from it, and getColor converts it back. onSizeChanged must run before
 * touches mean anything, since it sets the rectangles the touch mapping divides by. The listener
 * fires on every down and move, and on setColor only when asked.
 */
package com.lordemex.wardrobe.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * HSV colour picker: a saturation/value square on the left and a hue bar on the right. Touching
 * either changes the colour and reports it to the listener.
 */
public class ColorPickerView extends View {
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrackerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mSatValRect = new RectF();
    private final RectF mHueRect = new RectF();
    /**
     * Hue in degrees [0, 360), saturation and value in [0, 1]; the start value is white.
     */
    private final float[] mHsv = {0f, 0f, 1f};
    /**
     * HSV has no alpha, so it is kept beside it and reattached in getColor.
     */
    private int mAlpha = 0xff;
    /**
     * Chosen once on ACTION_DOWN, so a drag begun on one control keeps editing it when the finger
     * crosses into the other.
     */
    private boolean mTouchHue;
    private OnColorChangedListener mListener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackerPaint.setStyle(Paint.Style.STROKE);
        mTrackerPaint.setStrokeWidth(2 * mDensity);
        mTrackerPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(mAlpha, mHsv);
    }

    public void setColor(int color, boolean callback) {
        mAlpha = Color.alpha(color);
        Color.colorToHSV(color, mHsv);
        if (callback && mListener != null) {
            mListener.onColorChanged(getColor());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = 8 * mDensity;
        float hueWidth = 30 * mDensity;
        // The bar spans from 30dp to 8dp inside the right padding; the square ends 16dp left of
        // the bar. E.g. density 2, width 400, no padding: bar 340 to 384, square 16 to 308.
        mHueRect.set(w - getPaddingRight() - hueWidth, getPaddingTop() + pad, w - getPaddingRight() - pad, h - getPaddingBottom() - pad);
        mSatValRect.set(getPaddingLeft() + pad, getPaddingTop() + pad, mHueRect.left - 2 * pad, h - getPaddingBottom() - pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangles stay empty until the first size pass, so nothing is drawn before it.
        if (mSatValRect.width() <= 0 || mSatValRect.height() <= 0) {
            return;
        }
        int hueColor = Color.HSVToColor(new float[]{mHsv[0], 1f, 1f});
        Shader val = new LinearGradient(0, mSatValRect.top, 0, mSatValRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader sat = new LinearGradient(mSatValRect.left, 0, mSatValRect.right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        // Value runs white to black downward, saturation white to the pure hue rightward;
        // multiplied, the top right is the pure hue and the bottom edge black.
        mPaint.setShader(new ComposeShader(val, sat, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(mSatValRect, mPaint);

        // Stops at 360, 300 … 0 degrees put red at both ends, matching hue = 360 − p·360 in the
        // touch code.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        mPaint.setShader(new LinearGradient(0, mHueRect.top, 0, mHueRect.bottom, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(mHueRect, mPaint);
        mPaint.setShader(null);

        float x = mSatValRect.left + mHsv[1] * mSatValRect.width();
        float y = mSatValRect.top + (1 - mHsv[2]) * mSatValRect.height();
        canvas.drawCircle(x, y, 6 * mDensity, mTrackerPaint);
        // Inverse of the touch mapping: hue 0 sits at the bottom, hue 90 three quarters down.
        float hueY = mHueRect.top + (360f - mHsv[0]) / 360f * mHueRect.height();
        canvas.drawRect(mHueRect.left - 2 * mDensity, hueY - 2 * mDensity, mHueRect.right + 2 * mDensity, hueY + 2 * mDensity, mTrackerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchHue = x >= mHueRect.left - 8 * mDensity;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mTouchHue) {
                float p = clamp((y - mHueRect.top) / mHueRect.height());
                mHsv[0] = 360f - p * 360f;
                // The top edge yields 360, outside [0, 360), so it becomes 0, the same red.
                if (mHsv[0] >= 360f) {
                    mHsv[0] = 0f;
                }
            } else {
                mHsv[1] = clamp((x - mSatValRect.left) / mSatValRect.width());
                mHsv[2] = 1 - clamp((y - mSatValRect.top) / mSatValRect.height());
            }
            if (mListener != null) {
                mListener.onColorChanged(getColor());
            }
            invalidate();
            // Returning true on ACTION_DOWN is what makes the view receive the following moves.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
