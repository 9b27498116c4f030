/*
 * Drives the collage editor end to end under Robolectric with native graphics. Two single-colour
 * PNG stickers are written to the cache dir, and their file URIs are posted on the default
 * EventBus with the spell-update code. The top sticker is dragged left with touch events on the
 * decor view, and a text is added through the text button. Saving must start
 * AddCollocationActivity with a "path" extra. The test decodes that file and checks it by pixel
 * colour, using find to count matching pixels and locate their centroid. Idling the main looper
 * after setup and after the post lets the activity handle both before the next step.
 */
package com.lordemex.wardrobe.editimage.editimage;

import static com.lordemex.wardrobe.BackendTestBase.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.response.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The collage editor's save: every sticker is drawn into one bitmap, which is saved and handed to
 * the new outfit screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpellImageCollageTest {

    @Test
    public void saveDrawsEveryStickerIntoOneBitmap() throws Exception {
        // setup drives the activity to resumed, so its views exist before the looper idles and the
        // sticker event is posted.
        SpellImageActivity activity = Robolectric.buildActivity(SpellImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Each colour becomes one sticker, and the list order decides which file is posted first.
        int[] colors = {Color.BLUE, Color.GREEN};
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // Uri.fromFile gives a file: URI, and its string form is what the event's list
            // carries.
            uris.add(Uri.fromFile(writePng("sticker" + i + ".png", colors[i])).toString());
        }
        EventBus.getDefault().post(new EventBusInfo(uris, Config.EVENTBUS_UPDAT_SPELL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A finger drag from the canvas centre, on the top (green) sticker, moves it left.
        View panel = activity.findViewById(R.id.sticker_panel);
        // getLocationInWindow gives the panel's offset in the window, so x and y are window
        // coordinates, which is what the decor view expects. Example: a panel at (0, 200) of size
        // 1000 x 800 gives x = 500, y = 600.
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        float x = at[0] + panel.getWidth() / 2f, y = at[1] + panel.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN lands at the centre, while MOVE and UP land a quarter of the panel width to the
            // left. For a 1000 wide panel that is 500 - 250 = 250, so the finger ends a
            // quarter-width left of where it started.
            float to = action == MotionEvent.ACTION_DOWN ? x : x - panel.getWidth() / 4f;
            // Sending through the decor view makes the events take the window's normal dispatch
            // path down to the panel.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, to, y, 0));
        }
        // The first text, through the text button, starts in the middle of the canvas.
        activity.findViewById(R.id.btn_text).performClick();
        ((TextView) activity.findViewById(R.id.text_input)).setText("Hello");

        activity.findViewById(R.id.save_btn).performClick();
        // The save completes asynchronously. idleUntil runs the looper until a started activity is
        // queued, and peek leaves that intent in place for getNextStartedActivity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(AddCollocationActivity.class.getName(), next.getComponent().getClassName());
        // The "path" extra is a URI string, and getPath turns it into the file path that is
        // decoded.
        Uri saved = Uri.parse(next.getStringExtra("path"));
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(saved.getPath())) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertNotNull(bitmap);
        // The saved image must be exactly as wide as the bitmap returned by getMainBit.
        assertEquals(activity.getMainBit().getWidth(), bitmap.getWidth());
        for (int color : colors) {
            // Each sticker must leave more than 100 pixels of its exact colour, so neither may be
            // fully covered or missing.
            assertTrue("sticker colour " + Integer.toHexString(color) + " missing", find(bitmap, color)[0] > 100);
        }
        float[] blue = find(bitmap, Color.BLUE);
        // The green centroid must lie more than an eighth of the bitmap width left of the blue
        // one. For an 800 px wide bitmap, green's mean x must be below blue's mean x minus 100.
        assertTrue("sticker not dragged", find(bitmap, Color.GREEN)[1] < blue[1] - bitmap.getWidth() / 8f);
        // The text is matched as pure black pixels. Their centroid must sit within a tenth of the
        // size of the centre, for example 400 ± 80 on an 800 px wide bitmap.
        float[] text = find(bitmap, Color.BLACK);
        assertEquals("text x", bitmap.getWidth() / 2f, text[1], bitmap.getWidth() / 10f);
        assertEquals("text y", bitmap.getHeight() / 2f, text[2], bitmap.getHeight() / 10f);
    }

    /**
     * A 200 x 200 sticker of one colour.
     */
    private static File writePng(String name, int color) throws Exception {
        // ARGB_8888 plus eraseColor sets every pixel to the exact colour, and PNG is lossless. The
        // decoded pixels therefore compare equal to Color.BLUE or Color.GREEN in find.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Reusing a name overwrites the earlier file in the application's cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * How many pixels have the colour, and their mean x and y.
     */
    private static float[] find(Bitmap bitmap, int color) {
        // found holds the match count, the sum of x and the sum of y.
        float[] found = new float[3];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The match is exact on the full ARGB int, so blended or anti-aliased pixels are
                // not counted.
                if (bitmap.getPixel(x, y) == color) {
                    found[0]++;
                    found[1] += x;
                    found[2] += y;
                }
            }
        }
        // The sums become means. With no match, 0/0 gives NaN for both means, and every comparison
        // with NaN is false, so the assertions that use them fail.
        return new float[]{found[0], found[1] / found[0], found[2] / found[0]};
    }
}
