/*
 * Sends form-POST, query-GET and file-download requests through one lazily built OkHttpClient and
 * reports every outcome through a Handler on the main looper. Requests are enqueued, so the
 * calling thread never blocks. The body is read and closed on okhttp's thread, and only the
 * listener call moves to the main thread. Failures carry -1 when no reply arrived, or otherwise
 * the HTTP status.
 */
package com.lordemex.wardrobe.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lordemex.wardrobe.network.listener.DownloadListener;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the app's requests with okhttp. post sends the params as a form body, get as the query
 * string; every listener is called back on the main thread. Each address first goes through
 * url(), so the setting `wardrobe.backend` points all of them at one server.
 */
public class HttpUtils {

    /**
     * The setting: a system property holding scheme://host:port of the backend to use instead of
     * the one named in the code.
     */
    public static final String BACKEND_PROPERTY = "wardrobe.backend";

    /**
     * A single client is shared by all instances. It is built on first use with a 30 s connect
     * timeout and 60 s read and write timeouts. The synchronized getter keeps concurrent first
     * calls from building two clients.
     */
    private static OkHttpClient client;
    private static Handler mainHandler;

    /**
     * With the setting present, the scheme://host:port of address is replaced by it, for example
     * "http://api.example:9001/wardrobe/x" with "http://127.0.0.1:8123" gives
     * "http://127.0.0.1:8123/wardrobe/x". Without it address is returned unchanged.
     */
    public static String url(String address) {
        // The property is read on every call, so changing it affects only the requests made
        // afterwards.
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (address == null || backend == null || backend.trim().isEmpty()) {
            return address;
        }
        backend = backend.trim();
        // Trailing slashes are stripped so that joining with the address's path, which starts with
        // "/", does not produce "//".
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        int scheme = address.indexOf("://");
        if (scheme < 0) {
            return address;
        }
        int path = address.indexOf('/', scheme + 3);
        return path < 0 ? backend : backend + address.substring(path);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public Call post(String url, HttpListener listener, HashMap<String, String> params, int tag) {
        FormBody.Builder body = new FormBody.Builder();
        // A null map sends an empty form. Entries with a null key or value are skipped.
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    body.add(e.getKey(), e.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url(url)).post(body.build()).build();
        return send(request, listener, tag);
    }

    public Call get(String url, HttpListener listener, HashMap<String, String> params, int tag) {
        // HttpUrl.get throws IllegalArgumentException on the caller's thread when the address is
        // not a valid http or https URL.
        HttpUrl.Builder builder = HttpUrl.get(url(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        return send(request, listener, tag);
    }

    private Call send(final Request request, final HttpListener listener, final int tag) {
        // The returned Call lets the caller cancel. A cancelled call ends in onFailure and is
        // reported as -1.
        Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                failure(listener, -1, request, tag);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read before the response is closed below.
                final int status = response.code();
                String body = null;
                try {
                    ResponseBody responseBody = response.body();
                    // A missing body counts as "", so an empty 2xx reply still reaches onSuccess.
                    // If reading fails, body stays null and the status is reported as a failure
                    // even when it is 2xx.
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the connection whether or not the read
                    // succeeded.
                    response.close();
                }
                // isSuccessful means a status of 200..299.
                if (body == null || !response.isSuccessful()) {
                    failure(listener, status, request, tag);
                    return;
                }
                final ResultData data = new ResultData(body);
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSuccess(data, tag);
                        }
                    }
                });
            }
        });
        return call;
    }

    private static void failure(final HttpListener listener, final int code, final Request request, final int tag) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(code, request, tag);
                }
            }
        });
    }

    /**
     * Saves the file at url into the folder path, under the last segment of the url's path (with
     * "%2F" taken as "/"), and reports the file's path.
     */
    public Call download(String url, final String path, final DownloadListener listener, final int taskId) {
        final Request request = new Request.Builder().url(url(url)).get().build();
        Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadFailure(listener, -1, request, taskId);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    downloadFailure(listener, response.code(), request, taskId);
                    return;
                }
                // The file name is the decoded last path segment. For example, "/files/a%2Fb.png"
                // decodes to "/files/a/b.png" and gives "b.png". A path ending in "/" gives an
                // empty name, so a time-based ".png" name is used instead.
                String name = Uri.decode(request.url().encodedPath());
                name = name.substring(name.lastIndexOf('/') + 1);
                if (name.isEmpty()) {
                    name = System.currentTimeMillis() + ".png";
                }
                final File file = new File(path, name);
                InputStream in = null;
                OutputStream out = null;
                try {
                    File dir = new File(path);
                    // If the folder cannot be created, opening the file throws, and the catch
                    // below reports a failure.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on as total.
                    final long total = response.body().contentLength();
                    in = response.body().byteStream();
                    // An existing file with the same name is overwritten.
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Each read of up to 8192 bytes posts one progress event. done is copied
                        // because the Runnable needs a final value.
                        final long done = current;
                        mainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onProgress(done, total);
                                }
                            }
                        });
                    }
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // This failure carries the reply's status, not -1, because a successful reply
                    // did arrive.
                    downloadFailure(listener, response.code(), request, taskId);
                    return;
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.close();
                }
                // This is posted after the streams are closed, and through the same main-thread
                // handler as the progress events, so it arrives after them. The Response handed to
                // the listener is already closed.
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSuccess(file.getAbsolutePath(), response, taskId);
                        }
                    }
                });
            }
        });
        return call;
    }

    /**
     * This mirrors failure for download listeners: -1 means no reply arrived, otherwise the value
     * is the HTTP status.
     */
    private static void downloadFailure(final DownloadListener listener, final int code, final Request request, final int taskId) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(code, request, taskId);
                }
            }
        });
    }
}
