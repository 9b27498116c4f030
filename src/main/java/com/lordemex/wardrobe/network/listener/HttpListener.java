package com.lordemex.wardrobe.network.listener;

import com.lordemex.wardrobe.network.parser.ResultData;

import okhttp3.Request;

/**
 * Called back on the main thread by HttpUtils. requestCode is the last argument the request was
 * made with.
 */
public interface HttpListener {

    void onSuccess(ResultData data, int requestCode);

    /**
     * code is the HTTP status, or -1 when no reply arrived (network error, cancel).
     */
    void onFailure(int code, Request request, int requestCode);
}
