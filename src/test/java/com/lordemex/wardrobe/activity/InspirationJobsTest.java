/*
 * Tests the inspiration board AllInspireActivity, whose entries are stored item rows of type 4,
 * for a user signed in as "u_outfit". The first test writes a PNG to the cache and passes its file
 * Uri, with an empty listPaths extra, to AddInspireActivity. It then saves that file with a remark
 * and checks the local row, a backend search by the remark, and the board's count and title. The
 * second test stores two type-4 rows with different seasons and sets the season filter twice,
 * showing that the second choice replaces the first.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.activity.OutfitJobsTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.response.SearchInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The inspiration board: a photo saved as an inspiration is uploaded, stored locally and shown in
 * the inspiration list.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class InspirationJobsTest extends BackendTestBase {

    @Before
    public void signedIn() {
        signInOnTrial("u_outfit");
    }

    @Test
    public void savedPhotoBecomesAnInspirationInTheList() throws Exception {
        // The board is built before anything is saved and never rebuilt, so its count of 1 at the
        // end shows it refreshed on its own after the editor finished.
        AllInspireActivity board = Robolectric.buildActivity(AllInspireActivity.class).setup().get();
        RecyclerView grid = board.findViewById(R.id.recyclerview);
        assertEquals(0, grid.getAdapter().getItemCount());
        board.findViewById(R.id.btn_add).performClick();
        // Tapping add sets the shared Config photo type to 4, the same type later passed to
        // queryAllSingle and search; the popup is dismissed because the photo is given to the
        // editor directly below.
        assertEquals(4, Config.KEY_PHONTH_TYPE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // the photo as the picker hands it on
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "inspire.png");
        // A 16 by 16 magenta bitmap, written as PNG at quality 100; try-with-resources closes the
        // file before the editor reads it.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, AddInspireActivity.class);
        intent.putExtra("path", Uri.fromFile(photo).toString());
        intent.putStringArrayListExtra("listPaths", new ArrayList<>());
        // The editor takes the photo from the "path" extra as a Uri string, and listPaths is given
        // as an empty list.
        AddInspireActivity editor = Robolectric.buildActivity(AddInspireActivity.class, intent).setup().get();
        // The group is preset to "默认灵感", which the saved row's group_sort is checked against
        // below.
        assertEquals("默认灵感", ((TextView) editor.findViewById(R.id.tv_ch)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_remarks)).setText("复古配色");
        editor.findViewById(R.id.tv_right).performClick();
        idleUntil(editor::isFinishing);

        List<SingleBean> saved = DBSingleUtil.queryAllSingle(4);
        assertEquals(1, saved.size());
        assertEquals("默认灵感", saved.get(0).getGroup_sort());
        // The stored key starts with a prefix carrying the user id, showing the image was stored
        // under this user.
        assertTrue(saved.get(0).getImg_url().startsWith("pid901%2Fpicture%2Fu_outfit%2F"));
        // search returns the backend's JSON for the remark and type 4; exactly one hit, with the
        // same image key as the local row, shows the remark reached the backend.
        SearchInfo found = new Gson().fromJson(search("复古配色", 4), SearchInfo.class);
        assertEquals(1, found.getArrays().size());
        assertEquals(saved.get(0).getImg_url(), found.getArrays().get(0).getImg_url());

        assertEquals(1, grid.getAdapter().getItemCount());
        // The title carries the count in full-width parentheses, 0 before the save and 1 after.
        assertEquals("全部灵感（1）", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aSecondSeasonReplacesTheFirstInTheFilter() {
        // Both rows are stored directly as type 4, one with "春季" and one with "夏季" as reason, so
        // the board opens titled with 2.
        SingleBean spring = OutfitJobsTest.item(500L, 4, "pid901%2Fpicture%2Fu_outfit%2F500.webp");
        spring.setReason("春季");
        DBSingleUtil.insertData(spring);
        SingleBean summer = OutfitJobsTest.item(501L, 4, "pid901%2Fpicture%2Fu_outfit%2F501.webp");
        summer.setReason("夏季");
        DBSingleUtil.insertData(summer);
        AllInspireActivity board = Robolectric.buildActivity(AllInspireActivity.class).setup().get();
        assertEquals("全部灵感（2）", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());

        // Each round reopens the season popup from btn_item2, picks one season and confirms with
        // btn_right: 春 first, then 夏.
        for (int season : new int[]{R.id.btn_item1, R.id.btn_item2}) {
            board.findViewById(R.id.btn_item2).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            popup.findViewById(season).performClick();
            popup.findViewById(R.id.btn_right).performClick();
        }
        // After the rounds the label reads only "夏" and the count drops from 2 to 1, so the second
        // choice replaced the first instead of adding to it.
        assertEquals("夏", ((TextView) board.findViewById(R.id.tv_text2)).getText().toString());
        assertEquals("全部灵感（1）", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
    }
}
