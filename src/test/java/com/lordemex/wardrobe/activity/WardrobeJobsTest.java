/*
 * Covers wardrobes on the new home tab. The test adds a second wardrobe through the wardrobe
 * manager and checks how the name list is stored. It then seeds items into both wardrobes, opens
 * MainActivity and reads the section titles of the tab's visible page. Picking the other wardrobe
 * from the title's popup list saves it in the WARDROBE_TAG pref and changes the sections. A
 * recreate of the activity must then rebuild the same sections. Categories, sign-in and waiting
 * come from BackendTestBase.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.NewHomeFragment;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Several wardrobes: one is added in the wardrobe manager, chosen from the wardrobe tab's title,
 * and the tab then shows that wardrobe's items only.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class WardrobeJobsTest extends BackendTestBase {

    /**
     * Stores one item for user u_wd under group 上衣. The id also sets the create time
     * (1700000000000 plus the id) and the image name. An empty child sort is allowed; the tab
     * lists such an item as "无分类".
     */
    private static void item(long id, String wardrobe, String child) {
        SingleBean bean = new SingleBean();
        bean.setId(id);
        bean.setCreate_time(String.valueOf(1700000000000L + id));
        bean.setUser_id("u_wd");
        bean.setWardrobe_name(wardrobe);
        bean.setWardrobe_type(1);
        bean.setImg_url("pid901%2Fpicture%2Fu_wd%2F" + id + ".webp");
        bean.setGroup_sort("上衣");
        bean.setChild_sort(child);
        DBSingleUtil.insertData(bean);
    }

    /** The section titles ("child sort (count)") the wardrobe tab shows on its current page. */
    private static List<String> shownSections(View root) {
        // The pager's pages get children and visibility only after a measure and layout pass, so
        // this runs before any titles are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        collect(root, titles);
        return titles;
    }

    /**
     * Walks the view tree depth first and skips every view that is not VISIBLE together with its
     * whole subtree. Titles on hidden pages are therefore not collected.
     */
    private static void collect(View view, List<String> titles) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a TextView with the id tv_title counts, so other view types that reuse the id are
        // ignored.
        if (view.getId() == R.id.tv_title && view instanceof TextView) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void chosenWardrobeShowsOnlyItsItems() throws Exception {
        seedSorts();
        signIn("u_wd");

        // Me -> 衣橱管理: a second wardrobe
        CustomWardrobeManageActivity manage = Robolectric.buildActivity(CustomWardrobeManageActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), CustomWardrobeManageActivity.class)
                        .putExtra("type", "wardrobe_manage")).setup().get();
        // btn_add starts AddSortNameActivity. The test rebuilds it from the intent the manager
        // queued.
        manage.findViewById(R.id.btn_add).performClick();
        AddSortNameActivity add = Robolectric.buildActivity(AddSortNameActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.ed_name)).setText("老家衣橱");
        add.findViewById(R.id.tv_right).performClick();
        // The save completes asynchronously, and the add screen closes once it is done.
        idleUntil(add::isFinishing);
        // The stored value is a comma-separated list with the new name first: "老家衣橱,我的衣橱".
        assertEquals("老家衣橱,我的衣橱", DBUtil.querySort("wardrobe_manage").getData_value());

        // The items are inserted before MainActivity is built, so the tab loads them when it
        // starts. Item 3 has an empty child sort.
        item(1, "我的衣橱", "T恤");
        item(2, "老家衣橱", "衬衫");
        item(3, "老家衣橱", "");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = homeTab(main.get());
        assertEquals("我的衣橱", ((TextView) tab.findViewById(R.id.tv_wardrobe)).getText().toString());
        // Only item 1 is in 我的衣橱, which gives one section, T恤（1）.
        assertEquals(List.of("T恤（1）"), shownSections(tab.findViewById(R.id.viewPager)));

        tab.findViewById(R.id.tv_wardrobe).performClick();
        // Clicking the title opens a popup window. The popup is found through the application
        // shadow, because it is not part of the activity's view tree.
        ListView wardrobes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_item);
        // The list holds both wardrobes in the stored order, so position 0 is 老家衣橱.
        assertEquals(2, wardrobes.getAdapter().getCount());
        assertEquals("老家衣橱", wardrobes.getAdapter().getItem(0));
        shadowOf(wardrobes).performItemClick(0);
        // Runs the work that the item click posted before the pref and the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("老家衣橱", PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        assertEquals("老家衣橱", ((TextView) tab.findViewById(R.id.tv_wardrobe)).getText().toString());
        List<String> sections = shownSections(tab.findViewById(R.id.viewPager));
        assertEquals(2, sections.size());
        // 老家衣橱 holds items 2 and 3, which give one 衬衫 section and one 无分类 section. Their order is
        // not checked.
        assertTrue(sections.toString(), sections.containsAll(List.of("衬衫（1）", "无分类（1）")));

        // turning the screen rebuilds the tab's pages from their saved state
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, the activity and its fragments are new, so the tab is looked up again
        // instead of reusing the old view.
        assertEquals(sections, shownSections(homeTab(main.get()).findViewById(R.id.viewPager)));
    }

    /**
     * Returns the view of the first NewHomeFragment attached to the activity, or null when there
     * is none.
     */
    private static View homeTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewHomeFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
