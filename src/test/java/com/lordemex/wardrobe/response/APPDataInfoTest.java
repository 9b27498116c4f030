/*
 * Runs a sort rename and a cloud sync against the backend that BackendTestBase provides. An item
 * is inserted locally and uploaded, then the group 上衣 is renamed to 上装 through
 * APPDataInfo.updataSort. The test then checks the local sort rows and items. Next the user's
 * local sorts and items are deleted, and APPDataInfo.getAllData must bring back the renamed group,
 * its child sorts and the item with its id. Each asynchronous call is awaited with idleUntil on a
 * value its callback fills.
 */
package com.lordemex.wardrobe.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sort edits go to the backend and follow locally; cloud sync brings the user's data back.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class APPDataInfoTest extends BackendTestBase {

    @Test
    public void renamedGroupTakesItsChildSortsAndItemsAndComesBackFromTheCloud() throws Exception {
        // The seeded default rows belong to user test. After the rename, the wardrobe_sort row
        // must belong to u_sort, as the userid assertion checks.
        PrefManager.setPrefString(Config.USER_ID, "u_sort");
        seedSorts();
        SingleBean item = new SingleBean();
        item.setId(42L);
        item.setCreate_time("1700000000000");
        item.setUser_id("u_sort");
        item.setWardrobe_name("我的衣橱");
        item.setWardrobe_type(1);
        // The picture URL is stored percent-encoded, with %2F for each slash.
        item.setImg_url("pid901%2Fpicture%2Fu_sort%2F1.webp");
        item.setGroup_sort("上衣");
        item.setChild_sort("衬衫");
        DBSingleUtil.insertData(item);
        AtomicReference<String> stored = new AtomicReference<>();
        HttpManager.getInstance().updataWardrobe(keep(stored), item, 1);
        // The wait ends once the upload callback has filled stored with a non-null value.
        idleUntil(() -> stored.get() != null);

        SortDataBean groups = DBUtil.querySort("wardrobe_sort");
        String renamed = groups.getData_value().replace("上衣", "上装");
        AtomicReference<Object> done = new AtomicReference<>();
        // updataSort gets the row, its key, the new value, and the old and new group names.
        // done::set records the callback's result, and the wait ends only once that result is
        // non-null.
        APPDataInfo.updataSort(groups, "wardrobe_sort", renamed, "上衣", "上装", done::set);
        idleUntil(() -> done.get() != null);

        assertEquals("u_sort", DBUtil.querySort("wardrobe_sort").getUserid());
        assertEquals(renamed, DBUtil.querySort("wardrobe_sort").getData_value());
        // The child sort row now sits under the new group name and still holds 衬衫.
        assertTrue(DBUtil.querySort("上装").getData_value().contains("衬衫"));
        // The stored item's group is changed to the new name as well.
        assertEquals("上装", DBSingleUtil.queryAllSingle(1).get(0).getGroup_sort());

        // wipe the local copy; the cloud sync brings it back
        DBUtil.deleteAllSort("u_sort");
        for (SingleBean bean : DBSingleUtil.queryAll()) {
            DBSingleUtil.deleteData(bean);
        }
        APPDataInfo.getAllData();
        idleUntil(() -> !DBSingleUtil.queryAllSingle(1).isEmpty());
        List<SingleBean> back = DBSingleUtil.queryAllSingle(1);
        assertEquals(1, back.size());
        assertEquals("上装", back.get(0).getGroup_sort());
        // The id set before the upload comes back, so the restored row is the same item, not a new
        // one.
        assertEquals(42L, back.get(0).getId());
        assertEquals(renamed, DBUtil.querySort("wardrobe_sort").getData_value());
        assertEquals("u_sort", DBUtil.querySort("上装").getUserid());
    }
}
