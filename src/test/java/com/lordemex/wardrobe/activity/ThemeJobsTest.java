/*
 * Checks that choosing the old style from the theme screen restarts the app into the old home
 * screen. The test first fills the database with the category tree and two items, and sets the
 * user and wardrobe prefs, because the activities read these when they start. It then opens
 * MainActivity, which shows the new home tab, and ThemeActivity. The confirmed switch sets the
 * "theme" pref, closes both screens and queues a MainActivity intent. That intent is then built
 * into a fresh MainActivity, whose fragments and first category row are checked.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.CollocationFragment;
import com.lordemex.wardrobe.fragment.HomeFragment;
import com.lordemex.wardrobe.fragment.NewHomeFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Me -> 切换主题: the old style is chosen, the open screens close, and the home screen comes back
 * with the old wardrobe and outfit tabs, the wardrobe tab listing the categories with their items.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class ThemeJobsTest {

    /**
     * Lists the class of every fragment the activity's fragment manager holds, in the manager's
     * order. Any attached fragment is included, not only tab fragments, so callers test with
     * contains rather than equality.
     */
    private static List<Class<?>> tabs(MainActivity main) {
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass());
        }
        return tabs;
    }

    @Test
    public void oldThemeRebuildsHomeWithTheOldTabs() {
        // Parses the bundled JSON in APPDataInfo.test into a SortBean with Gson and stores each
        // top-level category, so the home screen has categories to list.
        for (SortDataBean data : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
            DBUtil.insertData(data);
        }
        // The items below carry this same user id and wardrobe name.
        PrefManager.setPrefString(Config.USER_ID, "u_theme");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        // Two items, ids 1 and 2, with create times 1700000000001 and 1700000000002. Both are
        // filed under 上衣/T恤, which is why the first category row later expects a count of 2.
        for (long id = 1; id <= 2; id++) {
            SingleBean bean = new SingleBean();
            bean.setId(id);
            bean.setCreate_time(String.valueOf(1700000000000L + id));
            bean.setUser_id("u_theme");
            bean.setWardrobe_name("我的衣橱");
            bean.setWardrobe_type(1);
            bean.setImg_url("pid901%2Fpicture%2Fu_theme%2F" + id + ".webp");
            bean.setGroup_sort("上衣");
            bean.setChild_sort("T恤");
            DBSingleUtil.insertData(bean);
        }

        // setup() drives the activity through create, start and resume, so the fragment manager is
        // already filled when the tabs are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tabs(main).contains(NewHomeFragment.class));
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();

        // the style in use only says so
        theme.findViewById(R.id.iv_lock2).performClick();
        assertEquals("当前主题正在使用", ShadowToast.getTextOfLatestToast());
        assertFalse(theme.isFinishing());

        // iv_lock opens a confirmation dialog, and btn_right on the newest dialog confirms the
        // switch.
        theme.findViewById(R.id.iv_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(PrefManager.getPrefBoolean("theme", false));
        assertTrue(theme.isFinishing());
        assertTrue(main.isFinishing());
        // The restart intent is recorded on the application shadow, not on either activity.
        // getNextStartedActivity removes it from that queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the fragment transactions and other work that were posted during setup, so the
        // fragment manager holds the rebuilt tabs before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs(rebuilt).toString(), tabs(rebuilt).containsAll(List.of(HomeFragment.class, CollocationFragment.class)));
        assertFalse(tabs(rebuilt).contains(NewHomeFragment.class));

        HomeFragment home = null;
        for (Fragment fragment : rebuilt.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // The RecyclerView creates no view holders until it is measured and laid out. Without
        // this, findViewHolderForAdapterPosition(0) would return null.
        RecyclerView groups = home.getView().findViewById(R.id.recyclerview);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        View first = groups.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("上衣", ((TextView) first.findViewById(R.id.tv_tips)).getText().toString());
        // The count is shown in full-width parentheses. "（2）" matches the two seeded T恤 items.
        assertEquals("（2）", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
    }
}
