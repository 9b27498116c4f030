/*
 * Uploads one wardrobe image, or a list of them one at a time, to OSS using short-lived STS
 * credentials from the app's server, then records the item in local greenDAO tables. getToken
 * saves the path, list and listener in fields, fetches the token, builds the client in initOss,
 * and then uploads the single path or starts the batch through updata. Each finished upload writes
 * the bean through upDataDb, drops the head of listData and calls updata again, and reports
 * success once the list is empty. All this state sits in one shared instance, so a new getToken
 * call overwrites fields that an unfinished upload still reads.
 */
package com.lordemex.wardrobe.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.utils.photo.BitmapCompressUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYunOssUploadUtil2 {
    /**
     * Keys of the callback parameter map built in uploadFile.
     */
    public static final String CALLBACK_URL ="callbackUrl";
    public static final String CALLBACK_BODY ="callbackBody";
    /**
     * Region endpoint, passed through HttpUtils.url before the client is built.
     */
    private static final String ENDPOINT = "http://oss-cn-shenzhen.aliyuncs.com";
    private static final String TAG = "AliYunOssUploadUtil";
    private ClientConfiguration conf = null;
    private OSS oss = null;
    /**
     * put and task hold only the latest request and its async handle; each uploadFile call
     * replaces both.
     */
    private PutObjectRequest put = null;
    private  OSSAsyncTask task = null;

    private Context mContext;
    /**
     * Source path for a single upload; when it is empty, getToken takes the batch route. It is
     * also deleted after every upload finishes, successful or not.
     */
    private String strUripath;
    /**
     * Pending batch paths. The head is the one being uploaded, and it is removed only after that
     * upload's result has been handled.
     */
    private List<String> listData;

    private String  mCallbackAddress = "http://www.wardrobe-host.example:9001/wardrobe/new_ossCallBack";
    // ============ 普通的oss使用模式的参数 ============
    private String bucket = "your-bucket-name";
    private String userid="";
    /**
     * Millisecond time of the current upload, used to make its object key unique.
     */
    private long creatTiem;

    /**
     * Folder on external storage where writeTxt puts its export files.
     */
    public static final String path = Environment.getExternalStorageDirectory().getPath() + "/jiaonang";

    /**
     * Shared instance created by getInstance.
     */
    private static AliYunOssUploadUtil2 aliyunOssUploadFileUtil;

    private OnUploadFile onUploadFile;

    /**
     * Object key of the current upload, shaped pid901/picture/<userid>/<millis>.webp; for user 42
     * at 1000 ms it is pid901/picture/42/1000.webp.
     */
    private String hostUrl="";

    /**
     * Serializes the user id and every stored SingleBean into one Gson JSON object, written to a
     * new <millis>.txt under path. It reports only failure, through onUploadFile, so that listener
     * must already be set by setOnUploadFile or getToken. If the folder can't be made, nothing is
     * written and no callback runs.
     */
    public void writeTxt(Activity activity){
        try {
            ReqInfo reqInfo=new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID,"");
            reqInfo.singleBeans = DBSingleUtil.queryAll();
            Gson gson=new Gson();
            String singlebean_json=gson.toJson(reqInfo);
            String txtPath=path+"/"+System.currentTimeMillis()+".txt";
            if (AliYunOssUploadUtil2.createDir(path)) {
                File top = new File(txtPath);
                if (!top.exists()) {
                    top.createNewFile();
                }
                // 打开一个随机访问文件流，按读写方式
                RandomAccessFile randomFile = new RandomAccessFile(top, "rwd");
                try {
                    // 文件长度，字节数
                    long fileLength = top.length();
                    // 将写文件指针移到文件尾。
                    randomFile.seek(fileLength);
                    // The file name is new on each call, so its length is normally 0 and the seek
                    // leaves the JSON at the start. The rwd mode makes the write reach storage
                    // synchronously.
                    randomFile.write(singlebean_json.getBytes());
                } finally {
                    randomFile.close();
                }

                // Has the media scanner index the new file so it appears in the media store.
                MediaScannerConnection.scanFile(activity, new String[]{top.getPath()}, null, null);
            }
        }catch (Exception e){
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }

    }


    /**
     * Returns true if anything already exists at the path, or if mkdirs creates the folder
     * together with any missing parents; otherwise it returns false.
     */
    public static boolean createDir(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {//判断目录是否存在
            return true;
        }
        if (!destDirName.endsWith(File.separator)) {//结尾是否以"/"结束
            destDirName = destDirName + File.separator;
        }
        if (dir.mkdirs()) {// 创建目标目录
            return true;
        } else {
            return false;
        }
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AliYunOssUploadUtil2(Context context) {
        mContext = context;
    }

    /**
     * Double-checked lazy creation under the class lock. The first caller's Context is kept, and
     * Contexts passed later are ignored.
     */
    public static AliYunOssUploadUtil2 getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil2.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil2(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }


    /**
     * A non-empty path means a single image; otherwise the list is uploaded in order. bean carries
     * the wardrobe data that is sent in the callback and saved locally. If the path is empty and
     * the list is null or empty, the token is still fetched but neither callback fires.
     */
    public void getToken(String path, List<String> list, final SingleBean bean, final OnUploadFile onUploadFile) {
        this.onUploadFile=onUploadFile;
        strUripath = path;
        userid=PrefManager.getPrefString(Config.USER_ID,"");
        listData=list;
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        // The response must hold a Credentials object with SecurityToken,
                        // AccessKeyId and AccessKeySecret. A missing key throws JSONException,
                        // which ends in the failure callback below.
                        JSONObject Credentials = new JSONObject(result.getDataStr()).getJSONObject("Credentials");
                        if (Credentials != null) {
                            String token = Credentials.getString("SecurityToken");
                            String AccessKeyId = Credentials.getString("AccessKeyId");
                            String AccessKeySecret = Credentials.getString("AccessKeySecret");
                            initOss(AccessKeyId, AccessKeySecret, token);

                            if (!StringUtils.isEmpty(strUripath)) {// 单个上传
                                // The key goes into fields because uploadFile reads hostUrl rather
                                // than a parameter.
                                creatTiem = System.currentTimeMillis();
                                hostUrl = "pid901/picture/" + userid + "/" + creatTiem + ".webp";
                                // Compresses the source image to a new local Uri, which uploadFile
                                // sends and later deletes.
                                Uri uri = BitmapCompressUtils.compressTransparentImageUri(mContext, strUripath);

                                uploadFile(uri, bean);


                            } else {// 批量
                                if (listData != null && !listData.isEmpty()) {
                                    updata(bean);
                                }
                            }
                        }


                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                } catch (Exception e) {
                    onUploadFile.onUploadFileFailed("上传失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Request request, int id) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });

    }




    /**
     * Uploads the head of listData under a fresh key. Blank paths are removed and skipped by
     * recursion; if only blank paths remain, it returns with no callback. Errors are rethrown, so
     * the caller's catch turns them into the failure callback.
     */
    private void updata(final SingleBean bean) {
        creatTiem = System.currentTimeMillis();
        hostUrl = "pid901/picture/" + userid + "/" + creatTiem + ".webp";
        try {
            String pathBack = listData.get(0);
            if (StringUtils.isEmpty(pathBack)) {
                listData.remove(0);
                if (!listData.isEmpty()) {
                    updata(bean);
                }
                return;
            }

            LogUtil.d("myossupload", "--批量-path-" + pathBack);

            Uri uri = BitmapCompressUtils.compressTransparentImageUri(mContext, pathBack);

            uploadFile(uri, bean);
        } catch (Exception e) {
            LogUtil.d("myossupload", "---Exception-" + e.toString());
            throw new RuntimeException(e);

        }
    }

    /**
     * Builds the STS-authorized client with 5*60*1000 = 300000 ms (five-minute) connection and
     * socket timeouts, at most 5 concurrent requests and 2 retries. Any exception is only printed,
     * so oss keeps whatever client it held before.
     */
    private void initOss(String appKeyId, String secretKey, String token) {
        try {
            conf = new ClientConfiguration();
            // 连接超时
            conf.setConnectionTimeout(5 * 60 * 1000);
            // socket超时
            conf.setSocketTimeout(5 * 60 * 1000);
            // 最大并发请求数
            conf.setMaxConcurrentRequest(5);
            // 失败重试次数
            conf.setMaxErrorRetry(2);
            // debug 模式, 打印日志
            OSSLog.enableLog();
            // STS 临时授权模式
            OSSStsTokenCredentialProvider credentialProvider;
            credentialProvider = new OSSStsTokenCredentialProvider(appKeyId, secretKey, token);

            oss = new OSSClient(mContext, com.lordemex.wardrobe.network.HttpUtils.url(ENDPOINT), credentialProvider, conf);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Builds a PUT of uri to bucket under hostUrl, attaches the server callback and starts the
     * upload asynchronously; its completion drives the batch and the local write. If building the
     * request throws, it reports failure and starts nothing.
     */
    private void uploadFile(final Uri uri, final SingleBean bean) {
        try {

            LogUtil.d("myossupload", "---uploadFile-" + uri);
            // 构造上传请求
            put = new PutObjectRequest(bucket, hostUrl, uri);

            /**
             * 设置上传类型
             */

            ObjectMetadata metadata=new ObjectMetadata();
            metadata.setContentType("application/octet-stream");// 二进制流
            // The later call wins, so objects go up as image/png.
            metadata.setContentType("image/png");
            put.setMetadata( metadata );
            // 开启 CRC 校验
            put.setCRC64(OSSRequest.CRC64Config.YES);
            //设置上传回调
            if (!TextUtils.isEmpty(mCallbackAddress)) {
                // Double-brace map: inside it, put(...) is HashMap.put, not the field named put.
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put(CALLBACK_URL, com.lordemex.wardrobe.network.HttpUtils.url(mCallbackAddress));
                        try {


                            // The bean is changed in place, so the values set here are also what
                            // upDataDb stores and what later batch items start from.
                            if ("无分类".equals(bean.getChild_sort())) {
                                bean.setChild_sort("");
                            }
                            // A bean with id 0 gets the current millisecond time as its create
                            // time; in a batch this is reset for every image.
                            if (bean.getId() == 0) {

                                bean.setCreate_time(System.currentTimeMillis() + "");
                            }
                            // Stores the key with each / written as %2F, so
                            // pid901/picture/42/1000.webp becomes
                            // pid901%2Fpicture%2F42%2F1000.webp.
                            bean.setImg_url(hostUrl.replaceAll("/", "%2F"));

                            // OSS replaces ${object} with the uploaded object key; param carries
                            // the bean as JSON.
                            put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(bean));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            // 设置上传进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });



        }catch (Exception e){
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
            return;
        }
        // 异步上传
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                try {

                    if (listData != null && !listData.isEmpty()) {
                        LogUtil.d("myossupload", "--批量-listData.size()-" + listData.size());

                        // Saving comes before removing the head, so a failed save leaves that path
                        // in the list and ends in the failure callback.
                        upDataDb(bean);
                        listData.remove(0);
                        if (!listData.isEmpty()) {
                            updata(bean);
                        }else{
                            onUploadFile.onUploadFileSuccess("上传成功");
                        }

                    } else {
                        upDataDb(bean);
                        onUploadFile.onUploadFileSuccess("上传成功");
                    }
                }catch (Exception e){
                    onUploadFile.onUploadFileFailed("上传失败");
                    e.printStackTrace();
                }
                try {
                    // Removes both the source at strUripath and the compressed copy, whether or
                    // not the save above worked.
                    BitmapCompressUtils.deleteLocalImageUri(mContext,strUripath);
                    BitmapCompressUtils.deleteLocalImageUri(mContext,uri.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }



            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                try {
                    if (listData != null && !listData.isEmpty()) {
                        LogUtil.d("myossupload", "--批量-listData.size()-" + listData.size());
                        try {
                            // As for a single upload, only a service exception still writes the
                            // item. A local failure, such as the network's, stops the batch here
                            // and keeps this path first in the list for another try.
                            if (serviceException == null) {
                                onUploadFile.onUploadFileFailed("上传失败");
                            } else {
                                // Same order as on success: save, drop the head, then continue or
                                // finish.
                                upDataDb(bean);

                                listData.remove(0);
                                if (!listData.isEmpty()) {
                                    updata(bean);
                                }else {
                                    onUploadFile.onUploadFileSuccess("上传成功");
                                }
                            }
                        }catch (Exception e){
                            onUploadFile.onUploadFileFailed("上传失败");
                            // After reporting failure, the exception is rethrown and caught by the
                            // outer handler, which only prints it.
                            throw new RuntimeException(e);
                        }


                    } else {
                        try {
                            // 服务端异常时仍写入本地数据库
                            if (serviceException != null) {

                                upDataDb(bean);
                                onUploadFile.onUploadFileSuccess("上传成功");
                            } else {
                                onUploadFile.onUploadFileFailed("上传失败");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onUploadFile.onUploadFileFailed("上传失败");
                        }
                    }
                    try {
                        BitmapCompressUtils.deleteLocalImageUri(mContext,strUripath);
                        BitmapCompressUtils.deleteLocalImageUri(mContext,uri.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    // Service error details are only logged; the outcome was already reported
                    // above.
                    if (serviceException != null) {
                        // 服务异常
                        Log.d(TAG, "ErrorCode=" + serviceException.getErrorCode());
                        Log.d(TAG, "RequestId=" + serviceException.getRequestId());
                        Log.d(TAG, "HostId=" + serviceException.getHostId());
                        Log.d(TAG, "RawMessage=" + serviceException.getRawMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Type 3 items go to a calendar row found by user, wardrobe name and buy time; all other types
     * insert or update a SingleBean. Any error is rethrown so the upload callbacks report failure.
     */
    private void upDataDb(SingleBean bean) {
        try {
            LogUtil.d("myossupload", "-upDataDb getImg_url---" + bean.toString());
            if(3==bean.getWardrobe_type()){
                String wardrobe_name=bean.getWardrobe_name();
                String buy_time =bean.getBuy_time();

                // Null means no calendar entry exists yet for this user, name and buy time.
                CalenderBean calenderBean=  DBUtil.findCalender(bean.getUser_id(),wardrobe_name,buy_time);
                if(calenderBean ==null){
                    // mark starts as this image, so later images of the batch are added to it.
                    bean.setMark(bean.getImg_url());
                    CalenderBean calenderBean2 = new CalenderBean(bean.getCreate_time()+"",bean.getUser_id(), wardrobe_name, bean.getWardrobe_type(), bean.getImg_url(), buy_time, bean.getGroup_sort(),bean.getChild_sort());
                    calenderBean2.setId(System.currentTimeMillis());
                    DBUtil.insertData(calenderBean2);
                }else{
                    String shij_img_url;
                    if(!StringUtils.isEmpty(bean.getMark())){
                        // Newest image first: mark a and image b give b,a. The bean keeps this
                        // list for the next image.
                        shij_img_url= bean.getImg_url()+","+bean.getMark();
                    }else{
                        shij_img_url= bean.getImg_url();
                    }
                    bean.setMark(shij_img_url);
                    calenderBean.setImg_url(shij_img_url);
                    DBUtil.updateData(calenderBean);
                }
            }else {
                LogUtil.d("myossupload", "-upDataDb bean.getId()---" + bean.getId());
                // The inserted copy gets the current millisecond time as its id while the bean
                // keeps id 0, so each image of a batch inserts its own row.
                if(0 ==bean.getId()){

                    long id=System.currentTimeMillis();
                    SingleBean singleBean=new SingleBean( id,bean.getCreate_time(),bean.getUser_id(),bean.getWardrobe_name(), bean.getWardrobe_type()
                            , bean.getImg_url(), bean.getGroup_sort(), bean.getChild_sort(), bean.getColor(), bean.getReason(), bean.getPrice(), bean.getBuy_time()
                            , bean.getBrand(), bean.getLocation(), bean.getMaterial(), bean.getSize(), bean.getMark(), bean.getRemarks(),bean.getTrynum());
                    DBSingleUtil.insertData(singleBean);
                }else {
                    DBSingleUtil.updateData(bean);
                }

            }

        }catch (Exception e){
            LogUtil.d("myossupload","- upDataDb e---"+e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * 上传文件回调
     */
    public interface OnUploadFile {

        void onUploadFileSuccess(Object o);

        void onUploadFileFailed(String msg);
    }

    /**
     * Replaces the listener used by writeTxt and by any upload still in progress.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

}
