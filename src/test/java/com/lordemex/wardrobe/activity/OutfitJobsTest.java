/*
 * Exercises outfit creation, the outfit list and the picker's sorting under Robolectric against
 * the test backend, with a trial user u_outfit signed in before each test. Rows are inserted
 * straight into the local database through DBSingleUtil, using wardrobe type 1 for pickable items
 * and type 2 for outfits, as the queries here read them. The screens are then driven by clicks,
 * and results are checked in the local database and through the backend's search. The static
 * helpers are package-visible: next turns a recorded started intent into a running activity, item
 * builds a row owned by the stored user id, and search returns the backend's raw reply once it has
 * arrived.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.response.SearchInfo;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Outfits: a collage of picked items is saved as an outfit (uploaded, then stored locally), and the
 * outfit list shows, edits and deletes them, on the backend too.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class OutfitJobsTest extends BackendTestBase {

    /** The default sorts as the first start seeds them, and a signed-in user in the three-day trial, as after login. */
    @Before
    public void signedInTrialUser() {
        // Runs before each test, so PrefManager already holds the user id that item() reads.
        signInOnTrial("u_outfit");
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds and sets up a real activity from the same recorded intent, so its extras reach
        // the next screen. Tests act on this instance, since the intent alone starts nothing under
        // Robolectric.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The id doubles as create_time, as a string. The owner is the stored USER_ID, which is empty
     * when nobody is signed in, and group_sort is always 上衣.
     */
    static SingleBean item(long id, int type, String imgUrl) {
        SingleBean bean = new SingleBean();
        bean.setId(id);
        bean.setCreate_time(id + "");
        bean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(type);
        bean.setImg_url(imgUrl);
        bean.setGroup_sort("上衣");
        return bean;
    }

    static String search(String keyword, int type) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        // The reply is the raw string from the backend; callers parse it into SearchInfo with
        // Gson.
        HttpManager.getInstance().searchData(keep(reply), keyword, type);
        idleUntil(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void collageOfPickedItemsIsSavedAsAnOutfit() throws Exception {
        String shirt = "pid901%2Fpicture%2Fu_outfit%2F100.webp";
        DBSingleUtil.insertData(item(100L, 1, shirt));

        SpellImageActivity collage = Robolectric.buildActivity(SpellImageActivity.class).setup().get();
        // Runs the posted main-looper work, so the collage screen has finished loading before its
        // buttons are used.
        shadowOf(Looper.getMainLooper()).idle();
        // an empty canvas is refused
        collage.findViewById(R.id.save_btn).performClick();
        // Saving with an empty canvas must only show the toast and leave the screen open.
        idleUntil(() -> "请先编辑你的拼图".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collage.isFinishing());
        collage.findViewById(R.id.btn_stickers).performClick();
        SpellSelectActivity picker = next(collage, SpellSelectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = picker.findViewById(R.id.grid_view);
        // The shirt inserted above is the only type-1 row, so the picker's grid has exactly one
        // entry.
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btn_select).performClick();
        // tv_right confirms the pick and finishes the picker. The idle afterwards runs any work
        // left pending on the main looper.
        picker.findViewById(R.id.tv_right).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // the picked item's picture is not served here, so a line of text marks the canvas
        collage.findViewById(R.id.btn_text).performClick();
        EditText text = collage.findViewById(R.id.text_input);
        text.setText("周末");
        ((View) text.getParent()).findViewById(R.id.btn_sure).performClick();

        collage.findViewById(R.id.save_btn).performClick();
        idleUntil(() -> collage.isFinishing());
        // This save has content, so the collage finishes and opens the outfit editor. tv_num reads
        // 1个 for the one picked item.
        AddCollocationActivity editor = next(collage, AddCollocationActivity.class);
        assertEquals("1个", ((TextView) editor.findViewById(R.id.tv_num)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_remarks)).setText("周末出游");
        editor.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> editor.isFinishing());

        List<SingleBean> outfits = DBSingleUtil.queryAllSingle(2);
        assertEquals(1, outfits.size());
        // location lists each picked item's img_url followed by a comma, so one shirt gives the
        // shirt URL plus a single trailing comma.
        assertEquals(shirt + ",", outfits.get(0).getLocation());
        assertEquals("周末出游", outfits.get(0).getRemarks());
        // The outfit must also be found on the backend by its remarks, with the same uploaded
        // img_url as the local row.
        SearchInfo found = new Gson().fromJson(search("周末出游", 2), SearchInfo.class);
        assertEquals(1, found.getArrays().size());
        assertEquals(outfits.get(0).getImg_url(), found.getArrays().get(0).getImg_url());
    }

    @Test
    public void outfitListEditsAndDeletesLocallyAndOnTheBackend() throws Exception {
        // Stored both locally and on the backend before the list opens, so edits and deletes can
        // be checked on both sides.
        SingleBean outfit = item(200L, 2, "pid901%2Fpicture%2Fu_outfit%2F200.webp");
        outfit.setRemarks("上班通勤");
        DBSingleUtil.insertData(outfit);
        AtomicReference<String> stored = new AtomicReference<>();
        HttpManager.getInstance().updataWardrobe(keep(stored), outfit, 2);
        idleUntil(() -> stored.get() != null);

        // The controller is kept so the activity can be destroyed at the end of the test.
        ActivityController<AllCollocationActivity> controller = Robolectric.buildActivity(AllCollocationActivity.class).setup();
        AllCollocationActivity list = controller.get();
        RecyclerView grid = list.findViewById(R.id.recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("全部穿搭（1）", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        // a tap opens the outfit for editing; the change is stored on the backend and locally
        grid.measure(0, 0);
        // A RecyclerView creates no child views until it is measured and laid out. The 1080 by
        // 1920 box turns the one item into a real child whose ll_view can be clicked.
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.ll_view).performClick();
        AddCollocationActivity editor = next(list, AddCollocationActivity.class);
        ((EditText) editor.findViewById(R.id.ed_remarks)).setText("上班通勤 秋");
        editor.findViewById(R.id.tv_right).performClick();
        idleUntil(editor::isFinishing);
        assertEquals("上班通勤 秋", DBSingleUtil.queryAllSingle(2).get(0).getRemarks());
        // A backend search for 通勤 秋 matches only the edited remarks, which shows the update
        // reached the server.
        assertEquals(1, new Gson().fromJson(search("通勤 秋", 2), SearchInfo.class).getArrays().size());

        list.findViewById(R.id.tv_right).performClick();
        // deleting with nothing picked leaves no progress dialog up
        list.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Confirming with nothing picked must close the dialog and raise no other one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        grid.measure(0, 0);
        // Laid out again before the tap, so a child view exists for the item after the list has
        // updated.
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.ll_view).performClick();
        list.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        // The test waits for the local outfit rows to empty, then idles so the adapter and the
        // picked count refresh. Only then does it check that the backend search finds nothing.
        idleUntil(() -> DBSingleUtil.queryAllSingle(2).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals("0", ((TextView) list.findViewById(R.id.tv_select_num)).getText().toString());
        assertTrue(new Gson().fromJson(search("上班通勤", 2), SearchInfo.class).getArrays().isEmpty());
        controller.destroy();
    }

    @Test
    public void priceTabTappedAgainListsDearestThenCheapestFirst() {
        // Prices of 300 and 50 under ids 500 and 501 let the resulting order show which sort was
        // applied.
        SingleBean dear = item(500L, 1, "pid901%2Fpicture%2Fu_outfit%2F500.webp");
        dear.setPrice(300);
        DBSingleUtil.insertData(dear);
        SingleBean cheap = item(501L, 1, "pid901%2Fpicture%2Fu_outfit%2F501.webp");
        cheap.setPrice(50);
        DBSingleUtil.insertData(cheap);
        SpellSelectActivity picker = Robolectric.buildActivity(SpellSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's pages are fragments tagged android:switcher:<pager id>:<index>, and this
        // test reads the grid on page index 4.
        GridView grid = picker.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":4").getView().findViewById(R.id.grid_view);
        View price = picker.findViewById(R.id.btn_item5);
        // The first tap only selects the price tab. The second tap, on the tab already selected,
        // puts 300 (id 500) first, and a third tap puts 50 (id 501) first.
        price.performClick();
        // tapped again while on it: the icon is selected, most expensive first
        price.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500L, ((SingleBean) grid.getAdapter().getItem(0)).getId());
        assertEquals(501L, ((SingleBean) grid.getAdapter().getItem(1)).getId());
        // and once more: the icon is cleared, cheapest first
        price.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(501L, ((SingleBean) grid.getAdapter().getItem(0)).getId());
        assertEquals(500L, ((SingleBean) grid.getAdapter().getItem(1)).getId());
    }

    @Test
    public void seasonFilterSkipsOutfitsWithoutASeason() {
        // One outfit has 春季 as its reason and the other has none, so filtering on that season must
        // leave exactly one.
        SingleBean spring = item(400L, 2, "pid901%2Fpicture%2Fu_outfit%2F400.webp");
        spring.setReason("春季");
        DBSingleUtil.insertData(spring);
        DBSingleUtil.insertData(item(401L, 2, "pid901%2Fpicture%2Fu_outfit%2F401.webp"));
        AllCollocationActivity list = Robolectric.buildActivity(AllCollocationActivity.class).setup().get();
        list.findViewById(R.id.btn_item2).performClick();
        // the season popup's answer
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // The popup is dismissed, and its answer is fed straight to onResultLisener as the pair 3
        // and 春季.
        list.onResultLisener(new String[]{"3", "春季"});
        // The title counts only the spring outfit; the outfit with no reason is skipped.
        assertEquals("全部穿搭（1）", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    }
}
