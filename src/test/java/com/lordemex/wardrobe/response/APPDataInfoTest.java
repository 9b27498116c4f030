package com.lordemex.wardrobe.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lordemex.wardrobe.backend.Backend;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.HttpUtils;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;

/**
 * Sort edits go to the backend and follow locally; cloud sync brings the user's data back.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class APPDataInfoTest {

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = Backend.start(0);
        System.setProperty(HttpUtils.BACKEND_PROPERTY, "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop(port);
        System.clearProperty(HttpUtils.BACKEND_PROPERTY);
    }

    private static void idleUntil(AtomicReference<?> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", ref.get());
    }

    @Test
    public void defaultTreeHasEveryKeyTheScreensRead() {
        SortBean sortBean = new Gson().fromJson(APPDataInfo.test, SortBean.class);
        String keys = "";
        for (SortDataBean bean : sortBean.getSorts()) {
            keys += bean.getData_key() + ";";
            assertEquals("test", bean.getUserid());
        }
        for (String key : new String[]{"wardrobe_sort", "occasion", "inspiration", "newColors", "season",
                "material", "branch", "size", "style", "locations", "wardrobe_manage"}) {
            assertTrue(key, keys.contains(key + ";"));
        }
        // every group of wardrobe_sort has its child row
        for (String group : sortBean.getSorts().get(0).getData_value().split(",")) {
            assertTrue(group, keys.contains(group + ";"));
        }
    }

    @Test
    public void renamedGroupTakesItsChildSortsAndItemsAndComesBackFromTheCloud() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "u_sort");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        if (DBUtil.isSortEmpty()) {
            for (SortDataBean data : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
                DBUtil.insertData(data);
            }
        }
        SingleBean item = new SingleBean();
        item.setId(42L);
        item.setCreate_time("1700000000000");
        item.setUser_id("u_sort");
        item.setWardrobe_name("我的衣橱");
        item.setWardrobe_type(1);
        item.setImg_url("pid901%2Fpicture%2Fu_sort%2F1.webp");
        item.setGroup_sort("上衣");
        item.setChild_sort("衬衫");
        DBSingleUtil.insertData(item);
        AtomicReference<String> stored = new AtomicReference<>();
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                stored.set(data.getDataStr());
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                stored.set("failure");
            }
        }, item, 1);
        idleUntil(stored);

        SortDataBean groups = DBUtil.querySort("wardrobe_sort");
        String renamed = groups.getData_value().replace("上衣", "上装");
        AtomicReference<Object> done = new AtomicReference<>();
        APPDataInfo.updataSort(groups, "wardrobe_sort", renamed, "上衣", "上装", done::set);
        idleUntil(done);

        assertEquals("u_sort", DBUtil.querySort("wardrobe_sort").getUserid());
        assertEquals(renamed, DBUtil.querySort("wardrobe_sort").getData_value());
        assertTrue(DBUtil.querySort("上装").getData_value().contains("衬衫"));
        assertEquals("上装", DBSingleUtil.queryAllSingle(1).get(0).getGroup_sort());

        // wipe the local copy; the cloud sync brings it back
        DBUtil.deleteAllSort("u_sort");
        for (SingleBean bean : DBSingleUtil.queryAll()) {
            DBSingleUtil.deleteData(bean);
        }
        APPDataInfo.getAllData();
        long end = System.currentTimeMillis() + 30000;
        while (DBSingleUtil.queryAllSingle(1).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<SingleBean> back = DBSingleUtil.queryAllSingle(1);
        assertEquals(1, back.size());
        assertEquals("上装", back.get(0).getGroup_sort());
        assertEquals(42L, back.get(0).getId());
        assertEquals(renamed, DBUtil.querySort("wardrobe_sort").getData_value());
        assertEquals("u_sort", DBUtil.querySort("上装").getUserid());
    }
}
