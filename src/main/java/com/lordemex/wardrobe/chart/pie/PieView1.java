/*
 * Pie chart view. setData and setData2 pull counts or money from the records and pass them to
 * show. show turns them into fractions of the total, builds one colour per value, and either
 * starts an 800 ms animation moving mProgress from 0 to 1 or sets it to 1 at once. onDraw reads
 * the shares, colours, progress and the gap, digit and style settings, and draws inside the
 * largest circle centred in the padded area. Percentage labels appear only once mProgress reaches
 * 1.
 */
package com.lordemex.wardrobe.chart.pie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lordemex.wardrobe.response.RecordModle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Pie chart of statistics records. Each record's slice is its share of the total, by item count
 * (setData) or by money (setData2); the slices start at the top and run clockwise, and each
 * non-empty slice is labelled with its percentage.
 */
public class PieView1 extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Used only when there is more than one share. It is taken off each slice's drawn sweep but
     * not off where the next slice starts, so each gap sits at the end of a slice.
     */
    private int mIntervalAngle;
    private int mDigits;
    /**
     * Only read in onDraw; setting it neither redraws nor restarts an animation.
     */
    private int mAnimStyle;
    private int[] mColors = new int[0];
    /**
     * Each entry lies in 0..1. The entries sum to 1 unless the total was zero, in which case all
     * are 0.
     */
    private float[] mShares = new float[0];
    /**
     * 1 means fully drawn. The animator rewrites it on every frame.
     */
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public PieView1(Context context) {
        this(context, null);
    }

    public PieView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Gap in degrees left between neighbouring slices.
     */
    public void setArcIntervalAngle(int angle) {
        mIntervalAngle = angle;
        invalidate();
    }

    /**
     * Decimal places of the percentage labels.
     */
    public void setDisplayDigits(int digits) {
        mDigits = digits;
        invalidate();
    }

    /**
     * 1: the slices grow together from the top; any other value: the whole pie is swept round.
     */
    public void setAnimStyle(int style) {
        mAnimStyle = style;
    }

    /**
     * Shares by item count.
     */
    public void setData(List<RecordModle> data, int[] colors, boolean anim) {
        double[] values = new double[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data.get(i).getCount();
        }
        show(values, colors, anim);
    }

    /**
     * Shares by money.
     */
    public void setData2(List<RecordModle> data, int[] colors, boolean anim) {
        double[] values = new double[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data.get(i).getMoney();
        }
        show(values, colors, anim);
    }

    /**
     * One colour per slice: the given colours first, then generated ones past their end.
     */
    public int[] getColors() {
        return mColors;
    }

    private void show(double[] values, int[] colors, boolean anim) {
        double total = 0;
        for (double v : values) {
            // Negative values count as zero in both the total and the shares. Example: values 3, 1
            // and -2 give a total of 4 and shares of 0.75, 0.25 and 0.
            total += Math.max(0, v);
        }
        mShares = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            mShares[i] = total > 0 ? (float) (Math.max(0, values[i]) / total) : 0f;
        }
        // There is at least one colour per value even when too few are passed in; extra given
        // colours are kept but not drawn.
        mColors = new int[Math.max(values.length, colors.length)];
        for (int i = 0; i < mColors.length; i++) {
            // Generated hues step by 137.5 degrees mod 360. For example, index 2 gives 275 and
            // index 3 gives 52.5.
            mColors[i] = i < colors.length ? colors[i]
                    : Color.HSVToColor(new float[]{(i * 137.5f) % 360f, 0.45f, 0.9f});
        }
        // A running animation is stopped first, so two animators never write mProgress at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (anim) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(800);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            // Without animation the pie appears complete at once, even if a cancelled animation
            // had stopped part-way.
            mProgress = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The diameter is the smaller padded side, so the pie stays a circle.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = 0;
        for (float share : mShares) {
            sum += share;
        }
        // Also covers values that are all zero or negative. With style 1 the disc grows with
        // mProgress; otherwise it shows at full size.
        if (sum == 0) {
            // nothing counted yet: a full disc in the first colour
            mPaint.setColor(mColors.length > 0 ? mColors[0] : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius * (mAnimStyle == 1 ? mProgress : 1f), mPaint);
            return;
        }
        // In Android arc angles, -90 degrees is the top of the circle, and angles grow clockwise.
        float start = -90f;
        for (int i = 0; i < mShares.length; i++) {
            float sweep = mShares[i] * 360f;
            if (sweep <= 0) {
                continue;
            }
            // Example: shares of 0.5 and 0.5 with a 4 degree gap draw 176 degrees each, starting
            // at -90 and at 90.
            float drawSweep = Math.max(0, sweep - (mShares.length > 1 ? mIntervalAngle : 0));
            mPaint.setColor(mColors[i]);
            if (mAnimStyle == 1) {
                canvas.drawArc(mOval, start, drawSweep * mProgress, true, mPaint);
            } else {
                // In the sweep style, the reveal edge is 360 * mProgress degrees past the top, and
                // start + 90 is how far past the top this slice begins. Example: at progress 0.5
                // the edge is at 180; a slice starting at 90 gets a limit of 0 and is not drawn
                // yet.
                float limit = 360f * mProgress - (start + 90f);
                if (limit > 0) {
                    canvas.drawArc(mOval, start, Math.min(drawSweep, limit), true, mPaint);
                }
            }
            if (mProgress >= 1f) {
                // The label sits at 65% of the radius, on the bisector of the full share, gap
                // included.
                double middle = Math.toRadians(start + sweep / 2f);
                float tx = (float) (cx + radius * 0.65f * Math.cos(middle));
                float ty = (float) (cy + radius * 0.65f * Math.sin(middle)) - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                canvas.drawText(percent(mShares[i]), tx, ty, mTextPaint);
            }
            // Advances by the full share rather than drawSweep, so slice positions do not depend
            // on the gap or the progress.
            start += sweep;
        }
    }

    /**
     * The share as a percentage with the display digits, e.g. 0.33333 with 2 digits gives "33.33%".
     */
    private String percent(float share) {
        // Rounding works on the exact value of the float. For example, a share of 0.125 gives
        // 12.5, so 1 digit shows "12.5%" and 0 digits round half up to "13%".
        return new BigDecimal(share * 100.0).setScale(mDigits, RoundingMode.HALF_UP).toPlainString() + "%";
    }
}
