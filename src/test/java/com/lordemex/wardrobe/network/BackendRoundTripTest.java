package com.lordemex.wardrobe.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.network.listener.DownloadListener;
import com.lordemex.wardrobe.response.SearchInfo;
import com.lordemex.wardrobe.utils.AliYunOssUploadUtil2;
import com.lordemex.wardrobe.utils.PrefManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's own requests (HttpManager, AliYunOssUploadUtil2) reach the backend replacement
 * through the setting, and its replies are read the way the callers read them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class BackendRoundTripTest extends BackendTestBase {

    @Before
    public void wardrobe() {
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
    }

    /** Runs the main looper until the value arrives (callbacks come on the main thread). */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no reply", ref.get());
        return ref.get();
    }

    private static String search(String keyword) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().searchData(keep(reply), keyword, 1);
        return await(reply);
    }

    @Test
    public void loginAnswersTheStoredUser() throws Exception {
        AtomicReference<String> inserted = new AtomicReference<>();
        HttpManager.getInstance().insertUser(keep(inserted), "u_login", "小明", "");
        await(inserted);

        PrefManager.setPrefString(Config.USER_ID, "u_login");
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().login(keep(reply));
        // as WelcomeActivity: the reply is the user, which replaces the local one
        UserBean userBean = new Gson().fromJson(await(reply), UserBean.class);
        DBUserUtil.deleteData();
        DBUserUtil.insertData(userBean);
        assertEquals("u_login", DBUserUtil.queryUser().getUser_id());
        assertEquals("小明", DBUserUtil.queryUser().getUser_name());
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
    }

    @Test
    public void unknownUserGoesToTheFailurePath() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "nobody");
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().login(keep(reply));
        assertEquals("failure:404", await(reply));
    }

    @Test
    public void uploadedItemIsFoundDownloadedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager.setPrefString(Config.USER_ID, "u_oss");
        File photo = new File(context.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        SingleBean bean = new SingleBean();
        bean.setUser_id("u_oss");
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        bean.setGroup_sort("上衣");
        bean.setChild_sort("T恤");
        bean.setBrand("测试品牌");
        bean.setColor("#FF0000-红色");
        final AtomicReference<String> uploaded = new AtomicReference<>();
        AliYunOssUploadUtil2.getInstance(context).getToken(Uri.fromFile(photo).toString(), null, bean,
                new AliYunOssUploadUtil2.OnUploadFile() {
                    @Override
                    public void onUploadFileSuccess(Object o) {
                        uploaded.set(String.valueOf(o));
                    }

                    @Override
                    public void onUploadFileFailed(String msg) {
                        uploaded.set("failed: " + msg);
                    }
                });
        assertEquals("上传成功", await(uploaded));
        String imgUrl = bean.getImg_url();
        assertTrue(imgUrl, imgUrl.startsWith("pid901%2Fpicture%2Fu_oss%2F"));

        // the upload's callback told the server: search finds the item
        SearchInfo found = new Gson().fromJson(search("测试品牌"), SearchInfo.class);
        assertEquals("1000", found.getCode());
        assertEquals(1, found.getArrays().size());
        assertEquals(imgUrl, found.getArrays().get(0).getImg_url());
        assertEquals("上衣", found.getArrays().get(0).getGroup_sort());

        // the image is served back under Config.HOST
        File dir = new File(context.getCacheDir(), "dcim");
        final AtomicReference<String> saved = new AtomicReference<>();
        HttpManager.getInstance().downPic(new DownloadListener() {
            @Override
            public void onSuccess(String filePath, Response response, int taskId) {
                saved.set(filePath);
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {
            }

            @Override
            public void onFailure(int errCode, Request request, int taskId) {
                saved.set("failure:" + errCode);
            }
        }, HttpUtils.url(Config.HOST) + imgUrl, dir.getAbsolutePath());
        File file = new File(await(saved));
        assertTrue(file.getPath(), file.exists() && file.length() > 0);

        // the local row, written after the upload, is deleted through the server
        SingleBean local = null;
        for (SingleBean row : DBSingleUtil.queryAllSingle(1)) {
            if (imgUrl.equals(row.getImg_url())) {
                local = row;
            }
        }
        assertNotNull(local);
        List<SingleBean> selected = new ArrayList<>();
        selected.add(local);
        List<Integer> ids = new ArrayList<>();
        ids.add((int) local.getId());
        AtomicReference<String> deleted = new AtomicReference<>();
        HttpManager.getInstance().deleteWardrobe(keep(deleted), selected, ids, 1);
        assertEquals("1000", new JSONObject(await(deleted)).getString("code"));

        SearchInfo after = new Gson().fromJson(search("测试品牌"), SearchInfo.class);
        assertEquals("1000", after.getCode());
        assertTrue(after.getArrays().isEmpty());
    }

    @Test
    public void errorReplyCarriesCodeAndMessage() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "u_err");
        // as SearchActivity: "1001" shows msg
        JSONObject reply = new JSONObject(search(""));
        assertEquals("1001", reply.getString("code"));
        assertEquals("请输入搜索内容", reply.getString("msg"));
    }
}
