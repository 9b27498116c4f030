/*
 * Queries external images sorted by DATE_ADDED descending and turns each row into a content uri
 * built from its _ID; one method returns the flat list, the other groups the same rows by bucket
 * id. Both close the cursor through try-with-resources and return an empty list when the query
 * yields null.
 */
package com.lordemex.wardrobe.utils.photo;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from the MediaStore, newest first.
 */
public class AlbumLoader {

    /**
     * Column order matters: toUri reads the id at index 0 and the grouping reads the bucket id at
     * 1 and its name at 2.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    public static List<AlbumImage> getAllAlbumImages(Activity activity) {
        List<AlbumImage> list = new ArrayList<>();
        try (Cursor cursor = query(activity)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new AlbumImage(toUri(cursor)));
            }
        }
        return list;
    }

    /**
     * The albums in the order of their newest image, each with its images newest first.
     */
    public static List<AlbumBucket> getAllAlbumBuckets(Activity activity) {
        // Keeping insertion order over newest-first rows is what orders the albums; keyed by id,
        // two albums sharing a name stay apart.
        Map<String, AlbumBucket> buckets = new LinkedHashMap<>();
        try (Cursor cursor = query(activity)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(1);
                String name = cursor.getString(2);
                AlbumBucket bucket = buckets.get(id);
                if (bucket == null) {
                    // A null bucket name becomes "" so getBucketName never returns null.
                    bucket = new AlbumBucket(name == null ? "" : name);
                    buckets.put(id, bucket);
                }
                bucket.getImageList().add(new AlbumImage(toUri(cursor)));
            }
        }
        return new ArrayList<>(buckets.values());
    }

    private static Cursor query(Activity activity) {
        return activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    private static Uri toUri(Cursor cursor) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
    }
}
