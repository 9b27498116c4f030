/*
 * Runs the image editor with native graphics, so bitmaps hold real pixels. Each test loads a
 * picture from writePng: grey with a red middle. launch waits until the editor has decoded it and
 * its main tool fragment has a view. Where a save goes depends on the static
 * Config.KEY_PHONTH_TYPE and the replace extra: type 1 starts AddSingleActivity, type 4 starts
 * AddInspireActivity, and "eidit" posts an EventBus event instead. The tool tests detect that a
 * tool has finished when getMainBit() returns a different bitmap object, and then check the
 * pixels.
 */
package com.lordemex.wardrobe.editimage.editimage;

import static com.lordemex.wardrobe.BackendTestBase.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddInspireActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.picchooser.SelectPictureActivity;
import com.lordemex.wardrobe.response.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The image editor's jobs: a photo picked in the album opens the editor, the editor's save reaches
 * the screen that asked (new item, new inspiration, item being edited), and its tools (automatic
 * cut-out, eraser, palette) change the main bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    /**
     * The background colour of every test picture. It is opaque, so corners that stay grey keep an
     * alpha of 255.
     */
    private static final int GREY = Color.rgb(0xe0, 0xe0, 0xe0);

    @After
    public void tearDown() {
        // KEY_PHONTH_TYPE is static and outlives each test in the same process, so it is put back
        // to 1 for the tests that do not set it.
        Config.KEY_PHONTH_TYPE = 1;
    }

    @Test
    public void pickedPhotoOpensEditorAndSaveOpensNewItem() throws Exception {
        Config.KEY_PHONTH_TYPE = 1;
        // A 60×80 picture. Its bytes are served for the content uri below through the resolver
        // shadow's stream supplier.
        File png = writePng("picked.png", 60, 80);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Registers FakeMediaProvider under the authority "media", so the picker's album query
        // reaches it and gets exactly one row.
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(info);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(png);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });

        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        AdapterView<?> grid = picker.findViewById(R.id.grid_view);
        // The one row from the provider gives the picker exactly one item.
        assertEquals(1, grid.getAdapter().getCount());
        View item = grid.getAdapter().getView(0, null, grid);
        item.findViewById(R.id.rlItem).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        // The uri's string form is passed to the editor unchanged in FILE_PATH.
        assertEquals(uri.toString(), next.getStringExtra(EditImageActivity.FILE_PATH));

        EditImageActivity editor = launch(next);
        // Width 60 shows that the editor decoded the picture from the content stream.
        assertEquals(60, editor.getMainBit().getWidth());
        editor.findViewById(R.id.save_btn).performClick();
        // The save runs asynchronously, so the test waits until the editor has queued its next
        // activity.
        Intent added = waitForStart(editor);
        assertEquals(AddSingleActivity.class.getName(), added.getComponent().getClassName());
        assertSavedPicture(added.getStringExtra("path"), 60, 80);
    }

    @Test
    public void saveForInspirationOpensAddInspire() throws Exception {
        Config.KEY_PHONTH_TYPE = 4;
        // Passes a plain absolute path rather than a uri, and an empty replace value.
        EditImageActivity editor = launch(editorIntent(writePng("inspire.png", 40, 30).getAbsolutePath(), ""));
        editor.findViewById(R.id.save_btn).performClick();
        Intent added = waitForStart(editor);
        assertEquals(AddInspireActivity.class.getName(), added.getComponent().getClassName());
        assertSavedPicture(added.getStringExtra("path"), 40, 30);
    }

    @Test
    public void saveForEditedItemPostsReplaceEvent() throws Exception {
        ReplaceSubscriber subscriber = new ReplaceSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // A file uri with the replace value "eidit" makes the save post an event instead of
            // starting a screen.
            EditImageActivity editor = launch(editorIntent(Uri.fromFile(writePng("item.png", 50, 50)).toString(), "eidit"));
            editor.findViewById(R.id.save_btn).performClick();
            idleUntil(() -> !subscriber.paths.isEmpty());
            assertSavedPicture(subscriber.paths.get(0), 50, 50);
            assertTrue(editor.isFinishing());
            // The editor closes and starts nothing.
            assertEquals(null, shadowOf(editor).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aiButtonRemovesTheBackground() throws Exception {
        EditImageActivity editor = launch(editorIntent(writePng("cut.png", 60, 80).getAbsolutePath(), ""));
        Bitmap before = editor.getMainBit();
        editor.mMainEditFragment.getView().findViewById(R.id.btn_ai).performClick();
        // Waits until the cut-out replaces the main bitmap. The grey corners then become
        // transparent, and the red centre at (30, 40) survives.
        idleUntil(() -> editor.getMainBit() != before);
        Bitmap after = editor.getMainBit();
        assertEquals(0, Color.alpha(after.getPixel(0, 0)));
        assertEquals(0, Color.alpha(after.getPixel(59, 79)));
        assertEquals(Color.RED, after.getPixel(30, 40));
    }

    @Test
    public void eraserChangesTheMainBitmap() throws Exception {
        EditImageActivity editor = launch(editorIntent(writePng("erase.png", 60, 80).getAbsolutePath(), ""));
        Bitmap before = editor.getMainBit();
        editor.mMainEditFragment.getView().findViewById(R.id.btn_eraser).performClick();
        idle();
        // After btn_eraser the editor's mode is 9. After btn_sure below, it returns to 0.
        assertEquals(9, editor.mode);

        // The smallest brush (20 view pixels), then a stroke through the middle of the picture.
        ((SeekBar) editor.mEraserFragment.getView().findViewById(R.id.sb_width)).setProgress(0);
        float zoom = editor.mDrawImg.getCurrentZoom();
        PointF t = editor.mDrawImg.getTransForm();
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) editor.mDrawImg.getDrawable()).getBitmap();
        // Works out the image centre in view coordinates: the translation plus the zoom times half
        // the shown bitmap. For example, with zoom 2, translation (100, 50) and a 60×80 bitmap,
        // the centre is (160, 130).
        float cx = t.x + zoom * shown.getWidth() / 2f;
        float cy = t.y + zoom * shown.getHeight() / 2f;
        // A horizontal stroke 40 view pixels long through that centre.
        swipe(editor.mDrawImg, cx - 20, cy, cx + 20, cy);

        editor.mEraserFragment.getView().findViewById(R.id.btn_sure).performClick();
        idleUntil(() -> editor.getMainBit() != before);
        Bitmap after = editor.getMainBit();
        assertEquals(0, Color.alpha(after.getPixel(after.getWidth() / 2, after.getHeight() / 2)));
        // Pixel (1, 1) lies far from the stroke and stays opaque.
        assertEquals(255, Color.alpha(after.getPixel(1, 1)));
        assertEquals(0, editor.mode);
    }

    @Test
    public void paletteChangesTheMainBitmap() throws Exception {
        EditImageActivity editor = launch(editorIntent(writePng("palette.png", 60, 80).getAbsolutePath(), ""));
        Bitmap before = editor.getMainBit();
        editor.mMainEditFragment.getView().findViewById(R.id.btn_palette).performClick();
        idle();
        // Each idle runs the tasks due within the next 100 ms. The palette's size is checked only
        // after both rounds.
        idle();
        assertEquals(8, editor.mode);
        View palette = editor.mPaletteView;
        assertTrue(palette.getWidth() > 0 && palette.getHeight() > 0);

        ((SeekBar) editor.mPaletteFragment.getView().findViewById(R.id.sb_width)).setProgress(5);
        float cx = palette.getWidth() / 2f;
        float cy = palette.getHeight() / 2f;
        // A 10-pixel stroke across the middle of the palette view, after the width bar has been
        // set to 5.
        swipe(palette, cx - 5, cy, cx + 5, cy);

        editor.mPaletteFragment.getView().findViewById(R.id.btn_sure).performClick();
        idleUntil(() -> editor.getMainBit() != before);
        Bitmap after = editor.getMainBit();
        assertNotSame(before, after);
        // Kept where painted, transparent around it.
        boolean opaque = false, clear = false;
        // Scans every pixel for at least one fully opaque one and one fully transparent one. Which
        // pixels these are is not checked.
        for (int y = 0; y < after.getHeight(); y++) {
            for (int x = 0; x < after.getWidth(); x++) {
                int a = Color.alpha(after.getPixel(x, y));
                opaque |= a == 255;
                clear |= a == 0;
            }
        }
        assertTrue(opaque);
        assertTrue(clear);
        assertEquals(0, editor.mode);
    }

    // ---- helpers

    public static class ReplaceSubscriber {
        final List<String> paths = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusInfo info) {
            if (Config.EVENTBUS_UPDAT_REPLACE.equals(info.getCode())) {
                paths.add(info.getData().toString());
            }
        }
    }

    /**
     * Answers every query with the same single row, whatever the uri, selection or sort order.
     * Inserts, updates and deletes change nothing. The row has three values, so the caller's
     * projection must have three columns, or MatrixCursor.addRow throws.
     */
    public static class FakeMediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "1", "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * A grey picture with a red block in its middle half.
     */
    private static File writePng(String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(GREY);
        for (int y = h / 4; y < h * 3 / 4; y++) {
            for (int x = w / 4; x < w * 3 / 4; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Intent editorIntent(String path, String replace) {
        // The replace value is stored under the key Config.EVENTBUS_UPDAT_REPLACE. An empty value
        // leaves the save to follow KEY_PHONTH_TYPE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class);
        intent.putExtra(EditImageActivity.FILE_PATH, path);
        intent.putExtra(Config.EVENTBUS_UPDAT_REPLACE, replace);
        return intent;
    }

    private static EditImageActivity launch(Intent intent) throws Exception {
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // The bitmap is decoded and the fragment is attached asynchronously. Both must be present
        // before a test touches the editor, and one more 100 ms idle follows.
        idleUntil(() -> editor.getMainBit() != null && editor.mMainEditFragment.getView() != null);
        idle();
        return editor;
    }

    /**
     * Requires a file: uri. The test decodes the file at its path and checks that it has the
     * source picture's size and a red centre.
     */
    private static void assertSavedPicture(String path, int w, int h) {
        assertNotNull(path);
        Uri uri = Uri.parse(path);
        assertEquals("file", uri.getScheme());
        Bitmap saved = decode(uri.getPath());
        assertNotNull(saved);
        assertEquals(w, saved.getWidth());
        assertEquals(h, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(w / 2, h / 2));
    }

    /**
     * Any read error becomes an AssertionError that keeps the cause. A file that does not decode
     * gives null, which assertSavedPicture reports.
     */
    private static Bitmap decode(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Intent waitForStart(EditImageActivity editor) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so polling does not consume it.
        // getNextStartedActivity then removes and returns it.
        idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        return shadowOf(editor).getNextStartedActivity();
    }

    private static void swipe(View view, float x1, float y1, float x2, float y2) {
        // Sends a DOWN at the start point, then ten MOVEs 10 ms apart, each 10% further along the
        // line, then an UP at 120 ms. A 40-pixel stroke therefore advances 4 pixels per move.
        // Afterwards the looper is idled so the view can act on the gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            float f = i / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
