package com.lordemex.wardrobe.listener;

public interface ResultListener {
    void onResultLisener(Object object);
}
