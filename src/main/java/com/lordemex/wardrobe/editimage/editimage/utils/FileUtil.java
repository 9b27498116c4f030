package com.lordemex.wardrobe.editimage.editimage.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtil {

    /**
     * Tells the media store that the file at path changed or was deleted, so the album shows the
     * current state.
     */
    public static void ablumUpdate(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
