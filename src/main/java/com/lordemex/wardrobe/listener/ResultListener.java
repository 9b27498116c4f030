/*
 * Generic callback that hands a single result of type T to its listener.
 */
package com.lordemex.wardrobe.listener;

public interface ResultListener<T> {
    void onResultLisener(T object);
}
