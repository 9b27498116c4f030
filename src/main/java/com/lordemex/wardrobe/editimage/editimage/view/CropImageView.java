/*
 * Keeps two rectangles in view pixels: imageRect, set by the caller, limits the frame, and
 * cropRect is the frame itself. setImageRect and setRatio rebuild the frame as the largest centred
 * one. Touch events then move or resize it, clamped to imageRect. onDraw paints the dimmed
 * outside, the outline and four corner dots. setRatio works from the current image area, so with
 * no area set yet the frame is empty and nothing is drawn.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the editor's image: the part outside the frame is dimmed; dragging inside
 * moves the frame, dragging a corner resizes it. The frame stays inside the image and keeps the
 * chosen ratio (0 = free).
 */
public class CropImageView extends View {
    /**
     * Touch modes: NONE ignores the gesture, MOVE drags the whole frame, and each of the four
     * corner modes names the corner being dragged.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * How close, in pixels (24 dp), a touch must be to a corner to grab it; a third of it is also
     * the radius of the drawn corner dots.
     */
    private final float touchSlop;
    /**
     * Smallest side a corner drag can leave, 40 dp in pixels.
     */
    private final float minSize;
    /**
     * Width divided by height of the frame; 0 or below means a free frame.
     */
    private float ratio;
    private int touchMode = NONE;
    /**
     * Pointer position of the previous event, the start of each move delta.
     */
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 40 * density;
        // Semi-transparent black for the area outside the frame.
        dimPaint.setColor(0x99000000);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the image area (view pixels) and starts with the largest frame of the current ratio.
     */
    public void setImageRect(RectF rect) {
        imageRect.set(rect);
        // Re-applies the stored ratio so the frame is rebuilt for the new area; before any
        // setRatio the ratio is 0, so the frame covers the whole image.
        setRatio(ratio);
    }

    /**
     * Width / height of the frame, 0 for a free frame. The new frame is the largest one of that
     * ratio, centred in the image.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratio > 0) {
            // An area wider than the ratio keeps its height and is cut in width: a 400x200 area
            // with ratio 1 gives a 200x200 frame. Otherwise the width is kept, so a 200x400 area
            // with ratio 2 gives a 200x100 frame.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        // The frame is centred on the image, so the cut is shared evenly between both sides.
        cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        invalidate();
    }

    /**
     * The frame in view pixels.
     */
    public RectF getCropRect() {
        // A copy is returned, so changing it does not move the frame.
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        // EVEN_ODD makes the frame a hole in the full-view rectangle, so only the area outside the
        // frame is dimmed.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(cropRect, linePaint);
        float r = touchSlop / 3;
        canvas.drawCircle(cropRect.left, cropRect.top, r, cornerPaint);
        canvas.drawCircle(cropRect.right, cropRect.top, r, cornerPaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, r, cornerPaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, r, cornerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event decides whether a corner, the inside or nothing was hit, and that
                // mode holds for the rest of the gesture.
                touchMode = hit(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    // The delta is clamped so the frame cannot leave the image: with 10 px between
                    // the frame's right edge and the image's, a 30 px drag to the right moves the
                    // frame only 10 px.
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (touchMode != NONE) {
                    resize(x, y);
                }
                invalidate();
                break;
            // Up, cancel and any other action end the gesture.
            default:
                touchMode = NONE;
                break;
        }
        // Stored for every event, including the down, so the first move measures from the touch
        // point.
        lastX = x;
        lastY = y;
        // A down outside the frame is declined so the touch can go to other views; after a taken
        // down every later event is consumed.
        return touchMode != NONE || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    private int hit(float x, float y) {
        // Corners are tested before the inside, so a touch near a corner resizes rather than
        // moves; on a small frame where grab areas overlap, the corner tested first wins.
        if (near(x, y, cropRect.left, cropRect.top)) return LEFT_TOP;
        if (near(x, y, cropRect.right, cropRect.top)) return RIGHT_TOP;
        if (near(x, y, cropRect.left, cropRect.bottom)) return LEFT_BOTTOM;
        if (near(x, y, cropRect.right, cropRect.bottom)) return RIGHT_BOTTOM;
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // A square test: both distances must be under touchSlop.
        return Math.abs(x - px) < touchSlop && Math.abs(y - py) < touchSlop;
    }

    /**
     * Moves the dragged corner; the opposite corner stays. With a ratio, the height follows the
     * width.
     */
    private void resize(float x, float y) {
        // The dragged corner decides which corner stays fixed: for LEFT_TOP, the right-bottom
        // corner stays.
        boolean left = touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM;
        boolean top = touchMode == LEFT_TOP || touchMode == RIGHT_TOP;
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        // Room from the fixed corner to the image edge on the dragged side; the frame may not grow
        // past it.
        float maxW = left ? fixedX - imageRect.left : imageRect.right - fixedX;
        float maxH = top ? fixedY - imageRect.top : imageRect.bottom - fixedY;
        // Absolute distances are used, so the frame stays on its side of the fixed corner even
        // when the finger crosses it.
        float w = Math.max(minSize, Math.min(maxW, Math.abs(x - fixedX)));
        float h = Math.max(minSize, Math.min(maxH, Math.abs(y - fixedY)));
        if (ratio > 0) {
            // With a ratio, the height follows the width: ratio 2 and width 300 give height 150.
            // If only 100 fits, the height becomes 100 and the width 200.
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        // Final clamp to the room, because minSize can be larger than the room near an image edge.
        w = Math.min(w, maxW);
        h = Math.min(h, maxH);
        // The frame is rebuilt from the fixed corner outwards in the dragged direction.
        cropRect.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY, left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }
}
