/*
 * Removes the background of a bitmap through an eraser object built from a Context.
 * removeBackground runs the blocking clearBackgroundSync on a new thread and posts the bitmap or
 * error to the callback on the main looper. release closes the eraser and drops it.
 */
package com.lordemex.wardrobe.editimage.editimage.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.seltabex.bgeraser.BackgroundEraserJava;
import com.seltabex.bgeraser.EraseResult;

public class EraserHelper {

    private BackgroundEraserJava mBackgroundEraser;

    public EraserHelper(Context context) {
        mBackgroundEraser = new BackgroundEraserJava(context);
    }

    /**
     * 抠图(去除背景)
     */
    public void removeBackground(Bitmap bitmap, EraseCallback callback) {
        // Each call starts its own thread, so overlapping calls run the eraser at the same time;
        // both outcomes reach the callback on the main thread.
        new Thread(() -> {
            EraseResult result;
            try {
                result = mBackgroundEraser.clearBackgroundSync(bitmap);
            } catch (Exception e) {
                // Anything the eraser throws, including a NullPointerException after release(),
                // goes to onFail instead of ending the worker thread.
                new Handler(Looper.getMainLooper()).post(() -> callback.onFail(e));
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result.isSuccess()) {
                    callback.onSuccess(result.getBitmap());
                } else {
                    callback.onFail(result.getError());
                }
            });
        }).start();
    }

    public void release() {
        if (mBackgroundEraser != null) {
            mBackgroundEraser.close();
            // Nulling after close makes a second release() do nothing.
            mBackgroundEraser = null;
        }
    }

    public interface EraseCallback {
        void onSuccess(Bitmap resultBitmap);

        void onFail(Throwable throwable);
    }
}
