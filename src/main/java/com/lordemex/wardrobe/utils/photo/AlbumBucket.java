package com.lordemex.wardrobe.utils.photo;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (media store bucket): its name and its images, newest first. The cover is the first
 * image.
 */
public class AlbumBucket {
    private final String bucketName;
    private final List<AlbumImage> imageList = new ArrayList<>();

    public AlbumBucket(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<AlbumImage> getImageList() {
        return imageList;
    }

    public Uri getCoverUri() {
        return imageList.isEmpty() ? null : imageList.get(0).getUri();
    }
}
