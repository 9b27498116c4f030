package com.lordemex.wardrobe.response;

/**
 * Version reply: {"version":"x.y.z","content":..,"url":..}: the newest version, what it changes and
 * where its apk is.
 */
public class UpdateInfo {
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
