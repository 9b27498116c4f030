/*
 * Paints finger strokes into a view-sized ARGB bitmap that is created in onSizeChanged and shown
 * in onDraw. Each touch event draws only the stretch since the previous event onto that bitmap. It
 * uses the colour paint or, in eraser mode, a CLEAR paint that makes the pixels transparent again.
 * The painted flag records whether any colour stroke was drawn, and reset empties the bitmap.
 * Until the view has a size there is no bitmap, touches are refused and getPaintBit returns null.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The painting layer of the paint tool: finger strokes in the chosen colour and width, or, in
 * eraser mode, strokes that rub earlier paint out. getPaintBit gives the painted layer (view
 * sized, transparent where nothing is painted).
 */
public class CustomPaintView extends View {
    /**
     * Round joins and caps let the short per-event stretches meet without gaps or corners.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap layer;
    private Canvas layerCanvas;
    private Path path;
    private boolean eraserMode;
    private boolean painted;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{paint, eraser}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(20);
        }
        paint.setColor(Color.RED);
        eraser.setStrokeWidth(40);
        // With CLEAR, every pixel the eraser stroke covers becomes fully transparent in the layer.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
        // The eraser is kept at twice the paint width: width 15 gives an eraser of 30.
        eraser.setStrokeWidth(width * 2);
    }

    public void setEraser(boolean eraser) {
        eraserMode = eraser;
    }

    public Bitmap getPaintBit() {
        // Returns the live layer, which later strokes keep drawing into.
        return layer;
    }

    /**
     * True once something was painted since the last reset.
     */
    public boolean isPainted() {
        return painted;
    }

    public void reset() {
        if (layer != null) {
            // CLEAR wipes every pixel while the bitmap itself is kept.
            layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        painted = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size gives a new empty layer, so earlier strokes are dropped; a zero size keeps
        // the old layer.
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            painted = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                // A tiny segment lets a tap without movement still leave a round dot.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    path.lineTo(x, y);
                }
                break;
            default:
                // Up or cancel ends the stroke.
                path = null;
                return true;
        }
        if (path != null) {
            // Erasing does not set painted, so erasing alone does not count as painting, and
            // painted stays true after the paint is rubbed out.
            layerCanvas.drawPath(path, eraserMode ? eraser : paint);
            if (!eraserMode) {
                painted = true;
            }
            // Only the new stretch is drawn; the next one starts at this point.
            path = new Path();
            path.moveTo(x, y);
        }
        invalidate();
        return true;
    }
}
