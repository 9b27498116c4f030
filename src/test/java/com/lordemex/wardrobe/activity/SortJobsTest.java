/*
 * Drives the category, child-sort, brand and colour managers end to end under Robolectric, with
 * seeding, signIn and idleUntil coming from BackendTestBase. Each step opens a manager, follows
 * the intent it starts into the add or rename screen, saves, waits for that screen to finish, then
 * reads the stored list from DBUtil and the manager's rows. A stored list is one comma-separated
 * string with new entries put first, so the checks compare prefixes or whole strings. The open
 * helper asserts an intent's target before building the activity from it. The row helper forces a
 * layout so view holders exist, and edit uses it to reach a row's popup.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The category and option managers: each add, rename and delete goes to the backend and then
 * shows in the database and in the manager's list.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class SortJobsTest extends BackendTestBase {

    /** The defaults as WelcomeActivity seeds them; the wardrobe it sets. */
    @Before
    public void seed() {
        seedSorts();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the started intent targets the expected screen, so a wrong navigation fails
        // as a class-name mismatch instead of building from an unrelated intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types text into the add/rename screen, saves, and waits for the backend's answer to close it. */
    private static void save(Activity editor, String text) throws InterruptedException {
        ((EditText) editor.findViewById(R.id.ed_name)).setText(text);
        // tv_right is the save action of both the name and colour editors.
        editor.findViewById(R.id.tv_right).performClick();
        idleUntil(editor::isFinishing);
    }

    private static View row(Activity manager, int position) {
        RecyclerView list = manager.findViewById(R.id.recyView);
        // A RecyclerView in Robolectric has no view holders until it is measured and laid out. An
        // exact 1080x1920 pass lays out the first rows, which are the positions these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position not laid out, and this line
        // would then throw a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowName(Activity manager, int position) {
        return ((TextView) row(manager, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** The row's edit button, then "rename" or "delete" in the popup it opens. */
    private static void edit(Activity manager, int position, int choice) {
        row(manager, position).findViewById(R.id.btn_eidt).performClick();
        // The popup opened by the edit button is the latest one the application shadow records;
        // choice is a view id inside its content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(choice).performClick();
    }

    @Test
    public void categoryIsAddedRenamedGivenChildSortsAndDeleted() throws Exception {
        signIn("u_sort");
        // The defaults are captured first because each add is expected to give "new," + defaults,
        // and the delete at the end to restore them exactly.
        String defaults = DBUtil.querySort("wardrobe_sort").getData_value();
        CustomSortActivity sorts = Robolectric.buildActivity(CustomSortActivity.class).setup().get();
        // Kept so the last assertion can show the deleted row is gone from the adapter as well as
        // the database.
        int count = ((RecyclerView) sorts.findViewById(R.id.recyView)).getAdapter().getItemCount();

        sorts.findViewById(R.id.btn_add).performClick();
        // Nothing else is started between the tap and this call, so getNextStartedActivity returns
        // the add screen's intent.
        save(open(AddSortNameActivity.class, shadowOf(sorts).getNextStartedActivity()), "运动装");
        assertEquals("运动装," + defaults, DBUtil.querySort("wardrobe_sort").getData_value());
        // A save also records the signed-in user on the list's record.
        assertEquals("u_sort", DBUtil.querySort("wardrobe_sort").getUserid());
        assertEquals("运动装", rowName(sorts, 0));

        edit(sorts, 0, R.id.btn_reset_name);
        AddSortNameActivity rename = open(AddSortNameActivity.class, shadowOf(sorts).getNextStartedActivity());
        // The rename screen opens prefilled with the row's current name.
        assertEquals("运动装", ((EditText) rename.findViewById(R.id.ed_name)).getText().toString());
        save(rename, "运动服");
        assertEquals("运动服," + defaults, DBUtil.querySort("wardrobe_sort").getData_value());
        assertEquals("运动服", rowName(sorts, 0));

        // the row opens the group's child sorts, which get their own list
        row(sorts, 0).findViewById(R.id.rlItem).performClick();
        CustomChildSortActivity children = open(CustomChildSortActivity.class, shadowOf(sorts).getNextStartedActivity());
        children.findViewById(R.id.btn_add).performClick();
        save(open(AddSortNameActivity.class, shadowOf(children).getNextStartedActivity()), "跑鞋");
        // Child sorts are stored in a record keyed by the group's current name, with the new child
        // first.
        assertEquals("跑鞋", DBUtil.querySort("运动服").getData_value().split(",")[0]);
        assertEquals("跑鞋", rowName(children, 0));

        edit(sorts, 0, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Polls by hand: each round idles the main looper and sleeps 10 ms. After 30 seconds it
        // stops, and the assertion below reports what is stored.
        long end = System.currentTimeMillis() + 30000;
        while (!defaults.equals(DBUtil.querySort("wardrobe_sort").getData_value()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(defaults, DBUtil.querySort("wardrobe_sort").getData_value());
        assertEquals(count, ((RecyclerView) sorts.findViewById(R.id.recyView)).getAdapter().getItemCount());
    }

    @Test
    public void renamedOccasionAndChildSortTakeTheirOutfitsAndItems() throws Exception {
        signIn("u_ren");
        // Type 2 with only a group stands for an outfit in the occasion 日常; type 1 with group 上衣
        // and child T恤 is an item.
        DBSingleUtil.insertData(bean(1, 2, "日常", ""));
        DBSingleUtil.insertData(bean(2, 1, "上衣", "T恤"));

        // Me -> 自定义搭配
        CustomWardrobeManageActivity occasions = Robolectric.buildActivity(CustomWardrobeManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomWardrobeManageActivity.class)
                        .putExtra("type", "occasion")).setup().get();
        // Row 0 of the occasion manager is the seeded 日常, the group of the outfit inserted above.
        assertEquals("日常", rowName(occasions, 0));
        edit(occasions, 0, R.id.btn_reset_name);
        save(open(AddSortNameActivity.class, shadowOf(occasions).getNextStartedActivity()), "通勤");
        // The rename is done in place: the renamed entry stays first, followed by the next seeded
        // occasion.
        assertTrue(DBUtil.querySort("occasion").getData_value().startsWith("通勤,上班"));
        // queryAllSingle is called with the wardrobe type the outfit was given (2), and its group
        // follows the rename.
        assertEquals("通勤", DBSingleUtil.queryAllSingle(2).get(0).getGroup_sort());

        // Opened straight from an intent whose "name" extra is the group, without going through
        // the category list.
        CustomChildSortActivity children = Robolectric.buildActivity(CustomChildSortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomChildSortActivity.class)
                        .putExtra("name", "上衣")).setup().get();
        assertEquals("T恤", rowName(children, 0));
        edit(children, 0, R.id.btn_reset_name);
        save(open(AddSortNameActivity.class, shadowOf(children).getNextStartedActivity()), "短袖");
        assertTrue(DBUtil.querySort("上衣").getData_value().startsWith("短袖,衬衫"));
        // The item of type 1 gets the new child name as well.
        assertEquals("短袖", DBSingleUtil.queryAllSingle(1).get(0).getChild_sort());
        assertEquals("短袖", rowName(children, 0));
    }

    private static SingleBean bean(long id, int type, String group, String child) {
        SingleBean bean = new SingleBean();
        bean.setId(id);
        // Each bean's create time is a fixed base plus its id, e.g. id 2 gives "1700000000002", so
        // no two are equal.
        bean.setCreate_time(String.valueOf(1700000000000L + id));
        bean.setUser_id("u_ren");
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(type);
        // The image path is percent-encoded and ends in the id, so each bean points at its own
        // file.
        bean.setImg_url("pid901%2Fpicture%2Fu_ren%2F" + id + ".webp");
        bean.setGroup_sort(group);
        bean.setChild_sort(child);
        return bean;
    }

    @Test
    public void optionsMenuAddsABrandAndAColour() throws Exception {
        ManageOptionsActivity options = Robolectric.buildActivity(ManageOptionsActivity.class).setup().get();
        RecyclerView menu = options.findViewById(R.id.recyclerview);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);

        // saving needs a signed-in user: without one the login screen opens
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlItem).performClick();
        CustomWardrobeManageActivity brands = open(CustomWardrobeManageActivity.class, shadowOf(options).getNextStartedActivity());
        brands.findViewById(R.id.btn_add).performClick();
        AddSortNameActivity addBrand = open(AddSortNameActivity.class, shadowOf(brands).getNextStartedActivity());
        ((EditText) addBrand.findViewById(R.id.ed_name)).setText("无印良品");
        addBrand.findViewById(R.id.tv_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(addBrand).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DBUtil.querySort("branch").getData_value().contains("无印良品"));

        signIn("u_opt");
        // The same add screen is reused after signIn, so the typed name is saved without reopening
        // it.
        save(addBrand, "无印良品");
        assertTrue(DBUtil.querySort("branch").getData_value().startsWith("无印良品,"));
        assertEquals("u_opt", DBUtil.querySort("branch").getUserid());
        assertEquals("无印良品", rowName(brands, 0));

        // Menu position 0 opens the colour manager.
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlItem).performClick();
        CustomColorManageActivity colours = open(CustomColorManageActivity.class, shadowOf(options).getNextStartedActivity());
        colours.findViewById(R.id.btn_add).performClick();
        AddColorActivity addColour = open(AddColorActivity.class, shadowOf(colours).getNextStartedActivity());
        ((EditText) addColour.findViewById(R.id.ed_name)).setText("");
        addColour.findViewById(R.id.tv_right).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        save(addColour, "酒红");
        // A colour entry is the colour code, a dash, then the label; here the code the add screen
        // holds is #934A4B.
        assertTrue(DBUtil.querySort("newColors").getData_value(),
                DBUtil.querySort("newColors").getData_value().startsWith("#934A4B-酒红,"));
        assertEquals("u_opt", DBUtil.querySort("newColors").getUserid());
        assertEquals("酒红", rowName(colours, 0));

        // renaming a colour reopens the picker on it and keeps the colour value
        edit(colours, 0, R.id.btn_reset_name);
        AddColorActivity rename = open(AddColorActivity.class, shadowOf(colours).getNextStartedActivity());
        assertEquals("酒红", ((EditText) rename.findViewById(R.id.ed_name)).getText().toString());
        save(rename, "暗红");
        assertTrue(DBUtil.querySort("newColors").getData_value().startsWith("#934A4B-暗红,"));
        // The old label is removed everywhere, not kept next to the new one.
        assertFalse(DBUtil.querySort("newColors").getData_value().contains("酒红"));
    }

    @Test
    public void renamingAColourLeavesOtherEntriesAndKeepsADashedLabelWhole() throws Exception {
        signIn("u_col");
        SortDataBean colours = DBUtil.querySort("newColors");
        // Three entries: 红, 红色, which starts with the same text, and 酒-红, whose label itself
        // contains a dash.
        colours.setData_value("#934A4B-红,#934A4B-红色,#934A4B-酒-红");
        DBUtil.updateData(colours);
        CustomColorManageActivity manager = Robolectric.buildActivity(CustomColorManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomColorManageActivity.class)
                        .putExtra("type", "newColors")).setup().get();

        // a label with a dash shows whole in the rename screen
        edit(manager, 2, R.id.btn_reset_name);
        AddColorActivity dashed = open(AddColorActivity.class, shadowOf(manager).getNextStartedActivity());
        // The label is everything after the first dash, so "#934A4B-酒-红" shows as 酒-红.
        assertEquals("酒-红", ((EditText) dashed.findViewById(R.id.ed_name)).getText().toString());

        // renaming 红 leaves 红色, which begins with the same text, as it was
        edit(manager, 0, R.id.btn_reset_name);
        save(open(AddColorActivity.class, shadowOf(manager).getNextStartedActivity()), "暗红");
        // Only entry 0 changed: the match is on the whole label, so 红色 and the dashed entry stay
        // as they were.
        assertEquals("#934A4B-暗红,#934A4B-红色,#934A4B-酒-红", DBUtil.querySort("newColors").getData_value());
    }
}
