package com.lordemex.wardrobe.editimage.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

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
import java.util.function.BooleanSupplier;

/**
 * The collage editor's save: every sticker is drawn into one bitmap, which is saved and handed to
 * the new outfit screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpellImageCollageTest {

    @Test
    public void saveDrawsEveryStickerIntoOneBitmap() throws Exception {
        SpellImageActivity activity = Robolectric.buildActivity(SpellImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] colors = {Color.BLUE, Color.GREEN};
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            uris.add(Uri.fromFile(writePng("sticker" + i + ".png", colors[i])).toString());
        }
        EventBus.getDefault().post(new EventBusInfo(uris, Config.EVENTBUS_UPDAT_SPELL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        activity.findViewById(R.id.save_btn).performClick();
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(AddCollocationActivity.class.getName(), next[0].getComponent().getClassName());
        Uri saved = Uri.parse(next[0].getStringExtra("path"));
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(saved.getPath())) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertNotNull(bitmap);
        assertEquals(activity.getMainBit().getWidth(), bitmap.getWidth());
        for (int color : colors) {
            assertTrue("sticker colour " + Integer.toHexString(color) + " missing", count(bitmap, color) > 100);
        }
    }

    /**
     * A 40 x 40 sticker of one colour.
     */
    private static File writePng(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    private static void waitUntil(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
