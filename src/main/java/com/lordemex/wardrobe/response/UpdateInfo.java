package com.lordemex.wardrobe.response;

/**
 * Version reply: {"version":"x.y.z","content":..,"apkUrl":..}: the newest version, what it changes and
 * where its apk is.
 */
public class UpdateInfo {
    private String version;
    private String content;
    private String apkUrl;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
