package com.lordemex.wardrobe.editimage.editimage.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.editimage.editimage.view.StickerView;
import com.lordemex.wardrobe.editimage.editimage.view.TextStickerView;
import com.lordemex.wardrobe.utils.DialogUtil;

/**
 * Saves the collage: every picture sticker and every text is drawn onto a copy of the main bitmap,
 * which becomes the new main bitmap and is then saved through the activity.
 */
public class SavaStickersTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final SpellImageActivity activity;
    private final StickerView stickerView;
    private final TextStickerView textStickerView;
    /**
     * View pixels to bitmap pixels, taken on the main thread before the work starts.
     */
    private final Matrix viewToBitmap = new Matrix();

    public SavaStickersTask(SpellImageActivity activity, StickerView stickerView, TextStickerView textStickerView) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
        activity.mainImage.getImageViewMatrix().invert(viewToBitmap);
    }

    @Override
    protected void onPreExecute() {
        // Frames and handles are not part of the picture.
        stickerView.refresh();
        textStickerView.refresh();
        DialogUtil.showProgress(activity, activity.getString(R.string.saving_image));
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        Bitmap main = params.length > 0 ? params[0] : null;
        if (main == null) {
            return null;
        }
        Bitmap result = main.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.concat(viewToBitmap);
        stickerView.drawStickers(canvas);
        textStickerView.drawText(canvas);
        return result;
    }

    @Override
    protected void onCancelled(Bitmap bitmap) {
        DialogUtil.clsoeDialog();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        DialogUtil.clsoeDialog();
        if (result == null) {
            return;
        }
        // The stickers are now part of the main bitmap, so the layers are emptied. Only a canvas
        // that had stickers or text counts as edited; an empty one is refused by saveBitmap.
        boolean edited = !stickerView.isEmpty() || !textStickerView.isEmpty();
        stickerView.clear();
        textStickerView.clear();
        activity.changeMainBitmap(result, edited);
        activity.saveBitmap();
    }
}
