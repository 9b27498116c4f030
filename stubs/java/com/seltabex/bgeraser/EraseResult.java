/*
 * Small replacement, written for this project, of com.seltabex.bgeraser.EraseResult (the result of
 * the background eraser library, which cannot be had). Only the members the app calls.
 */
package com.seltabex.bgeraser;

import android.graphics.Bitmap;

public class EraseResult {
    private final Bitmap bitmap;
    private final Throwable error;

    EraseResult(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public boolean isSuccess() {
        return bitmap != null && error == null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Throwable getError() {
        return error;
    }
}
