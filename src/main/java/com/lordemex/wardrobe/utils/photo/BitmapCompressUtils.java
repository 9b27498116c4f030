package com.lordemex.wardrobe.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Makes the upload copy of an image: at most 1080 x 1920, WebP, so transparent cut-outs stay
 * transparent.
 */
public class BitmapCompressUtils {

    /**
     * Returns the uri of the compressed copy in the app's cache, or null when the image cannot be
     * read.
     */
    public static Uri compressTransparentImageUri(Context context, String uriString) {
        Bitmap bitmap = BitmapUriUtils.uriToBitmap(context, Uri.parse(uriString), 1080, 1920);
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".webp");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Deletes a temporary image once it is uploaded. Only files in the app's own cache are
     * deleted; the user's photos in the media store are left alone.
     */
    public static void deleteLocalImageUri(Context context, String uriString) {
        if (uriString == null) {
            return;
        }
        Uri uri = Uri.parse(uriString);
        String path = uri.getScheme() == null ? uriString : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        if (path == null) {
            return;
        }
        File file = new File(path);
        File cache = context.getCacheDir();
        if (file.getAbsolutePath().startsWith(cache.getAbsolutePath() + File.separator) && file.exists()) {
            file.delete();
        }
    }
}
