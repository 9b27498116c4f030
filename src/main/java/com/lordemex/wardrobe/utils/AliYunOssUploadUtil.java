/*
 * Uploads wardrobe item images to object storage and collects the item records that go with them.
 * getToken stores the listener, the original path and a queue of paths, fetches STS credentials
 * and builds the client through initOss. It then uploads either the single given path or, if that
 * path is empty, the queue through updata, compressing each image first. uploadFile attaches an
 * OSS callback that carries the item as JSON, records a copy of the item with its new image key in
 * sucessList, and starts an asynchronous put. Each completion removes the head of the queue and
 * uploads the next entry; after the last one, the collected list goes to the listener. writeTxt
 * and createDir only write a local JSON backup file.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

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
import com.lordemex.wardrobe.editimage.editimage.utils.FileUtil;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.response.APPDataInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYunOssUploadUtil {
    private static final String TAG = "AliYunOssUploadUtil";
    /**
     * Static list with one item copy added each time an upload request is built, before its
     * outcome is known. getToken replaces it with a new list, and the completion callbacks hand it
     * to onUploadFileSuccess.
     */
    private static List<SingleBean> sucessList = new ArrayList<>();
    /**
     * Holds the caller's own list, not a copy. Uploads remove entries from it head first, so the
     * caller sees the list shrink.
     */
    private List<String> listData;
    private static AliYunOssUploadUtil aliyunOssUploadFileUtil;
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
     * Replaced on each getToken call, and also settable through setOnUploadFile. The token and
     * upload callbacks report through it.
     */
    private OnUploadFile onUploadFile;

    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    private String mCallbackAddress = "http://callback.example:9001/wardrobe/new_ossCallBack";
    private String bucket = "example-bucket";
    private String userid = "";
    /**
     * Object key of the upload in progress. It is set just before each uploadFile call, which uses
     * it for the request and for the img_url of the copy.
     */
    private String hostUrl = "";

    private AliYunOssUploadUtil(Context context) {
        this.mContext = context;
    }

    public interface OnUploadFile {
        void onUploadFileSuccess(Object obj);

        void onUploadFileFailed(String msg);
    }

    /**
     * Works like the backup writer but stops after the media scan, so no upload starts. If the
     * directory cannot be created, nothing is written and no failure is reported. Only an
     * exception calls the listener, which must already be set.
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
            if (createDir(path)) {
                File file = new File(mFilePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                RandomAccessFile raf = new RandomAccessFile(file,"rwd");
                try {
                    raf.seek(file.length()); //移动文件指针至文本末尾
                    raf.write(stringBuffer.getBytes());
                } finally {
                    raf.close();
                }
                MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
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
     * kept and used for compression and the OSS client.
     */
    public static AliYunOssUploadUtil getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * Original image path given to getToken; it is empty when the queue is used. After an upload,
     * the file is deleted only if its name contains jiaonang.
     */
    private String filePath = "";

    /**
     * Returns at once, and the work runs in the HttpListener callback. A non-empty mFilePath takes
     * precedence: only that file is uploaded from here. Otherwise the queue is uploaded one entry
     * at a time. The same singleBean is passed along to every upload in the chain.
     */
    public void getToken(String mFilePath, List<String> listData, SingleBean singleBean, OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
        this.filePath = mFilePath;
        sucessList = new ArrayList<>();
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        this.listData = listData;
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestkey) {
                try {
                    if (resultData == null || StringUtils.isEmpty(resultData.getDataStr())) {
                        onUploadFile.onUploadFileFailed("上传失败");
                        return;
                    }
                    // The data must be a JSON object whose Credentials object holds SecurityToken,
                    // AccessKeyId and AccessKeySecret. A missing key makes the org.json getters
                    // throw, and the catch reports that as a failure.
                    JSONObject object = new JSONObject(resultData.getDataStr());
                    object = object.getJSONObject("Credentials");
                    if (object == null) {
                        onUploadFile.onUploadFileFailed("上传失败");
                        return;
                    }
                    String securityToken = object.getString("SecurityToken");
                    String asKeyId = object.getString("AccessKeyId");
                    String asKeySecret = object.getString("AccessKeySecret");
                    initOss(asKeyId, asKeySecret, securityToken);
                    if (!StringUtils.isEmpty(mFilePath)) {
                        // The compressed copy returned here is what gets uploaded and later
                        // deleted. The original path stays in filePath.
                        String compressedPath = BitmapUtil.compressImage2(mContext, mFilePath);
                        // The key layout is pid901/picture/<userid>/<millis>.jpeg; for example,
                        // user u1 gives pid901/picture/u1/<current millis>.jpeg.
                        hostUrl = "pid901/picture/" + userid + "/" + System.currentTimeMillis() + ".jpeg";
                        uploadFile(compressedPath, singleBean);
                    } else {
                        if (AliYunOssUploadUtil.this.listData != null && !AliYunOssUploadUtil.this.listData.isEmpty()) {
                            updata(singleBean);
                        } else {
                            onUploadFile.onUploadFileFailed("上传失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    APPDataInfo.unCeHandler(e.toString(),1);
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(int errorno, Request request, int requestKey) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });
    }

    /**
     * Uploads the head of listData. Empty entries are removed and skipped by recursion. If only
     * empty entries remain, get(0) throws once the list is empty; the exception is logged and
     * failure is reported to the listener.
     */
    private void updata(SingleBean singleBean) {
        try {
            // Reads the head of the queue without removing it. The completion callbacks in
            // uploadFile remove it once the put succeeds or fails.
            String mfilePath = listData.get(0);
            if (TextUtils.isEmpty(mfilePath)) {
                listData.remove(0);
                updata(singleBean);
                return;
            } else {
                // Each queue entry gets its own key from the current time, in the same
                // pid901/picture/<userid>/<millis>.jpeg layout.
                mfilePath = BitmapUtil.compressImage2(mContext, mfilePath);
                hostUrl = "pid901/picture/" + userid + "/" + System.currentTimeMillis() + ".jpeg";
                uploadFile(mfilePath, singleBean);
                return;
            }
        }catch (Exception e){
            APPDataInfo.unCeHandler(e.toString(),2);
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }
    }

    /**
     * Builds a fresh client from the STS credentials, replacing any earlier one. Exceptions are
     * logged and not rethrown, so callers carry on.
     */
    private void initOss(String asKeyId, String asKeySecret, String securityToken) {
        try {
            conf = new ClientConfiguration();
            // Both timeouts are 5 * 60 * 1000 = 300000 ms, which is five minutes.
            conf.setConnectionTimeout(5 * 60 * 1000);
            conf.setSocketTimeout(5 * 60 * 1000);  // Socket超时
            conf.setMaxConcurrentRequest(5);  // 最大并发请求数
            conf.setMaxErrorRetry(2);  // 失败后最大重试次数
            OSSLog.enableLog();
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(asKeyId, asKeySecret, securityToken);
            oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
        }catch (Exception e){

            APPDataInfo.unCeHandler(e.toString(),3);
            e.printStackTrace();
        }


    }

    /**
     * Must run after initOss and after hostUrl has been set for this file.
     */
    private void uploadFile(String uploadFilePath, SingleBean singleBean) {
        try {
            put = new PutObjectRequest(bucket, hostUrl, uploadFilePath);
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("application/octet-stream"); // 设置content-type
            put.setMetadata(metadata);
            put.setCRC64(OSSRequest.CRC64Config.YES);
            if (!TextUtils.isEmpty(mCallbackAddress)) {
                // The map is filled in an instance initializer of an anonymous HashMap subclass.
                // The initializer runs while the map is constructed, so sucessList gains its entry
                // here, before the put starts.
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put(CALLBACK_URL, mCallbackAddress);
                        try {
                            Gson gson = new Gson();
                            // The callback body sends the whole item as JSON after param=. OSS
                            // replaces ${object} with the object key.
                            String json = gson.toJson(singleBean);
                            // The copy keeps the item's fields but sets img_url to the object key
                            // with each slash encoded; for example, pid901/picture/u1/5.jpeg
                            // becomes pid901%2Fpicture%2Fu1%2F5.jpeg. updata passes the same
                            // singleBean for every queue entry, so the copies differ only in
                            // img_url.
                            SingleBean singleBean1 = new SingleBean();
                            singleBean1.setId(singleBean.getId());
                            singleBean1.setImg_url(hostUrl.replace("/", "%2F"));
                            singleBean1.setWardrobe_type(singleBean.getWardrobe_type());
                            singleBean1.setGroup_sort(singleBean.getGroup_sort());
                            singleBean1.setChild_sort(singleBean.getChild_sort());
                            singleBean1.setRemarks(singleBean.getRemarks());
                            singleBean1.setMark(singleBean.getMark());
                            singleBean1.setBrand(singleBean.getBrand());
                            singleBean1.setBuy_time(singleBean.getBuy_time());
                            singleBean1.setColor(singleBean.getColor());
                            singleBean1.setLocation(singleBean.getLocation());
                            singleBean1.setReason(singleBean.getReason());
                            singleBean1.setMaterial(singleBean.getMaterial());
                            singleBean1.setMsize(singleBean.getMsize());
                            singleBean1.setPid(singleBean.getPid());
                            singleBean1.setUser_id(singleBean.getUser_id());
                            singleBean1.setUserid(singleBean.getUserid());
                            singleBean1.setTrynum(singleBean.getTrynum());
                            singleBean1.setSize(singleBean.getSize());
                            singleBean1.setWardrobe_name(singleBean.getWardrobe_name());
                            singleBean1.setPrice(singleBean.getPrice());
                            sucessList.add(singleBean1);
                            put(CALLBACK_BODY, "filename=${object}&param=" + json);
                        } catch (Exception e) {
                            APPDataInfo.unCeHandler(e.toString(),4);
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
        }catch (Exception e){
            APPDataInfo.unCeHandler(e.toString(),5);
            e.printStackTrace();
        }



        // The callbacks below drive the queue. Each one removes the head and either uploads the
        // next entry or ends the chain by notifying the listener.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                try {
                    // The original file is removed only when it exists and its name contains
                    // jiaonang, and then FileUtil.ablumUpdate is called with its path. In queue
                    // mode filePath is empty, so this step is skipped.
                    if (!StringUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists() && file.getName().contains("jiaonang")) {
                            file.delete();
                            FileUtil.ablumUpdate(mContext, filePath);
                        }
                    }
                    // The uploaded file, which is the compressed copy, is deleted whenever it
                    // exists.
                    if (!StringUtils.isEmpty(uploadFilePath)) {
                        File file = new File(uploadFilePath);
                        if (file.exists()) {
                            file.delete();
                            FileUtil.ablumUpdate(mContext, uploadFilePath);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // Drops the entry that just finished. For example, with the queue [a, b], the
                    // first success removes a and updata uploads b; the second removes b, and the
                    // listener then receives a sucessList holding two copies.
                    if (listData != null && !listData.isEmpty()) {
                        listData.remove(0);
                    }
                    if (onUploadFile != null) {
                        if (listData != null && !listData.isEmpty()) {
                            updata(singleBean);
                        } else {
                            onUploadFile.onUploadFileSuccess(sucessList);
                        }
                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                }catch (Exception e){
                    APPDataInfo.unCeHandler(e.toString(),6);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                try {
                    // A failed put is dropped from the queue just like a successful one, so later
                    // entries are still tried.
                    if (listData != null && !listData.isEmpty()) {
                        listData.remove(0);
                    }
                    if (onUploadFile != null) {
                        if (listData != null && !listData.isEmpty()) {
                            updata(singleBean);
                        } else {
                            try {

                                // If the last put failed with a service exception, the chain still
                                // ends as a success with sucessList, and the local files are
                                // deleted as after a success. sucessList holds a copy for every
                                // request built, including failed ones. If only a client exception
                                // is present, failure is reported and the files are kept.
                                if (serviceException != null) {
                                    onUploadFile.onUploadFileSuccess(sucessList);
                                    try {
                                        if (!StringUtils.isEmpty(filePath)) {
                                            File file = new File(filePath);
                                            if (file.exists() && file.getName().contains("jiaonang")) {
                                                file.delete();
                                                FileUtil.ablumUpdate(mContext, filePath);
                                            }
                                        }
                                        if (!StringUtils.isEmpty(uploadFilePath)) {
                                            File file = new File(uploadFilePath);
                                            if (file.exists()) {
                                                file.delete();
                                                FileUtil.ablumUpdate(mContext, uploadFilePath);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    onUploadFile.onUploadFileFailed("上传失败");
                                }
                            } catch (Exception e) {
                                onUploadFile.onUploadFileFailed("上传失败");
                            }
                        }
                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                    // This logging runs after the listener has already been notified.
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.d(TAG, "ErrorCode=" + serviceException.getErrorCode());
                        Log.d(TAG, "RequestId=" + serviceException.getRequestId());
                        Log.d(TAG, "HostId=" + serviceException.getHostId());
                        Log.d(TAG, "RawMessage=" + serviceException.getRawMessage());
                    }
                }catch (Exception e ){
                    APPDataInfo.unCeHandler(e.toString(),7);
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Optional, because getToken already sets the listener it is given.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }
}
