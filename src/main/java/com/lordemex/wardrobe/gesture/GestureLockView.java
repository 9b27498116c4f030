/*
 * Touch events collect the indices of the points hit into selected, in order and without repeats.
 * On lift, the indices are joined into a digit string and passed to the listener. While drawing, a
 * line follows the finger from the last point. The error flag colours dots and lines until
 * clearPattern, which a new touch-down also calls.
 */
package com.lordemex.wardrobe.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势图案：3×3 个点，手指依次划过的点组成图案，抬起时交给监听者。
 * 图案写成点的序号串，例如 "0125"（0 为左上角，按行编号）。
 */
public class GestureLockView extends View {

    public interface OnPatternListener {
        void onPatternComplete(String pattern);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#D5BD8D");
    private static final int ERROR_COLOR = Color.parseColor("#E5534B");

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The contains check keeps entries unique, so there are at most 9, each a single digit from 0
     * to 8.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnPatternListener listener;
    private boolean error;
    private float touchX;
    private float touchY;
    private boolean drawing;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the drawn pattern in the error colour (a refused pattern) until it is cleared.
     */
    public void setError(boolean error) {
        this.error = error;
        invalidate();
    }

    public void clearPattern() {
        selected.clear();
        error = false;
        drawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default side is 300dp. Any side not fixed exactly becomes the smaller one. For
        // example, an exact width of 1080 and AT_MOST 1500 at density 3 give 900, so the view
        // measures 1080 by 900.
        int def = (int) (300 * getResources().getDisplayMetrics().density);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        int side = Math.min(w, h);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? w : side,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? h : side);
    }

    /**
     * The grid is the largest square centred in the view; each point sits in the middle of its
     * third.
     */
    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        // With a 1080 × 900 view, the cell is 300 and the grid starts at (1080 - 900) / 2 = 90.
        // Point 4 is in column 1, so it sits at 90 + 1.5 × 300 = 540.
        return (getWidth() - 3 * cell()) / 2 + (index % 3 + 0.5f) * cell();
    }

    private float centerY(int index) {
        return (getHeight() - 3 * cell()) / 2 + (index / 3 + 0.5f) * cell();
    }

    /**
     * The point under (x, y), within a third of a cell of its centre, or -1.
     */
    private int hit(float x, float y) {
        // The hit radius is a third of a cell and centres are a cell apart, so no two hit circles
        // overlap.
        float radius = cell() / 3;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts from an empty pattern with the error colour off.
                clearPattern();
                drawing = true;
                addPoint(hit(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(hit(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A lift that touched no point reports nothing. drawing is already false, so the
                // line to the finger is gone when the listener reacts.
                if (!selected.isEmpty() && listener != null) {
                    StringBuilder pattern = new StringBuilder();
                    for (int i : selected) {
                        pattern.append(i);
                    }
                    listener.onPatternComplete(pattern.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without being reported.
                clearPattern();
                break;
        }
        // Every event requests a redraw, so the trailing line follows each move.
        invalidate();
        return true;
    }

    private void addPoint(int index) {
        if (index >= 0 && !selected.contains(index)) {
            selected.add(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = error ? ERROR_COLOR : NORMAL_COLOR;
        // Dots are an eighth of a cell, and selected dots are drawn 1.4 times larger.
        float radius = cell() / 8;
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            dotPaint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), on ? radius * 1.4f : radius, dotPaint);
        }
        linePaint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }
}
