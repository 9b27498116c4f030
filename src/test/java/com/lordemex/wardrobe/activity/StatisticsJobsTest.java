/*
 * Seeds the sort lists from APPDataInfo.test and items in two wardrobes, selects one wardrobe
 * through prefs, then reads the five ViewPager tabs of SingleStatisticalActivity2. The rows helper
 * inflates each adapter row directly and keeps the rows with a non-zero count, and tap clicks the
 * first row with a given name. tab switches the pager and finds the shown fragment by class. The
 * first test follows taps into the per-child-sort screens and the item grid; the second checks a
 * row of an empty wardrobe.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.StatisticBranchFragment;
import com.lordemex.wardrobe.fragment.StatisticPriceFragment4;
import com.lordemex.wardrobe.fragment.StatisticReasonFragment3;
import com.lordemex.wardrobe.fragment.StatisticsColorFragment2;
import com.lordemex.wardrobe.fragment.StatisticsSortFragment1;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SortBean;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Me -> 单品统计: the five tabs count and add up the current wardrobe's items, and their rows open
 * the per-child-sort screens and the item grid.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class StatisticsJobsTest {

    /**
     * item pre-increments this, so the first item gets id 1 and each later one the next number;
     * nothing here resets it.
     */
    private static long id;

    private static void item(String wardrobe, String group, String child, double price, String color, String brand, String seasons) {
        SingleBean bean = new SingleBean();
        bean.setId(++id);
        bean.setCreate_time(String.valueOf(1700000000000L + id));
        bean.setUser_id("u_stat");
        bean.setWardrobe_name(wardrobe);
        // Every item is type 1, the same type for all, so type plays no part in the counts
        // checked.
        bean.setWardrobe_type(1);
        bean.setImg_url("pid901%2Fpicture%2Fu_stat%2F" + id + ".webp");
        bean.setGroup_sort(group);
        bean.setChild_sort(child);
        bean.setPrice(price);
        bean.setColor(color);
        bean.setBrand(brand);
        // The seasons go in as one comma list, so "春,夏" counts once under each of the two seasons.
        bean.setReason(seasons);
        DBSingleUtil.insertData(bean);
    }

    /** The rows of a statistics list as shown: "name count", for the rows whose count is not nil. */
    private static List<String> rows(View screen) {
        AdapterView<?> list = screen.findViewById(R.id.list_item);
        List<String> rows = new ArrayList<>();
        // getView with a null convertView inflates a fresh row each time, so no layout pass is
        // needed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String count = ((TextView) row.findViewById(R.id.tv_count)).getText().toString();
            if (!count.startsWith("0件") && !count.equals("¥ 0.00") && !count.equals("¥ 0.0")) {
                rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + count);
            }
        }
        return rows;
    }

    /** Taps the list row whose name is title. */
    private static void tap(View screen, String title) {
        AdapterView<?> list = screen.findViewById(R.id.list_item);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                // The click goes to ll_view inside the row, because the row from getView is not
                // attached to the list.
                row.findViewById(R.id.ll_view).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static View tab(SingleStatisticalActivity2 screen, int index, Class<? extends Fragment> type) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tabsCountTheWardrobeAndDrillDown() {
        // The sort lists are parsed from the APPDataInfo.test JSON as a SortBean and stored one
        // record each.
        for (SortDataBean data : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
            DBUtil.insertData(data);
        }
        PrefManager.setPrefString(Config.USER_ID, "u_stat");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        // In 我的衣橱: 上衣 has 3 items worth 100+50+200 = 350 and 裤子 has 1 worth 80. Black counts 3 and
        // white 1, each brand 2, and the seasons are 春 1, 夏 2, 秋 1, 冬 1. The 老家衣橱 item (999) is
        // left out, because WARDROBE_TAG selects 我的衣橱.
        item("我的衣橱", "上衣", "T恤", 100, "#000000-黑色", "ZARA", "春,夏");
        item("我的衣橱", "上衣", "T恤", 50, "#FFFFFF-白色", "ZARA", "夏");
        item("我的衣橱", "上衣", "衬衫", 200, "#000000-黑色", "GAP", "秋");
        item("我的衣橱", "裤子", "", 80, "#000000-黑色", "GAP", "冬");
        item("老家衣橱", "上衣", "T恤", 999, "#000000-黑色", "ZARA", "春");

        SingleStatisticalActivity2 screen = Robolectric.buildActivity(SingleStatisticalActivity2.class).setup().get();
        View sorts = tab(screen, 0, StatisticsSortFragment1.class);
        assertEquals(List.of("上衣 3件", "裤子 1件"), rows(sorts));
        View prices = tab(screen, 1, StatisticPriceFragment4.class);
        assertEquals(List.of("上衣 ¥ 350.00", "裤子 ¥ 80.00"), rows(prices));
        assertEquals(List.of("黑色 3件", "白色 1件"), rows(tab(screen, 2, StatisticsColorFragment2.class)));
        assertEquals(List.of("ZARA 2件", "GAP 2件"), rows(tab(screen, 3, StatisticBranchFragment.class)));
        assertEquals(List.of("春 1件", "夏 2件", "秋 1件", "冬 1件"), rows(tab(screen, 4, StatisticReasonFragment3.class)));

        // count per child sort, then the items of one
        tap(sorts, "上衣");
        SingleStatisticalSortActivity group = open(SingleStatisticalSortActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("上衣", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        View groupView = group.findViewById(android.R.id.content);
        assertEquals(List.of("T恤 2件", "衬衫 1件"), rows(groupView));
        AdapterView<?> groupList = groupView.findViewById(R.id.list_item);
        // Share of the first child sort: 2 of 3 上衣 items are T恤, 2/3 = 66.67% to two decimals.
        assertEquals("66.67%", ((TextView) groupList.getAdapter().getView(0, null, groupList).findViewById(R.id.tv_scale)).getText().toString());
        tap(groupView, "T恤");
        SingleSortActivity items = open(SingleSortActivity.class, shadowOf(group).getNextStartedActivity());
        assertEquals("上衣-T恤", ((TextView) items.findViewById(R.id.tv_title)).getText().toString());
        AdapterView<?> grid = items.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        // The grid holds the two T恤 items; position 1 has the 100 one, which was inserted first,
        // so the later item is listed first.
        assertEquals(100.0, ((SingleBean) grid.getAdapter().getItem(1)).getPrice(), 0.001);

        // money per child sort; items without one are "无分类"
        tap(prices, "裤子");
        SingleStatisticsChildActivity money = open(SingleStatisticsChildActivity.class, shadowOf(screen).getNextStartedActivity());
        // The 裤子 item has an empty child sort, so its money shows under 无分类, formatted with one
        // decimal here.
        assertEquals(List.of("无分类 ¥ 80.0"), rows(money.findViewById(android.R.id.content)));
    }

    @Test
    public void sortTabOfAnEmptyWardrobeShowsNoShare() {
        for (SortDataBean data : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
            DBUtil.insertData(data);
        }
        PrefManager.setPrefString(Config.USER_ID, "u_stat");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");

        SingleStatisticalActivity2 screen = Robolectric.buildActivity(SingleStatisticalActivity2.class).setup().get();
        AdapterView<?> list = tab(screen, 0, StatisticsSortFragment1.class).findViewById(R.id.list_item);
        View row = list.getAdapter().getView(0, null, list);
        // With no items the first row reads 0件, and its share is shown as 0.00%.
        assertEquals("0件", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("0.00%", ((TextView) row.findViewById(R.id.tv_scale)).getText().toString());
    }
}
