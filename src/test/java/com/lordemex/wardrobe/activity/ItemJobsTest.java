/*
 * Runs the clothing-item flows for type-1 rows under Robolectric, for a user signed in on trial,
 * against the running backend. Each check reads both the local rows, through DBSingleUtil, and the
 * server's records, through HttpManager.searchData. picture makes a cache image and uploadItem
 * sends an item through AliYunOssUploadUtil2, returning its local row. local finds a row by
 * remarks, and backend lists what the server holds for a keyword. Screens are started from a plain
 * host activity and built from the intent nextStarted takes off the application's started-activity
 * queue; each taken intent is consumed, so every nextStarted call must follow exactly one start.
 * cell lays a RecyclerView out at a fixed size so its view holders exist before they are clicked.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.SearchInfo;
import com.lordemex.wardrobe.utils.AliYunOssUploadUtil2;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.photo.BitmapUriUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;

/**
 * The clothing-item jobs as the screens join them, against the backend replacement: add (with the
 * trial check), edit, browse a sort with delete and copy, search, and save a preview to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemJobsTest extends BackendTestBase {
    /**
     * The same id shows up inside uploaded image keys, which
     * newItemFromTheEditorIsSavedLocallyAndOnTheBackend checks.
     */
    private static final String USER = "u_items";

    /** As after the first start (default sorts seeded) and a login: the user in his 3-day trial. */
    @Before
    public void loggedInUserInTrial() {
        signInOnTrial(USER);
    }

    /** A picture as the image editor's save leaves it: a file Uri in the cache. */
    private static String picture() {
        // A 16 by 16 blue bitmap saved to the cache; the Uri string is returned because both the
        // editor's starter and the uploader take a string.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return BitmapUriUtils.saveBitmapToCacheUri(RuntimeEnvironment.getApplication(), bitmap).toString();
    }

    /** An item uploaded as AddSingleActivity uploads it: local row, backend record and image. */
    private static SingleBean uploadItem(String remarks, String group, String child) throws Exception {
        // The wardrobe name and type 1 set here are what make the uploaded row show up in local(),
        // which reads type 1.
        SingleBean bean = new SingleBean();
        bean.setUser_id(USER);
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        bean.setGroup_sort(group);
        bean.setChild_sort(child);
        bean.setRemarks(remarks);
        // The callback stores the success object or the failure message; waiting for either and
        // then asserting "上传成功" makes a failed upload fail the test with its message as the actual
        // value.
        AtomicReference<Object> done = new AtomicReference<>();
        AliYunOssUploadUtil2.getInstance(RuntimeEnvironment.getApplication()).getToken(picture(), null, bean,
                new AliYunOssUploadUtil2.OnUploadFile() {
                    @Override
                    public void onUploadFileSuccess(Object o) {
                        done.set(o);
                    }

                    @Override
                    public void onUploadFileFailed(String msg) {
                        done.set(msg);
                    }
                });
        idleUntil(() -> done.get() != null);
        assertEquals("上传成功", done.get());
        // The row is re-read by remarks instead of returning the bean passed in, so callers get
        // the id and image key the upload assigned.
        return local(remarks);
    }

    /**
     * Returns the first type-1 row whose remarks match exactly, or null if none; remarks are kept
     * unique within each test so that the match is unambiguous.
     */
    private static SingleBean local(String remarks) {
        for (SingleBean bean : DBSingleUtil.queryAllSingle(1)) {
            if (remarks.equals(bean.getRemarks())) {
                return bean;
            }
        }
        return null;
    }

    /** What the backend stores for the user and keyword. */
    private static List<SingleBean> backend(String keyword) throws Exception {
        // A failed request stores "{}" so the wait still ends; that parses to a SearchInfo with
        // null arrays, returned as an empty list, so a failure and a miss look alike.
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.getInstance().searchData(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int requestCode) {
                reply.set(data.getDataStr());
            }

            @Override
            public void onFailure(int code, Request request, int requestCode) {
                reply.set("{}");
            }
        }, keyword, 1);
        idleUntil(() -> reply.get() != null);
        SearchInfo info = new Gson().fromJson(reply.get(), SearchInfo.class);
        return info.getArrays() == null ? new ArrayList<>() : info.getArrays();
    }

    private Activity host;

    /** The screen the jobs start from. */
    private Activity host() {
        // Built once per test and reused as the starting screen for each start in that test; JUnit
        // makes a new test instance per method, so host starts null in every test.
        if (host == null) {
            host = Robolectric.buildActivity(Activity.class).setup().get();
        }
        return host;
    }

    /** What the last screen started. */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private static View cell(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Measuring and laying out at 1080 by 1920 makes the list bind holders for the visible
        // positions; a position that does not fit gives a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void newItemFromTheEditorIsSavedLocallyAndOnTheBackend() throws Exception {
        // the editor's save, with the sort of the list the user added from
        Config.SINGLE_SORT = "上衣,T恤";
        AddSingleActivity.startActivity(host(), null, picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, nextStarted()).setup().get();

        add.findViewById(R.id.btn_season).performClick();
        // The button's own text is kept to compare with the saved reason, so the test does not
        // depend on the label's exact wording.
        TextView spring = (TextView) popup(R.id.btn_item1);
        spring.performClick();
        popup(R.id.btn_right).performClick();
        ((EditText) add.findViewById(R.id.ed_remarks)).setText("新买的条纹T恤");
        ((EditText) add.findViewById(R.id.ed_money)).setText("89.5");
        add.findViewById(R.id.tv_right).performClick();
        idleUntil(add::isFinishing);

        SingleBean saved = local("新买的条纹T恤");
        assertNotNull(saved);
        assertEquals("上衣", saved.getGroup_sort());
        assertEquals("T恤", saved.getChild_sort());
        // The reason saved is the season label chosen in the popup.
        assertEquals(spring.getText().toString(), saved.getReason());
        assertEquals(89.5, saved.getPrice(), 0.001);
        // The key is passed as the failure message so a wrong prefix shows the actual key.
        assertTrue(saved.getImg_url(), saved.getImg_url().startsWith("pid901%2Fpicture%2F" + USER + "%2F"));
        List<SingleBean> stored = backend("条纹");
        assertEquals(1, stored.size());
        assertEquals(saved.getImg_url(), stored.get(0).getImg_url());
    }

    @Test
    public void seasonPickedThenDroppedLeavesTheOtherBare() throws Exception {
        Config.SINGLE_SORT = "上衣,T恤";
        AddSingleActivity.startActivity(host(), null, picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, nextStarted()).setup().get();

        // 春, then 夏, then 春 off again
        add.findViewById(R.id.btn_season).performClick();
        // 春 on, 夏 on, then 春 off again; the saved reason must be exactly "夏", with no leftover
        // separator from the dropped season.
        popup(R.id.btn_item1).performClick();
        popup(R.id.btn_item2).performClick();
        popup(R.id.btn_item1).performClick();
        popup(R.id.btn_right).performClick();
        ((EditText) add.findViewById(R.id.ed_remarks)).setText("夏天的T恤");
        add.findViewById(R.id.tv_right).performClick();
        idleUntil(add::isFinishing);

        assertEquals("夏", local("夏天的T恤").getReason());
    }

    @Test
    public void userWhoseTrialEndedCannotSave() throws Exception {
        // Signs in again as the same user with a trial time one DAY before now, which the save
        // check treats as ended.
        signIn(trialUser(USER, System.currentTimeMillis() - DAY));
        AddSingleActivity.startActivity(host(), null, picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, nextStarted()).setup().get();
        ((EditText) add.findViewById(R.id.ed_remarks)).setText("试用过期");
        add.findViewById(R.id.tv_right).performClick();
        // One idle of the main looper lets the refusal dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's btn_right leads to VipActivity, while the editor stays open and nothing is
        // stored locally or on the backend.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertFalse(add.isFinishing());
        assertNull(local("试用过期"));
        assertTrue(backend("试用过期").isEmpty());
    }

    @Test
    public void editedItemIsUpdatedLocallyAndOnTheBackend() throws Exception {
        SingleBean item = uploadItem("旧备注", "裤子", "牛仔裤");
        // a tap on the item in a list
        APPDataInfo.startActivity(host(), item, 1);
        AddSingleActivity edit = Robolectric.buildActivity(AddSingleActivity.class, nextStarted()).setup().get();
        assertEquals("裤子>牛仔裤", ((TextView) edit.findViewById(R.id.tv_sort)).getText().toString());

        ((EditText) edit.findViewById(R.id.ed_remarks)).setText("改过的备注");
        edit.findViewById(R.id.tv_right).performClick();
        idleUntil(edit::isFinishing);

        // The edit keeps the row's id and image key and replaces the remark both locally and on
        // the backend, so neither still finds the old one.
        assertNull(local("旧备注"));
        SingleBean updated = local("改过的备注");
        assertEquals(item.getId(), updated.getId());
        assertEquals(item.getImg_url(), updated.getImg_url());
        assertEquals(1, backend("改过的备注").size());
        assertTrue(backend("旧备注").isEmpty());
    }

    @Test
    public void sortListDeletesAndCopiesItems() throws Exception {
        SingleBean summer = uploadItem("衬衫一", "上衣", "衬衫");
        // The summer season is set only on the local row; the season filter below reads it from
        // there.
        summer.setReason("夏");
        DBSingleUtil.updateData(summer);
        uploadItem("衬衫二", "上衣", "衬衫");
        uploadItem("毛衣一", "上衣", "毛衣");
        // Adds a wardrobe list naming two wardrobes; the second, "夏季衣橱", sits at position 1 in the
        // copy popup used at the end.
        DBUtil.insertData(new SortDataBean(System.currentTimeMillis(), "wardrobe_manage", "我的衣橱,夏季衣橱", "901", USER, "我的衣橱"));

        // the whole group: three items
        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSingleActivity.class).putExtra("name", "上衣")).setup().get();
        TextView allTitle = all.findViewById(R.id.tv_title);
        // The group screen's title counts the group's items in full-width parentheses: 上衣 holds
        // the three uploaded items.
        idleUntil(() -> "上衣（3）".equals(allTitle.getText().toString()));
        // filtered by season: the summer item, listed after two saved without a season
        all.findViewById(R.id.btn_item3).performClick();
        all.onResultLisener(List.of(List.of("夏"), List.of(), List.of()));
        idleUntil(() -> "上衣（1）".equals(allTitle.getText().toString()));
        all.onResultLisener(null);
        idleUntil(() -> "上衣（3）".equals(allTitle.getText().toString()));

        // the oldest is dragged to the front: it becomes the newest, here and on the backend
        RecyclerView grid = all.findViewById(R.id.recyclerview);
        // Position 2 is the oldest of the three; onMove onto position 0 followed by clearView
        // completes one drag the way ItemTouchHelper would end it.
        View oldest = cell(all, 2, R.id.ll_view);
        RecyclerView.ViewHolder dragged = grid.findContainingViewHolder(oldest);
        SimpleItemTouchHelperCallback2 drag = new SimpleItemTouchHelperCallback2((CommonRecyAdapter<?>) grid.getAdapter());
        drag.onMove(grid, dragged, grid.findViewHolderForAdapterPosition(0));
        drag.clearView(grid, dragged);
        // The dragged item becomes first in the group's query, and its create_time must then equal
        // the backend's record, showing the new order was sent to the server.
        idleUntil(() -> "衬衫一".equals(DBSingleUtil.queryAllGroupSingle("上衣", 1).get(0).getRemarks()));
        assertEquals(local("衬衫一").getCreate_time(), backend("衬衫一").get(0).getCreate_time());

        // one child sort: select the first item and delete it
        ChildSingleActivity child = Robolectric.buildActivity(ChildSingleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChildSingleActivity.class)
                        .putExtra("group", "上衣").putExtra("child", "衬衫")).setup().get();
        TextView title = child.findViewById(R.id.tv_title);
        // The child screen titles itself "group-child" with the count; two shirts were uploaded
        // under 衬衫.
        idleUntil(() -> "上衣-衬衫（2）".equals(title.getText().toString()));
        // tv_right is clicked before the select buttons in the list are used.
        child.findViewById(R.id.tv_right).performClick();
        cell(child, 0, R.id.btn_select).performClick();
        child.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idleUntil(() -> "上衣-衬衫（1）".equals(title.getText().toString()));
        List<SingleBean> kept = DBSingleUtil.queryAllChildSingle("上衣", "衬衫", 1);
        assertEquals(1, kept.size());
        String left = kept.get(0).getRemarks();
        // Which shirt is listed first is not fixed, so the deleted one is worked out from the
        // survivor: if 衬衫一 is left, 衬衫二 is gone, and the other way round.
        String gone = "衬衫一".equals(left) ? "衬衫二" : "衬衫一";
        assertEquals(1, backend(left).size());
        assertTrue(backend(gone).isEmpty());
        // The group screen opened earlier is still alive and must drop from 3 to 2 after the
        // delete.
        idleUntil(() -> "上衣（2）".equals(allTitle.getText().toString()));

        // the one left is copied to the other wardrobe
        ShadowToast.reset();
        cell(child, 0, R.id.btn_select).performClick();
        child.findViewById(R.id.btn_copy).performClick();
        ListView wardrobes = (ListView) popup(R.id.list_item);
        // Position 1 in the popup's list is "夏季衣橱", the second name in the wardrobe list added
        // above.
        wardrobes.getAdapter().getView(1, null, wardrobes).findViewById(R.id.btn_item).performClick();
        idleUntil(() -> "操作已成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend(left).size());
        // Reads again with WARDROBE_TAG set to the target wardrobe: the copy is expected first
        // there, the backend still holds one record for the remark, and the wardrobe's sort list
        // includes the group 上衣.
        PrefManager.setPrefString(Config.WARDROBE_TAG, "夏季衣橱");
        assertEquals(left, DBSingleUtil.queryAllSingle(1).get(0).getRemarks());
        assertEquals(1, backend(left).size());
        assertTrue(DBUtil.querySort("wardrobe_sort").getData_value().contains("上衣"));
    }

    @Test
    public void searchFindsBackendItemsAndOpensOne() throws Exception {
        uploadItem("羊毛围巾", "配饰", "围巾");
        uploadItem("白色衬衫", "上衣", "衬衫");
        // A separate plain activity starts the search, so its own shadow's queue holds the search
        // intent rather than the application-wide one.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.startActivity(home, 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        ((EditText) search.findViewById(R.id.ed_input)).setText("围巾");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView list = search.findViewById(R.id.list_item);
        // Two items were uploaded, and only the scarf matches "围巾", so the result list holds
        // exactly one entry.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());

        // The same fixed layout as cell(), needed here because the list has the id list_item
        // rather than recyclerview.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_view).performClick();
        Intent open = nextStarted();
        assertEquals(AddSingleActivity.class.getName(), open.getComponent().getClassName());
        // The server's record comes back as the "beanBean" parcelable extra, and its id must equal
        // the local row's id for the match.
        SingleBean opened = open.getParcelableExtra("beanBean");
        assertEquals("羊毛围巾", opened.getRemarks());
        // the server's record opens as the local item, so an edit there updates the local row
        assertEquals(local("羊毛围巾").getId(), opened.getId());
        // The searched keyword is kept in the "afl_flag" preference.
        assertEquals("围巾", PrefManager.getPrefString("afl_flag", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewSavesTheImageFromTheBackendToTheGallery() throws Exception {
        SingleBean item = uploadItem("要保存的图", "上衣", "T恤");
        APPDataInfo.startActivity(host(), item, 1);
        AddSingleActivity edit = Robolectric.buildActivity(AddSingleActivity.class, nextStarted()).setup().get();
        // Tapping the item's image in the editor starts PreviewImageActivity2, taken from the
        // queue next.
        edit.findViewById(R.id.iv_icon).performClick();
        Intent preview = nextStarted();
        assertEquals(PreviewImageActivity2.class.getName(), preview.getComponent().getClassName());

        PreviewImageActivity2 activity = Robolectric.buildActivity(PreviewImageActivity2.class, preview).setup().get();
        View save = activity.findViewById(R.id.btn_save);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        idleUntil(() -> "已经帮您保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The first insert recorded on the content resolver targets the external images collection
        // of MediaStore.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
