/*
 * A ListView with nothing added: both constructors pass their arguments straight to ListView.
 */
package com.lordemex.wardrobe.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The reminder list of the notify screen.
 */
public class SwipeListView2 extends ListView {

    public SwipeListView2(Context context) {
        super(context);
    }

    public SwipeListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
