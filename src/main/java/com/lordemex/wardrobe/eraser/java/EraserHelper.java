/*
 * Removes the background from a bitmap away from the main thread and reports the outcome on the
 * main thread through EraseCallback. Each removeBackground call starts its own worker thread,
 * which calls the synchronous eraser and then posts either onSuccess or onFail to the main looper,
 * so callbacks may touch views. release closes the shared eraser.
 */
package com.lordemex.wardrobe.eraser.java;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.seltabex.bgeraser.BackgroundEraserJava;
import com.seltabex.bgeraser.EraseResult;

public class EraserHelper {

    /**
     * Owned by this helper and set to null by release; a later removeBackground then throws
     * NullPointerException in the worker, which the catch hands to onFail.
     */
    private BackgroundEraserJava mBackgroundEraser;

    public EraserHelper(Context context) {
        mBackgroundEraser = new BackgroundEraserJava(context);
    }

    public void removeBackground(final Bitmap bitmap, final EraseCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final EraseResult result;
                try {
                    result = mBackgroundEraser.clearBackgroundSync(bitmap);
                } catch (Exception e) {
// IMPORTANT: Move to UI thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e);
                        }
                    });
                    return;
                }
// IMPORTANT: Move to UI thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A successful result passes on its bitmap, and a failed one passes on its
                        // own error, so onFail receives both thrown exceptions and reported
                        // failures.
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getBitmap());
                        } else {
                            callback.onFail(result.getError());
                        }
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    public void release() {
        if (mBackgroundEraser != null) {
            mBackgroundEraser.close();
            mBackgroundEraser = null;
        }
    }

    public interface EraseCallback {
        void onSuccess(Bitmap bitmap);

        void onFail(Throwable e);
    }
}
