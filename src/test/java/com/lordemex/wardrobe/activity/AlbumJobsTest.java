/*
 * Album stands in for MediaStore with three image rows, and the setup makes each row's uri read
 * one cached red 16×16 PNG. The user is signed in on a trial. The tests then tap through the app:
 * from the calendar tab or a sort's list to SpellPictureActivity, pick two photos with pickTwo,
 * and wait with idleUntil until the uploads finish. Results are checked in the local database and
 * through the backend's replies. The last test points the backend property at a closed port during
 * the upload, then restores it.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.activity.OutfitJobsTest.next;
import static com.lordemex.wardrobe.activity.OutfitJobsTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.picchooser.SpellPictureActivity;
import com.lordemex.wardrobe.fragment.NewCalendarViewFragment;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.HttpUtils;
import com.lordemex.wardrobe.utils.photo.BitmapUriUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Photos picked from the album: a day's pictures from the calendar tab, and several new items at
 * once from a sort's list.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest extends BackendTestBase {

    /** The device's photo album: three pictures in the MediaStore, readable by their uris. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // the picker's query (id, album id, album name); no thumbnails
            if (projection == null || projection.length != 3) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // The rows go out with ids 3, 2, 1, and every row has the same album id and name.
            for (long id = 3; id >= 1; id--) {
                cursor.addRow(new Object[]{id, "camera", "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports a PNG type.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: inserts give no uri, and deletes and updates change no
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void albumAndUser() {
        // The user id u_outfit shows up later in the uploaded picture paths.
        signInOnTrial("u_outfit");
        // Granted so that the picker's permission check for media images passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registered under MediaStore.AUTHORITY, so media queries from the app reach Album.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The cached copy's uri is turned into a file path, so every read opens a fresh stream on
        // the same file.
        String photo = Uri.parse(BitmapUriUtils.saveBitmapToCacheUri(RuntimeEnvironment.getApplication(), bitmap).toString()).getPath();
        for (long id = 1; id <= 3; id++) {
            // Ties each row's content uri (ids 1 to 3) to that file; a missing file surfaces as
            // IllegalStateException.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id), () -> {
                        try {
                            return new FileInputStream(photo);
                        } catch (FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }
    }

    private static SpellPictureActivity pickTwo(SpellPictureActivity picker) {
        GridView grid = picker.findViewById(R.id.grid_view);
        // One grid cell per cursor row.
        assertEquals(3, grid.getAdapter().getCount());
        // Each getView call builds a new cell because convertView is null. Clicking its icon
        // selects that position.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.icon).performClick();
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.icon).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        return picker;
    }

    private static PopupWindow popup() {
        // The add menu is the latest popup the application has shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void albumPhotosAreUploadedAsTheDaysPictures() throws Exception {
        Calendar now = Calendar.getInstance();
        // Year, month and day without zero padding. MONTH is zero-based, hence the +1.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        NewCalendarViewFragment calendar = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewCalendarViewFragment) {
                calendar = (NewCalendarViewFragment) fragment;
            }
        }
        calendar.findViewById(R.id.btn_add).performClick();
        popup().getContentView().findViewById(R.id.btn_photograph).performClick();
        SpellPictureActivity picker = pickTwo(next(main, SpellPictureActivity.class));
        idleUntil(picker::isFinishing);

        String[] pictures = DBUtil.queryCalender(today).getImg_url().split(",");
        assertEquals(2, pictures.length);
        assertTrue(pictures[0].startsWith("pid901%2Fpicture%2Fu_outfit%2F"));
        // An effectively final copy for the lambda, because calendar is reassigned in the loop.
        NewCalendarViewFragment tab = calendar;
        // The tab's list catches up with the database after further main-loop work.
        idleUntil(() -> tab.listData.size() == 2);

        AtomicReference<String> reply = new AtomicReference<>();
        // Asks the backend directly, to confirm that the server holds the day as well.
        HttpManager.getInstance().getAllData(keep(reply));
        idleUntil(() -> reply.get() != null);
        // The first entry of calendars must be today's, carrying both pictures.
        JsonObject day = JsonParser.parseString(reply.get()).getAsJsonObject().getAsJsonArray("calendars").get(0).getAsJsonObject();
        assertEquals(today, day.get("time").getAsString());
        assertEquals(2, day.get("img_url").getAsString().split(",").length);
    }

    @Test
    public void albumPhotosAreSavedAsNewItems() throws Exception {
        AllSingleActivity list = Robolectric.buildActivity(AllSingleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSingleActivity.class).putExtra("name", "上衣")).setup().get();
        list.findViewById(R.id.btn_add).performClick();
        popup().getContentView().findViewById(R.id.btn_all_album).performClick();
        SpellPictureActivity picker = next(list, SpellPictureActivity.class);
        // a preview with nothing picked is refused
        picker.findViewById(R.id.tv_yulan).performClick();
        // No activity is started by the refused preview.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("你还没用选择图片", ShadowToast.getTextOfLatestToast());
        pickTwo(picker);

        AddSingleActivity add = next(picker, AddSingleActivity.class);
        ((EditText) add.findViewById(R.id.ed_remarks)).setText("相册里的衣服");
        // Saving uploads the two photos and then closes the screen.
        add.findViewById(R.id.tv_right).performClick();
        idleUntil(add::isFinishing);

        // Both photos became separate items in the sort.
        assertEquals(2, DBSingleUtil.queryAllGroupSingle("上衣", 1).size());
        // The backend's search by remark finds both items.
        assertEquals(2, JsonParser.parseString(search("相册里的衣服", 1)).getAsJsonObject().getAsJsonArray("arrays").size());
    }

    @Test
    public void anAlbumPhotoWhoseUploadFailsIsNotSavedAsAnItem() throws Exception {
        AllSingleActivity list = Robolectric.buildActivity(AllSingleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSingleActivity.class).putExtra("name", "上衣")).setup().get();
        list.findViewById(R.id.btn_add).performClick();
        popup().getContentView().findViewById(R.id.btn_all_album).performClick();
        SpellPictureActivity picker = pickTwo(next(list, SpellPictureActivity.class));
        AddSingleActivity add = next(picker, AddSingleActivity.class);
        // Saved without a remark, and before the backend is redirected.
        add.findViewById(R.id.tv_right).performClick();

        // the token was asked for on the tap; the uploads then find OSS unreachable (a closed
        // port), so the first photo's put fails locally with a ClientException
        String backend = System.getProperty(HttpUtils.BACKEND_PROPERTY);
        // Port 0 gets a free port; closing the socket at the end of the try leaves nothing
        // listening on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(HttpUtils.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            // The first toast shown marks the failed save.
            idleUntil(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            // Restored even on timeout, so the later tests in this class reach the real backend.
            System.setProperty(HttpUtils.BACKEND_PROPERTY, backend);
        }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The screen stays open and nothing is stored locally after the failure.
        assertFalse(add.isFinishing());
        assertTrue(DBSingleUtil.queryAllGroupSingle("上衣", 1).isEmpty());
    }
}
