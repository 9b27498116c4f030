/*
 * A bound service that downloads an update apk and then opens the system installer for it. Clients
 * get a DownloadBinder from onBind and call startDownload with a url and a listener. HttpUtils
 * saves the file under the cache folder, and each callback is forwarded to the listener. On
 * success the service builds a FileProvider content URI for the file and starts the install
 * activity.
 */
package com.lordemex.wardrobe.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.lordemex.wardrobe.network.HttpUtils;
import com.lordemex.wardrobe.network.listener.DownloadListener;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包，下载完成后打开系统安装界面。由设置页在服务端版本更新时绑定。
 */
public class DownLoadService extends Service {

    /**
     * One binder per service instance, returned to every client that binds.
     */
    private final DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        /**
         * Downloads the apk at url into the cache folder (a root the file provider serves, so the
         * installer may read it); listener follows the progress. When it is complete the installer
         * opens.
         */
        public void startDownload(String url, final DownloadListener listener) {
            // Kept under getCacheDir; the file provider's path config must cover this folder, or
            // getUriForFile in install rejects the file.
            File dir = new File(getCacheDir(), "download");
            new HttpUtils().download(url, dir.getAbsolutePath(), new DownloadListener() {
                @Override
                public void onSuccess(String filePath, Response response, int taskId) {
                    // The caller hears of success before the installer starts, so it can close its
                    // progress UI first.
                    listener.onSuccess(filePath, response, taskId);
                    install(new File(filePath));
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {
                    listener.onProgress(currentLength, totalLength);
                }

                @Override
                public void onFailure(int errCode, Request request, int taskId) {
                    listener.onFailure(errCode, request, taskId);
                }
            }, 0);
        }
    }

    /**
     * Shares the apk through a content URI rather than a file path, with read permission granted,
     * so the installer can open it.
     */
    private void install(File apk) {
        // The authority must equal the package name plus .fileprovider, matching the provider
        // declared for the app; getUriForFile throws IllegalArgumentException for a file outside
        // its configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because a Service has no task of its own to start an activity in;
        // GRANT_READ lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
