package com.lordemex.wardrobe.view.navi.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A scroll bar painted with a drawable. By default it takes the drawable's own size, or the tab's
 * size where the drawable has none; subclasses override getWidth/getHeight to size it from the tab.
 */
public class DrawableBar implements ScrollBar {
    private final Drawable mDrawable;
    private final Gravity mGravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        mDrawable = ContextCompat.getDrawable(context, drawableId);
        mGravity = gravity;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        int height = mDrawable == null ? -1 : mDrawable.getIntrinsicHeight();
        return height > 0 ? height : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = mDrawable == null ? -1 : mDrawable.getIntrinsicWidth();
        return width > 0 ? width : tabWidth;
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        if (mDrawable != null) {
            mDrawable.setBounds(bounds);
            mDrawable.draw(canvas);
        }
    }
}
