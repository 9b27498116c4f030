/*
 * Keeps a list of stickers, each a bitmap with a matrix from bitmap pixels to view pixels, drawn
 * in list order so the last one is on top. A down event first checks the selected sticker's three
 * handles, then picks the topmost sticker under the finger. Move events then shift the selected
 * sticker, or scale and turn it, by changing its matrix. The cut handle stores the sticker in
 * cutting and calls the listener, and refreshCutBitmap later swaps the bitmap of that same
 * sticker. drawStickers draws no frames or handles, so other canvases can use it too.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordemex.wardrobe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage layer: picture stickers that can be moved (drag), turned and scaled (bottom-right
 * handle), deleted (top-left handle) and cut out (top-right handle, which hands the sticker's
 * bitmap to the cut listener; refreshCutBitmap puts the result in its place). The selected
 * sticker shows a frame and the handles.
 */
public class StickerView extends View {

    /**
     * Called with the sticker and its current bitmap when the cut handle is tapped.
     */
    public interface CutListener {
        void onCut(StickerItem item, Bitmap cutBitmap);
    }

    /**
     * One sticker: its bitmap and where it is drawn (bitmap pixels to view pixels).
     */
    public static class StickerItem {
        /**
         * Not final, because refreshCutBitmap swaps in the cut-out bitmap.
         */
        Bitmap bitmap;
        final Matrix matrix = new Matrix();

        StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Corners in view pixels as x,y pairs: the bitmap's top-left, top-right, bottom-left and
         * bottom-right. After a turn these are not the screen's top or left.
         */
        float[] corners() {
            float[] pts = {0, 0, bitmap.getWidth(), 0, 0, bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight()};
            matrix.mapPoints(pts);
            return pts;
        }

        PointF center() {
            float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
            matrix.mapPoints(c);
            return new PointF(c[0], c[1]);
        }

        boolean contains(float x, float y) {
            // The point is mapped back into bitmap pixels, so the test follows rotation and scale;
            // a matrix with no inverse, such as scale 0, contains nothing.
            Matrix inverse = new Matrix();
            if (!matrix.invert(inverse)) {
                return false;
            }
            float[] p = {x, y};
            inverse.mapPoints(p);
            return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
        }
    }

    /**
     * MOVE drags the selected sticker; ROTATE scales and turns it about its centre.
     */
    private static final int NONE = 0, MOVE = 1, ROTATE = 2;
    private final List<StickerItem> items = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of a handle in pixels (28 dp); also the grab area and the step of the offset for new
     * stickers.
     */
    private final float handleSize;
    private StickerItem selected;
    /**
     * The sticker handed to the cut listener, waiting for refreshCutBitmap.
     */
    private StickerItem cutting;
    private CutListener cutListener;
    private int touchMode = NONE;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleSize = 28 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCutListener(CutListener listener) {
        cutListener = listener;
    }

    /**
     * Adds a sticker in the middle of the view (shifted a little for each sticker already there),
     * shrunk when it is larger than the view, and selects it.
     */
    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        StickerItem item = new StickerItem(bitmap);
        // Before layout the view has no size, so the bitmap's own size is used and the scale stays
        // 1.
        float w = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        float h = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        // Stickers are only shrunk, never enlarged: a 2000x1000 bitmap in a 1000x1000 view gets
        // scale 0.5, while a 100x100 one keeps scale 1.
        float scale = Math.min(1f, Math.min(w / bitmap.getWidth(), h / bitmap.getHeight()));
        // The offset steps through 0 to 4 half handles, so the sixth sticker lands where the first
        // did.
        float shift = (items.size() % 5) * handleSize / 2;
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f + shift, (h - bitmap.getHeight() * scale) / 2f + shift);
        items.add(item);
        selected = item;
        invalidate();
    }

    /**
     * Puts the cut-out bitmap in place of the sticker that was cut, keeping its place and size.
     */
    public void refreshCutBitmap(Bitmap bitmap) {
        // Nothing happens when no cut is waiting, or when that sticker was deleted or cleared in
        // the meantime.
        if (cutting == null || bitmap == null || !items.contains(cutting)) {
            return;
        }
        // preScale acts in bitmap pixels, so a cut-out of another size covers the same place: an
        // old width of 400 and a new one of 200 give sx 2.
        float sx = (float) cutting.bitmap.getWidth() / bitmap.getWidth();
        float sy = (float) cutting.bitmap.getHeight() / bitmap.getHeight();
        cutting.matrix.preScale(sx, sy);
        cutting.bitmap = bitmap;
        cutting = null;
        invalidate();
    }

    /**
     * Drops the selection, so no frame or handle is shown.
     */
    public void refresh() {
        selected = null;
        invalidate();
    }

    /**
     * Draws every sticker (without frames or handles) onto canvas, in this view's coordinates.
     */
    public void drawStickers(Canvas canvas) {
        // List order is drawing order, so later stickers cover earlier ones.
        for (StickerItem item : items) {
            canvas.drawBitmap(item.bitmap, item.matrix, bitmapPaint);
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
        selected = null;
        cutting = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas);
        if (selected != null) {
            // The frame joins the corners in a ring. The handles sit on the top-left (delete),
            // top-right (cut) and bottom-right (rotate) corners.
            float[] c = selected.corners();
            canvas.drawLine(c[0], c[1], c[2], c[3], framePaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], framePaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], framePaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], framePaint);
            drawHandle(canvas, R.drawable.sticker_delete, c[0], c[1]);
            drawHandle(canvas, R.drawable.sticker_cut, c[2], c[3]);
            drawHandle(canvas, R.drawable.sticker_rotate, c[6], c[7]);
        }
    }

    private void drawHandle(Canvas canvas, int res, float x, float y) {
        // The drawable is looked up on every draw; if it is missing, that handle is not drawn.
        Drawable d = ContextCompat.getDrawable(getContext(), res);
        if (d == null) {
            return;
        }
        int half = (int) (handleSize / 2);
        d.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
        d.draw(canvas);
    }

    private boolean onHandle(float x, float y, float hx, float hy) {
        // The grab area is the square the handle is drawn in.
        return Math.abs(x - hx) <= handleSize / 2 && Math.abs(y - hy) <= handleSize / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = NONE;
                if (selected != null) {
                    float[] c = selected.corners();
                    // Delete acts at once on the down event and consumes the gesture.
                    if (onHandle(x, y, c[0], c[1])) {
                        items.remove(selected);
                        selected = null;
                        invalidate();
                        return true;
                    }
                    if (onHandle(x, y, c[2], c[3])) {
                        // Without a listener the cut handle still takes the touch but does
                        // nothing.
                        if (cutListener != null) {
                            cutting = selected;
                            cutListener.onCut(selected, selected.bitmap);
                        }
                        return true;
                    }
                    if (onHandle(x, y, c[6], c[7])) {
                        touchMode = ROTATE;
                    }
                }
                // A touch that hit no handle clears the selection and looks for a sticker. A touch
                // on the rotate handle skips this, so the handle wins over stickers lying beneath
                // it.
                if (touchMode == NONE) {
                    selected = null;
                    // The topmost sticker under the finger is picked and brought to the front.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).contains(x, y)) {
                            selected = items.remove(i);
                            items.add(selected);
                            touchMode = MOVE;
                            break;
                        }
                    }
                }
                invalidate();
                if (touchMode == NONE) {
                    // Nothing under the finger: the touch goes on to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null && touchMode == MOVE) {
                    // Adds the finger's step in view pixels after the existing transform.
                    selected.matrix.postTranslate(x - lastX, y - lastY);
                } else if (selected != null && touchMode == ROTATE) {
                    PointF c = selected.center();
                    // The scale is the ratio of the finger's distances from the centre, and the
                    // angle is the change in its direction: going from 100 px to 150 px away gives
                    // scale 1.5.
                    float oldLen = (float) Math.hypot(lastX - c.x, lastY - c.y);
                    float newLen = (float) Math.hypot(x - c.x, y - c.y);
                    // A previous point exactly on the centre has no direction, so that step is
                    // skipped.
                    if (oldLen > 0) {
                        float scale = newLen / oldLen;
                        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x) - Math.atan2(lastY - c.y, lastX - c.x));
                        // Both act about the centre, so the centre stays in place.
                        selected.matrix.postScale(scale, scale, c.x, c.y);
                        selected.matrix.postRotate(angle, c.x, c.y);
                    }
                }
                invalidate();
                break;
            default:
                touchMode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        // Every event after a taken down is consumed.
        return true;
    }
}
