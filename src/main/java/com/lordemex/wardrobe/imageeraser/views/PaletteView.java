/*
 * Keeps each touch stroke as a path with its own paint, and rebuilds the whole mask from that list
 * on every change, so undo only has to drop the last stroke. setWidthHeight must run first: until
 * then the mask is null, touches are refused and buildBitmap returns null. Eraser strokes use a
 * CLEAR transfer mode, so they cut transparent holes into paint from earlier strokes. As a touch
 * proceeds, the listener hears about the title, brush position, zoom view and whether undo is
 * possible.
 */
package com.lordemex.wardrobe.imageeraser.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette layer of the image editor: the user paints over the part of the picture to keep
 * (DRAW) or rubs paint out again (ERASER). buildBitmap gives the painted mask, opaque where
 * painted; EdgeOfPath is the bounding box of all painted strokes (empty when nothing is painted).
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    public interface AddListener {
        void updateBrush(float cx, float cy);

        void showZoom(float cx, float cy);

        void hindZoom();

        void showOrHindTitle(boolean up);

        void changeUndo(boolean enabled);
    }

    /**
     * Bounding box of the painted strokes in bitmap pixels.
     */
    public Rect EdgeOfPath = new Rect();

    /**
     * Every draw stroke uses this opaque colour. showPaint halves its alpha on screen, but
     * buildBitmap copies it at full opacity.
     */
    private static final int PEN_COLOR = 0xffff3b6b;
    /**
     * Kept in drawing order, which matters because an eraser stroke only clears what earlier
     * strokes painted.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint showPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mask;
    private Canvas maskCanvas;
    /**
     * The path under the finger; null between gestures, so move events that come without a
     * preceding down are ignored.
     */
    private Path current;
    private Stroke currentStroke;
    private Mode mode = Mode.DRAW;
    /**
     * Stroke widths in view pixels. Each stroke copies the size at its start, so later changes
     * leave earlier strokes as they were.
     */
    private float penSize = 95f;
    private float eraserSize = 95f;
    private AddListener listener;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mask is shown half transparent, so the picture stays visible under the paint.
        showPaint.setAlpha(128);
    }

    public void setAddListener(AddListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenRawSize(float size) {
        penSize = size;
    }

    public void setEraserSize(float size) {
        eraserSize = size;
    }

    /**
     * Size of the painting surface, equal to the picture under it.
     */
    public void setWidthHeight(int width, int height) {
        // A zero or negative size would make createBitmap throw, so the call is ignored and any
        // earlier mask stays.
        if (width <= 0 || height <= 0) {
            return;
        }
        mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(mask);
        // Replays the kept strokes onto the new blank mask, so painting survives a resize.
        redraw(false);
    }

    public void clear() {
        strokes.clear();
        current = null;
        currentStroke = null;
        // No listener call: the palette panel may already be gone when it clears the view.
        redraw(false);
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            redraw(true);
        }
    }

    /**
     * A copy of the painted mask: opaque where painted, transparent elsewhere.
     */
    public Bitmap buildBitmap() {
        if (mask == null) {
            return null;
        }
        // A copy, so later painting never alters a bitmap already handed out.
        return mask.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, showPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mask == null) {
            // Returning false before the mask exists leaves the touch to other views.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // Added at once, so the stroke shows from the first touch and undo can remove it.
                currentStroke = new Stroke(current, mode, mode == Mode.DRAW ? penSize : eraserSize);
                strokes.add(currentStroke);
                if (listener != null) {
                    listener.showOrHindTitle(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return true;
                }
                current.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // The tiny offset gives a tap without movement a segment to draw.
                    current.lineTo(x + 0.1f, y);
                }
                current = null;
                currentStroke = null;
                if (listener != null) {
                    listener.hindZoom();
                    listener.showOrHindTitle(false);
                }
                break;
            default:
                return true;
        }
        // Move events redraw without telling the listener; down, up and cancel also report whether
        // undo is possible.
        redraw(event.getActionMasked() != MotionEvent.ACTION_MOVE);
        if (listener != null) {
            // Adding the view's left and top turns the point into the parent's coordinates, where
            // the brush indicator sits.
            listener.updateBrush(x + getLeft(), y + getTop());
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                listener.showZoom(event.getRawX(), event.getRawY());
            }
        }
        return true;
    }

    /**
     * Paints every kept stroke again and recomputes EdgeOfPath; with notify the listener learns
     * whether undo is possible.
     */
    private void redraw(boolean notify) {
        EdgeOfPath.setEmpty();
        if (maskCanvas != null) {
            // CLEAR wipes every pixel to transparent first; without it, strokes removed by undo
            // would stay on the mask.
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            RectF bounds = new RectF();
            for (Stroke stroke : strokes) {
                maskCanvas.drawPath(stroke.path, stroke.paint);
                if (stroke.mode == Mode.DRAW) {
                    stroke.path.computeBounds(bounds, true);
                    // Widens the path's bounds by half the stroke width. Example: width 95 with
                    // bounds 100 to 200 in x gives 52.5 to 247.5, cut to 52 and 247, then clamped
                    // to the mask.
                    float half = stroke.paint.getStrokeWidth() / 2;
                    Rect r = new Rect((int) Math.max(0, bounds.left - half), (int) Math.max(0, bounds.top - half),
                            (int) Math.min(mask.getWidth(), bounds.right + half), (int) Math.min(mask.getHeight(), bounds.bottom + half));
                    // A stroke lying wholly outside the mask clamps to an empty box and is
                    // skipped.
                    if (r.width() > 0 && r.height() > 0) {
                        EdgeOfPath.union(r);
                    }
                }
            }
        }
        if (notify && listener != null) {
            listener.changeUndo(!strokes.isEmpty());
        }
        invalidate();
    }

    private static final class Stroke {
        final Path path;
        final Mode mode;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(Path path, Mode mode, float size) {
            this.path = path;
            this.mode = mode;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(size);
            paint.setColor(PEN_COLOR);
            if (mode == Mode.ERASER) {
                // CLEAR turns every pixel under the eraser path transparent, whatever colour the
                // paint has.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
    }
}
