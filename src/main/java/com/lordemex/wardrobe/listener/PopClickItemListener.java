/*
 * Callback that reports which item of a pop-up was clicked, by index.
 */
package com.lordemex.wardrobe.listener;

public interface PopClickItemListener {
    void onResultLisener(int index);
}
