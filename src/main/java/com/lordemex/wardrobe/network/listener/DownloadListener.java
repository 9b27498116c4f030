package com.lordemex.wardrobe.network.listener;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Called back on the main thread by HttpUtils.download.
 */
public interface DownloadListener {

    void onSuccess(String filePath, Response response, int taskId);

    void onProgress(long currentLength, long totalLength);

    void onFailure(int errCode, Request request, int taskId);
}
