package com.lordemex.wardrobe.utils.photo;

import android.net.Uri;

/**
 * One image of the device's media store.
 */
public class AlbumImage {
    private final Uri uri;

    public AlbumImage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
