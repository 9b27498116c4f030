package com.lordemex.wardrobe.adapter.recycle.rvbase;

/**
 * A tap on a row: the id of the row's root view and the row's position.
 */
public interface RvListener {
    void onItemClick(int viewID, int position);
}
