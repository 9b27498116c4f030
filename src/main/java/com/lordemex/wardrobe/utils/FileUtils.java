package com.lordemex.wardrobe.utils;

import android.os.Environment;

import com.lordemex.wardrobe.constant.GApp;

import java.io.File;

public class FileUtils {

    /**
     * A new PNG file for an edited picture in the app's pictures folder.
     */
    public static File genEditFile() {
        File dir = GApp.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(GApp.instance().getFilesDir(), "edit");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "edit_" + System.currentTimeMillis() + ".png");
    }
}
