/*
 * Holds a list of text lines, each with a centre x and a baseline y, all drawn with one shared
 * paint. beginText adds a line and marks it as being edited, and setText fills that line. refresh
 * ends the editing and removes the line if it holds only whitespace. Touches drag the topmost line
 * whose padded bounds contain the finger; touches elsewhere are declined. drawText serves both
 * onDraw and other canvases.
 */
package com.lordemex.wardrobe.editimage.editimage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The text layer of the collage: lines of text that can be dragged. The text being typed is
 * framed until refresh.
 */
public class TextStickerView extends View {
    private final List<TextItem> items = new ArrayList<>();
    /**
     * One paint for every line: black text, 24 dp high.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The line setText writes into; only this line gets a frame.
     */
    private TextItem editing;
    /**
     * The line moved by the current gesture, or null.
     */
    private TextItem dragging;
    private float lastX, lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24 * density);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
    }

    /**
     * Starts a new line of text in the middle of the view; setText then fills it.
     */
    public void beginText() {
        // Before layout the view's size is 0, so the line starts at 0,0.
        editing = new TextItem(getWidth() / 2f, getHeight() / 2f);
        items.add(editing);
        invalidate();
    }

    public void setText(String text) {
        if (editing == null) {
            // With no line being edited, setText starts a new one, so the first call after refresh
            // adds a line.
            beginText();
        }
        // Null becomes an empty string, because measuring and drawing need a string.
        editing.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * Ends the editing of the current text: no frame is drawn any more, and an empty text is
     * dropped.
     */
    public void refresh() {
        // A text made only of spaces counts as empty and is removed.
        if (editing != null && editing.text.trim().isEmpty()) {
            items.remove(editing);
        }
        editing = null;
        invalidate();
    }

    /**
     * Draws every text onto canvas, in this view's coordinates.
     */
    public void drawText(Canvas canvas) {
        for (TextItem item : items) {
            // Drawn from the left edge of its bounds, so x stays the centre of the line.
            canvas.drawText(item.text, item.bounds().left, item.y, textPaint);
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
        editing = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        if (editing != null && !editing.text.isEmpty()) {
            RectF r = editing.bounds();
            // The frame sits 8 px outside the text on each side.
            r.inset(-8, -8);
            canvas.drawRect(r, framePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = null;
                // Searched from the end, so the line drawn last, on top, wins.
                for (int i = items.size() - 1; i >= 0; i--) {
                    RectF r = items.get(i).bounds();
                    // The bounds are widened by 20 px each way so that short lines are easier to
                    // grab.
                    r.inset(-20, -20);
                    if (r.contains(x, y)) {
                        dragging = items.get(i);
                        break;
                    }
                }
                if (dragging == null) {
                    // No line under the finger, so the touch is declined and reaches the views
                    // below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    // Moves the centre and the baseline by the finger's step.
                    dragging.x += x - lastX;
                    dragging.y += y - lastY;
                    invalidate();
                }
                break;
            default:
                dragging = null;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private final class TextItem {
        String text = "";
        /**
         * Centre of the text line and its baseline.
         */
        float x, y;

        TextItem(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * getTextBounds gives the ink box relative to the baseline, with a negative top, and
         * measureText gives the advance width. The box is centred on x.
         */
        RectF bounds() {
            Rect r = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), r);
            float w = textPaint.measureText(text);
            // For example, x 100, width 60, top -18 and bottom 5 at baseline 200 give a box from
            // 70,182 to 130,205.
            return new RectF(x - w / 2, y + r.top, x + w / 2, y + r.bottom);
        }
    }
}
