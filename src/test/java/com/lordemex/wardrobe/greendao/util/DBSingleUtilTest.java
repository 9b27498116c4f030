/*
 * Checks the DBSingleUtil queries over stored SingleBean rows. They cover scoping by the signed-in
 * user and current wardrobe read from PrefManager, filters on group, child, colour, season text,
 * brand and picture URL, and the order chosen by ReqInfo.screen. signIn sets user u1 and wardrobe
 * A before each test. The add helpers insert beans whose createTime sets the default order, which
 * the expected lists show to be newest first. Fields set after insert must be written with
 * updateData before querying.
 */
package com.lordemex.wardrobe.greendao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = GApp.class)
public class DBSingleUtilTest {

    @Before
    public void signIn() {
        // The scoped queries read these two prefs, so tests that switch WARDROBE_TAG depend on
        // this reset.
        PrefManager.setPrefString(Config.USER_ID, "u1");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "A");
    }

    /**
     * Adds a row for the signed-in user u1 in wardrobe A.
     */
    private static SingleBean add(String img, long createTime, int type, String group, String child) {
        return add(img, createTime, type, group, child, "u1", "A");
    }

    private static SingleBean add(String img, long createTime, int type, String group, String child,
                                  String user, String wardrobe) {
        // createTime is stored as the text form of the number. The remaining empty strings and
        // zero values leave unused fields blank.
        SingleBean bean = new SingleBean(0, createTime + "", user, wardrobe, type, img, group, child,
                "", "", 0.0, "", "", "", "", "", "", "", 0);
        DBSingleUtil.insertData(bean);
        return bean;
    }

    private static List<String> imgs(List<SingleBean> list) {
        List<String> out = new ArrayList<>();
        for (SingleBean bean : list) {
            out.add(bean.getImg_url());
        }
        return out;
    }

    private static List<String> list(String... items) {
        List<String> out = new ArrayList<>();
        for (String item : items) {
            out.add(item);
        }
        return out;
    }

    @Test
    public void queriesSeeOnlyTheCurrentUserAndWardrobe() {
        add("mine", 1000, 1, "上衣", "T恤");
        add("other wardrobe", 2000, 1, "上衣", "T恤", "u1", "B");
        add("other user", 3000, 1, "上衣", "T恤", "u2", "A");

        // The rows of wardrobe B and of user u2 are hidden from these scoped queries, including
        // the exact picture URL lookup.
        assertEquals(list("mine"), imgs(DBSingleUtil.queryAllSingle(1)));
        assertEquals(list("mine"), imgs(DBSingleUtil.queryAllGroupSingle("上衣", 1)));
        assertNull(DBSingleUtil.queryImgUrlSingle("other wardrobe"));
        // the backup of the user's data spans its wardrobes
        assertEquals(list("other wardrobe", "mine"), imgs(DBSingleUtil.queryAll()));

        // Changing the pref changes the scope without touching the rows.
        PrefManager.setPrefString(Config.WARDROBE_TAG, "B");
        assertEquals(list("other wardrobe"), imgs(DBSingleUtil.queryAllSingle(1)));
    }

    @Test
    public void groupAndChildFilters() {
        add("t-shirt", 1, 1, "上衣", "T恤");
        add("shirt", 2, 1, "上衣", "衬衫");
        add("no child", 3, 1, "上衣", "");
        add("null child", 4, 1, "上衣", null);
        add("jeans", 5, 1, "裤子", "牛仔裤");
        add("outfit", 6, 2, "上衣", "");

        // All four type-1 上衣 items come back, newest first, while the type-2 outfit and the 裤子
        // item are left out.
        assertEquals(list("null child", "no child", "shirt", "t-shirt"), imgs(DBSingleUtil.queryAllGroupSingle("上衣", 1)));
        assertEquals(list("t-shirt"), imgs(DBSingleUtil.queryAllChildSingle("上衣", "T恤", 1)));
        // An empty child name matches both the empty string and null.
        assertEquals(list("null child", "no child"), imgs(DBSingleUtil.queryAllChildSingle("上衣", "", 1)));
        assertEquals(list("outfit"), imgs(DBSingleUtil.queryAllChildSingle("上衣", "", 2)));

        ReqInfo req = new ReqInfo();
        req.wardrobe_type = 1;
        req.groupName = "上衣";
        // In a ReqInfo query the child name 无分类 selects the same unclassified rows that an empty
        // child selects above.
        req.childName = "无分类";
        assertEquals(list("null child", "no child"), imgs(DBSingleUtil.queryAllSingle(req)));
        req.childName = "衬衫";
        assertEquals(list("shirt"), imgs(DBSingleUtil.queryAllSingle(req)));
        // Empty group and child names apply no filter, so all five type-1 rows return and the
        // type-2 outfit does not.
        req.groupName = "";
        req.childName = "";
        assertEquals(5, DBSingleUtil.queryAllSingle(req).size());
    }

    @Test
    public void screenPicksTheOrder() {
        // Create times 3, 2 and 1 make the default order cheap, dear, worn.
        SingleBean cheap = add("cheap", 3, 1, "上衣", "");
        SingleBean dear = add("dear", 2, 1, "上衣", "");
        SingleBean worn = add("worn", 1, 1, "上衣", "");
        cheap.setPrice(10);
        cheap.setBuy_time("2024-01-02");
        dear.setPrice(99.5);
        dear.setBuy_time("2023-12-31");
        worn.setPrice(50);
        worn.setTrynum(7);
        worn.setBuy_time("2024-05-01");
        DBSingleUtil.updateData(cheap);
        DBSingleUtil.updateData(dear);
        DBSingleUtil.updateData(worn);

        ReqInfo req = new ReqInfo();
        req.wardrobe_type = 1;
        assertEquals(list("cheap", "dear", "worn"), imgs(DBSingleUtil.queryAllSingle(req)));
        // Screen 1 puts the most-worn item first: worn has trynum 7, the others 0.
        req.screen = "1";
        assertEquals("worn", DBSingleUtil.queryAllSingle(req).get(0).getImg_url());
        // Screen 2 orders by price, high to low: 99.5, 50, 10.
        req.screen = "2";
        assertEquals(list("dear", "worn", "cheap"), imgs(DBSingleUtil.queryAllSingle(req)));
        // Screen 3 orders by buy time, latest first: 2024-05-01, 2024-01-02, 2023-12-31.
        req.screen = "3";
        assertEquals(list("worn", "cheap", "dear"), imgs(DBSingleUtil.queryAllSingle(req)));
        // Screen 4 orders by price, low to high: 10, 50, 99.5.
        req.screen = "4";
        assertEquals(list("cheap", "worn", "dear"), imgs(DBSingleUtil.queryAllSingle(req)));
        // queryPriceSingle orders by price high to low, like screen 2.
        assertEquals(list("dear", "worn", "cheap"), imgs(DBSingleUtil.queryPriceSingle("上衣", "", 1)));
    }

    @Test
    public void colourSeasonAndBrandFilters() {
        SingleBean red = add("red", 1, 1, "上衣", "");
        SingleBean blue = add("blue", 2, 1, "上衣", "");
        // The colour is stored as one string, hex code then name, and filters match it whole.
        red.setColor("#FF0000-红色");
        red.setReason("春,夏");
        red.setBrand("优衣库");
        blue.setColor("#0000FF-蓝色");
        blue.setReason("秋,冬");
        DBSingleUtil.updateData(red);
        DBSingleUtil.updateData(blue);

        assertEquals(list("red"), imgs(DBSingleUtil.queryColorSingle("#FF0000-红色", 1)));
        // The overload without a type, given 全部, returns both rows whatever their colour, newest
        // first.
        assertEquals(list("blue", "red"), imgs(DBSingleUtil.queryColorSingle("全部")));
        // The season field is comma-separated, so 夏 matches only the row holding 春,夏.
        assertEquals(list("red"), imgs(DBSingleUtil.queryReasonSingle("夏", 1)));
        assertEquals(list("blue"), imgs(DBSingleUtil.queryReasonSingle("秋", 1)));
        assertEquals(list("red"), imgs(DBSingleUtil.queryBrandSingle("优衣库", 1)));

        ReqInfo req = new ReqInfo();
        req.wardrobe_type = 1;
        req.color = "#0000FF-蓝色";
        assertEquals(list("blue"), imgs(DBSingleUtil.queryAllSingle(req)));
    }

    @Test
    public void picturesFindTheirItemsAndOutfits() {
        add("pid901/a.webp", 1, 1, "上衣", "");
        add("pid901/b.webp", 2, 1, "裤子", "");
        SingleBean outfit = add("pid901/outfit.webp", 3, 2, "通勤", "");
        // An outfit lists its items' pictures in location, separated by commas.
        outfit.setLocation("pid901/a.webp,pid901/b.webp");
        DBSingleUtil.updateData(outfit);
        add("pid901/other-outfit.webp", 4, 2, "通勤", "");

        assertEquals(1, DBSingleUtil.queryImgUrlSingle("pid901/a.webp").getWardrobe_type());
        assertEquals(2, DBSingleUtil.queryImgUrlSingle("pid901/outfit.webp").getWardrobe_type());
        assertNotNull(DBSingleUtil.queryEqImgUrlSingle("pid901/b.webp", 1));
        // queryEqImgUrlSingle also matches the wardrobe type. b.webp is type 1, so asking for type
        // 2 gives null.
        assertNull(DBSingleUtil.queryEqImgUrlSingle("pid901/b.webp", 2));
        // Only the outfit whose location contains a.webp is returned, since the other outfit has
        // no location set.
        assertEquals(list("pid901/outfit.webp"), imgs(DBSingleUtil.queryImgUrlColloncation("pid901/a.webp")));
    }
}
