/*
 * Backs up the user's wardrobe records to object storage. writeTxt serializes the user id and the
 * records from DBSingleUtil.queryAll to JSON with Gson, writes the JSON to a new timestamped text
 * file in a folder under external storage, has the media scanner index it, and passes the path to
 * getToken. getToken fetches temporary STS credentials from the app server, initOss builds the OSS
 * client from them, and uploadFile starts an asynchronous put of the file. The singleton keeps the
 * client, request, task, user id and object key in instance fields shared along this chain.
 * setOnUploadFile must be called before writeTxt, because every failure path calls the listener
 * directly.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.reqInfo.ReqInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYun {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static AliYun aliyunOssUploadFileUtil;
    private Context mContext;
    /**
     * Folder for backup files. It is computed once, when the class loads, from the external
     * storage directory at that time.
     */
    public static final String path = Environment.getExternalStorageDirectory().getPath() +"/胶囊衣橱";
    /**
     * oss操作实例
     */
    private OSS oss = null;

    private ClientConfiguration conf = null;

    public static final String CALLBACK_URL = "callbackUrl";
    public static final String CALLBACK_BODY = "callbackBody";

    private static final String ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";
    /**
     * Receives failure messages from writeTxt and getToken. It is set only through setOnUploadFile
     * and is null until then.
     */
    private OnUploadFile onUploadFile;

    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    /**
     * Used as the OSS callback URL in uploadFile. Because it is non-empty, every put carries
     * callback parameters.
     */
    private String mCallbackAddress = "http://callback.example:9001/wardrobe/new_ossCallBack";
    private String bucket = "example-bucket";
    /**
     * Read from preferences on each getToken call and placed in the object key.
     */
    private String userid = "";
    /**
     * Object key for the next put. getToken sets it just before uploadFile reads it.
     */
    private String hostUrl = "";

    /**
     * Private, so instances come only from getInstance.
     */
    private AliYun(Context context) {
        this.mContext = context;
    }

    public interface OnUploadFile {
        void onUploadFileSuccess(Object obj);

        void onUploadFileFailed(String msg);
    }

    /**
     * Each call creates a new file named after the current time in milliseconds, so repeated
     * backups do not overwrite each other. Any exception while building or writing the file is
     * logged and reported as a failure, and nothing is uploaded.
     */
    public void writeTxt(Activity context) {
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.singleBeans = DBSingleUtil.queryAll();
            String stringBuffer = new Gson().toJson(info);
            String mFilePath = path;
            String time = System.currentTimeMillis() + "";
            mFilePath = mFilePath+"/"+time+".txt";
            // If the directory neither exists nor can be created, nothing is written or uploaded
            // and the failure is reported through onUploadFile.
            if (createDir(path)) {
                File file = new File(mFilePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Mode "rwd" writes the file content to storage synchronously. Seeking to the
                // current length appends, which for a freshly created file means writing from
                // offset 0.
                RandomAccessFile raf = new RandomAccessFile(file,"rwd");
                try {
                    raf.seek(file.length()); //移动文件指针至文本末尾
                    raf.write(stringBuffer.getBytes());
                } finally {
                    raf.close();
                }
                // Makes the file visible to media-indexing apps. The null MIME types and null
                // listener mean the scan runs without any notification back.
                MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
                // The upload starts only after the file is closed, so the put reads the complete
                // JSON.
                getToken(mFilePath);
            } else {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }
    }

    /**
     * Returns true when the path already exists or when mkdirs creates it together with any
     * missing parent folders. Returns false otherwise.
     */
    public static boolean createDir(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {

            return true;
        } else {
            if (!destDirName.endsWith(File.separator)) {
                destDirName = destDirName + File.separator;
            }
            if (dir.mkdirs()) {

                return true;
            }

        }
        return false;

    }

    /**
     * Double-checked locking creates the instance once. Only the context from the first call is
     * kept; context arguments on later calls are ignored.
     */
    public static AliYun getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYun.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYun(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * Returns at once, and the upload starts from the HttpListener callback. An unusable response
     * and a failed request both end in onUploadFileFailed.
     */
    public void getToken(String mFilePath) {
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestkey) {
                try {
                    if (resultData == null || StringUtils.isEmpty(resultData.getDataStr())) {
                        onUploadFile.onUploadFileFailed("上传失败");
                        return;
                    }
                    // The data is expected to be a JSON object whose Credentials object holds
                    // SecurityToken, AccessKeyId and AccessKeySecret. A missing key makes
                    // getJSONObject or getString throw, and the catch below reports that as a
                    // failure.
                    JSONObject object = new JSONObject(resultData.getDataStr());
                     object = object.getJSONObject("Credentials");
                    if (object == null) {
                        onUploadFile.onUploadFileFailed("上传失败");
                        return;
                    }
                    String securityToken = object.getString("SecurityToken");
                    String asKeyId = object.getString("AccessKeyId");
                    String asKeySecret = object.getString("AccessKeySecret");
                    // The client is rebuilt on every call, so each upload uses the credentials
                    // from its own token request.
                    initOss(asKeyId, asKeySecret, securityToken);
                    if (!StringUtils.isEmpty(mFilePath)) {

                        // The key layout is pid901/backup/<userid>/<millis>.text; for example,
                        // user u1 gives pid901/backup/u1/<current millis>.text. The local file
                        // keeps its .txt name.
                        hostUrl = "pid901/backup/" + userid + "/" + System.currentTimeMillis() + ".text";
                        uploadFile(mFilePath);
                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(int errorno, Request request, int requestKey) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });
    }

    private void initOss(String asKeyId, String asKeySecret, String securityToken) {
        conf = new ClientConfiguration();
        // Both timeouts are 5 * 60 * 1000 = 300000 ms, which is five minutes.
        conf.setConnectionTimeout(5 * 60 * 1000);
        conf.setSocketTimeout(5 * 60 * 1000);  // Socket超时
        conf.setMaxConcurrentRequest(5);  // 最大并发请求数
        conf.setMaxErrorRetry(2);  // 失败后最大重试次数
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(asKeyId, asKeySecret, securityToken);
        // Replaces any earlier client held in oss.
        oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
    }

    /**
     * Reads hostUrl and oss, so initOss and the key assignment in getToken must run first.
     */
    private void uploadFile(String uploadFilePath) {

        put = new PutObjectRequest(bucket, hostUrl, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);
        // Asks the SDK to verify the uploaded data with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        // OSS replaces ${object} in the callback body with the object key, so the
                        // callback server receives the stored name. param is left empty here.
                        put(CALLBACK_BODY, "filename=${object}&param=");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The async task handle is kept in task.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

            }
        });
    }

    /**
     * Must be called before writeTxt or getToken, because their failure paths call the listener
     * without checking it first.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }
}
