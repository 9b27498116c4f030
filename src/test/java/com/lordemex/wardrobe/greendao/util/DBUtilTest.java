/*
 * Checks DBUtil's sort, calendar and reminder storage. Sort rows are looked up for the signed-in
 * user and current wardrobe from PrefManager, with a fallback to default rows whose userid is
 * test. The first-start seed comes from parsing APPDataInfo.test with Gson. Calendar rows are
 * scoped by user and wardrobe and returned newest first by their time string. Reminders come back
 * in time-of-day order and can be fetched by time or id.
 */
package com.lordemex.wardrobe.greendao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SortBean;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = GApp.class)
public class DBUtilTest {

    /**
     * Builds a sort row in memory only; nothing is stored until insertData.
     */
    private static SortDataBean sort(String key, String value, String userid, String wardrobe) {
        SortDataBean bean = new SortDataBean();
        bean.setData_key(key);
        bean.setData_value(value);
        bean.setUserid(userid);
        bean.setWardrobe_name(wardrobe);
        return bean;
    }

    /**
     * The DBUtil queries read the user and wardrobe from these prefs each time they run, so
     * switching them between calls changes the scope.
     */
    private static void signIn(String userId, String wardrobe) {
        PrefManager.setPrefString(Config.USER_ID, userId);
        PrefManager.setPrefString(Config.WARDROBE_TAG, wardrobe);
    }

    @Test
    public void firstStartSeedLeavesDefaultSortsQueryable() {
        // Each test starts with no sort rows, as this assertion requires.
        assertTrue(DBUtil.isSortEmpty());
        // as WelcomeActivity seeds on a first start
        SortBean sortBean = new Gson().fromJson(APPDataInfo.test, SortBean.class);
        for (SortDataBean data : sortBean.getSorts()) {
            DBUtil.insertData(data);
        }
        assertFalse(DBUtil.isSortEmpty());
        assertEquals(sortBean.getSorts().size(), DBUtil.queryAllSorts().size());

        // wardrobe_sort holds the group names, comma-separated. Each group name is also a key
        // whose row holds that group's child sorts.
        SortDataBean groups = DBUtil.querySort("wardrobe_sort");
        assertNotNull(groups);
        assertEquals("test", groups.getUserid());
        for (String group : groups.getData_value().split(",")) {
            assertNotNull("child sorts of " + group, DBUtil.querySort(group));
        }
        for (String key : new String[]{"occasion", "inspiration", "newColors", "season", "material",
                "branch", "size", "style", "locations", "wardrobe_manage"}) {
            assertNotNull(key, DBUtil.querySort(key));
        }
        // a signed-in user without own rows reads the defaults too
        signIn("u1", "我的衣橱");
        // u1 has no rows of its own, so querySort returns the seeded default value.
        assertEquals(groups.getData_value(), DBUtil.querySort("wardrobe_sort").getData_value());
    }

    @Test
    public void querySortReadsTheUsersCurrentWardrobeAndFallsBackToDefaults() {
        DBUtil.insertData(sort("style", "default", "test", "我的衣橱"));
        DBUtil.insertData(sort("style", "mine A", "u1", "A"));
        DBUtil.insertData(sort("style", "mine B", "u1", "B"));
        DBUtil.insertData(sort("style", "other user", "u2", "C"));
        // For color, u1's own row in A has an empty value, and the default row has an empty
        // wardrobe name.
        DBUtil.insertData(sort("color", "", "u1", "A"));
        DBUtil.insertData(sort("color", "#fff", "test", ""));

        // An empty user id reads the default row, even though wardrobe A holds a row of u1.
        signIn("", "A");
        assertEquals("default", DBUtil.querySort("style").getData_value());
        signIn("u1", "A");
        assertEquals("mine A", DBUtil.querySort("style").getData_value());
        signIn("u1", "B");
        assertEquals("mine B", DBUtil.querySort("style").getData_value());
        // no row in this wardrobe, and an empty own value: both fall back to the default row
        signIn("u1", "C");
        assertEquals("default", DBUtil.querySort("style").getData_value());
        signIn("u1", "A");
        // The default color row is found although its wardrobe name is empty, so the fallback
        // ignores the wardrobe.
        assertEquals("#fff", DBUtil.querySort("color").getData_value());
        // queryOtherSort names the wardrobe and has no fallback
        assertEquals("mine B", DBUtil.queryOtherSort("B", "style").getData_value());
        // C holds only u2's row, so the lookup for u1 in C finds nothing.
        assertNull(DBUtil.queryOtherSort("C", "style"));
    }

    @Test
    public void calendarDaysAreScopedAndNewestFirst() {
        signIn("u1", "A");
        DBUtil.insertData(new CalenderBean("1000", "u1", "A", 3, "a.png", "2024-3-5", "2024", "3"));
        DBUtil.insertData(new CalenderBean("3000", "u1", "A", 3, "b.png,c.png", "2024-3-5", "2024", "3"));
        DBUtil.insertData(new CalenderBean("2000", "u1", "A", 3, "d.png", "2024-3-9", "2024", "3"));
        DBUtil.insertData(new CalenderBean("4000", "u1", "B", 3, "e.png", "2024-3-5", "2024", "3"));
        DBUtil.insertData(new CalenderBean("5000", "u2", "A", 3, "f.png", "2024-3-5", "2024", "3"));
        DBUtil.insertData(new CalenderBean("6000", "u1", "A", 3, "g.png", "2024-4-1", "2024", "4"));

        // Only u1's rows in A for 2024, month 3 match: 1000, 3000 and 2000. They come back ordered
        // 3000, 2000, 1000.
        List<CalenderBean> march = DBUtil.queryCalender("2024", "3");
        assertEquals(3, march.size());
        assertEquals("3000", march.get(0).getLTime());
        assertEquals("2000", march.get(1).getLTime());
        // Two rows share 2024-3-5, and the date lookup returns the newer one, 3000.
        assertEquals("b.png,c.png", DBUtil.queryCalender("2024-3-5").getImg_url());
        // The picture lookup matches a name inside a comma-separated list: c.png is found in
        // b.png,c.png.
        assertEquals(1, DBUtil.queryListCalender("c.png").size());
        // findCalender takes the user and wardrobe as arguments, so it reaches wardrobe B outside
        // the current one.
        assertEquals("e.png", DBUtil.findCalender("u1", "B", "2024-3-5").getImg_url());
        // The four rows are u1's in A across both months; B's and u2's rows are not counted.
        assertEquals(4, DBUtil.queryAllCalender().size());
    }

    @Test
    public void remindersComeInTimeOrder() {
        // The later time is inserted first, so the order checked below comes from the query, not
        // from insertion.
        DBUtil.insertData(new AlarmModel(2L, "21:30", 21, 30, "胶囊衣橱", "", "b", true, false, 0));
        DBUtil.insertData(new AlarmModel(1L, "08:05", 8, 5, "胶囊衣橱", "", "a", false, false, 0));
        List<AlarmModel> all = DBUtil.queryAll2();
        assertEquals("08:05", all.get(0).getTime());
        assertEquals("21:30", all.get(1).getTime());
        assertEquals("b", DBUtil.queryTime("21:30").getContent());

        // The row fetched by id is edited and saved with updateData, then deleted, and each change
        // shows in the lookup by time.
        AlarmModel model = DBUtil.queryItemid(1L);
        model.setContent("changed");
        DBUtil.updateData(model);
        assertEquals("changed", DBUtil.queryTime("08:05").getContent());
        DBUtil.deleteData(model);
        assertNull(DBUtil.queryTime("08:05"));
    }
}
