/*
 * Small replacement, written for this project, of com.seltabex.bgeraser.BackgroundEraserJava (a
 * background eraser library that cannot be had). It removes a plain background: the commonest
 * colour along the image border is taken as the background, and every pixel close to it that is
 * reached from the border (flood fill, 4 neighbours) becomes transparent. The subject, which does
 * not touch the background colour, keeps its pixels. Only the members the app calls.
 */
package com.seltabex.bgeraser;

import android.content.Context;
import android.graphics.Bitmap;

public class BackgroundEraserJava {
    /**
     * Largest colour distance (sum of the R, G, B differences) still counted as background.
     */
    private static final int TOLERANCE = 60;

    private boolean closed;

    public BackgroundEraserJava(Context context) {
    }

    public EraseResult clearBackgroundSync(Bitmap source) {
        if (closed) {
            throw new IllegalStateException("BackgroundEraserJava is closed");
        }
        if (source == null || source.isRecycled()) {
            return new EraseResult(null, new IllegalArgumentException("no bitmap"));
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);

        // Null when the whole border is already transparent: then only transparent pixels are
        // background.
        Integer background = borderColour(px, w, h);
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int x = 0; x < w; x++) {
            tail = seed(px, seen, queue, tail, x, background);
            tail = seed(px, seen, queue, tail, (h - 1) * w + x, background);
        }
        for (int y = 0; y < h; y++) {
            tail = seed(px, seen, queue, tail, y * w, background);
            tail = seed(px, seen, queue, tail, y * w + w - 1, background);
        }
        while (head < tail) {
            int i = queue[head++];
            px[i] = 0;
            int x = i % w;
            int y = i / w;
            if (x > 0) tail = seed(px, seen, queue, tail, i - 1, background);
            if (x < w - 1) tail = seed(px, seen, queue, tail, i + 1, background);
            if (y > 0) tail = seed(px, seen, queue, tail, i - w, background);
            if (y < h - 1) tail = seed(px, seen, queue, tail, i + w, background);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return new EraseResult(out, null);
    }

    public void close() {
        closed = true;
    }

    private static int seed(int[] px, boolean[] seen, int[] queue, int tail, int i, Integer background) {
        if (!seen[i] && close(px[i], background)) {
            seen[i] = true;
            queue[tail++] = i;
        }
        return tail;
    }

    private static boolean close(int c, Integer background) {
        // A pixel that is already transparent belongs to the background too.
        if ((c >>> 24) < 16) {
            return true;
        }
        if (background == null) {
            return false;
        }
        int d = Math.abs(((c >> 16) & 0xff) - ((background >> 16) & 0xff))
                + Math.abs(((c >> 8) & 0xff) - ((background >> 8) & 0xff))
                + Math.abs((c & 0xff) - (background & 0xff));
        return d <= TOLERANCE;
    }

    /**
     * The commonest border colour, counted in buckets of 16 levels per channel, then averaged
     * inside the winning bucket.
     */
    private static Integer borderColour(int[] px, int w, int h) {
        int[] count = new int[4096];
        long[] r = new long[4096], g = new long[4096], b = new long[4096];
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) {
                if (x == 1) i += w - 3;
                continue;
            }
            int c = px[i];
            if ((c >>> 24) < 16) {
                continue;
            }
            int k = (((c >> 20) & 0xf) << 8) | (((c >> 12) & 0xf) << 4) | ((c >> 4) & 0xf);
            count[k]++;
            r[k] += (c >> 16) & 0xff;
            g[k] += (c >> 8) & 0xff;
            b[k] += c & 0xff;
        }
        int best = 0;
        for (int k = 1; k < count.length; k++) {
            if (count[k] > count[best]) best = k;
        }
        if (count[best] == 0) {
            return null;
        }
        int n = count[best];
        return 0xff000000 | (int) (r[best] / n) << 16 | (int) (g[best] / n) << 8 | (int) (b[best] / n);
    }
}
