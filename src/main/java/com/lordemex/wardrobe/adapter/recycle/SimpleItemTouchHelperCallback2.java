package com.lordemex.wardrobe.adapter.recycle;

/**
 * The callback of the item, outfit and inspiration grids; it moves rows as
 * SimpleItemTouchHelperCallback does.
 */
public class SimpleItemTouchHelperCallback2 extends SimpleItemTouchHelperCallback {

    public SimpleItemTouchHelperCallback2(ItemTouchHelperAdapter adapter) {
        super(adapter);
    }
}
