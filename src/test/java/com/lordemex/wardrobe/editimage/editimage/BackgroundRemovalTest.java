package com.lordemex.wardrobe.editimage.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.lordemex.wardrobe.editimage.editimage.cutout.EraserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The collage's automatic cut-out (cutout.EraserHelper over the background eraser): the plain
 * border colour becomes transparent, the subject stays, also where it has the background's colour
 * inside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundRemovalTest {

    @Test
    public void borderColourBecomesTransparentAndSubjectStays() throws Exception {
        // 40 x 40 light grey (with a little noise), a red 20 x 20 square in the middle with a
        // grey 4 x 4 hole that the border cannot reach.
        int w = 40, h = 40;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int g = 0xe0 + (i % 3);
            px[i] = Color.rgb(g, g, g);
        }
        for (int y = 10; y < 30; y++) {
            for (int x = 10; x < 30; x++) {
                boolean hole = x >= 18 && x < 22 && y >= 18 && y < 22;
                px[y * w + x] = hole ? Color.rgb(0xe0, 0xe0, 0xe0) : Color.RED;
            }
        }
        Bitmap source = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);

        EraserHelper helper = new EraserHelper(RuntimeEnvironment.getApplication());
        final Bitmap[] result = new Bitmap[1];
        final Throwable[] error = new Throwable[1];
        helper.removeBackground(source, new EraserHelper.EraseCallback() {
            @Override
            public void onSuccess(Bitmap resultBitmap) {
                result[0] = resultBitmap;
            }

            @Override
            public void onFail(Throwable throwable) {
                error[0] = throwable;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        helper.release();

        assertNull(error[0]);
        assertNotNull(result[0]);
        Bitmap out = result[0];
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(39, 20)));
        assertEquals(0, Color.alpha(out.getPixel(5, 35)));
        assertEquals(Color.RED, out.getPixel(10, 10));
        assertEquals(Color.RED, out.getPixel(29, 29));
        // The enclosed grey hole is part of the subject.
        assertEquals(255, Color.alpha(out.getPixel(20, 20)));
        assertTrue(out.getWidth() == w && out.getHeight() == h);
    }
}
