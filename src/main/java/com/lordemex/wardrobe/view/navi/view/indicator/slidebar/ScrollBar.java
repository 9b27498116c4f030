package com.lordemex.wardrobe.view.navi.view.indicator.slidebar;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * The mark drawn under the selected tab of an indicator.
 */
public interface ScrollBar {

    enum Gravity {
        /**
         * Centred on the tab, behind its content.
         */
        CENTENT_BACKGROUND
    }

    Gravity getGravity();

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    void draw(Canvas canvas, Rect bounds);
}
