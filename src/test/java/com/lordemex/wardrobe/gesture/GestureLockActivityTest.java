/*
 * Exercises the gesture lock screens by drawing patterns with touch events on the 3 x 3
 * GestureLockView. In login mode GestureLockActivity compares each drawing with the pattern stored
 * by savePattern. A mismatch shows an error tip, and a match starts MainActivity and finishes the
 * activity. SetGestureLockActivity needs the same drawing twice, after which getPattern returns it
 * and a registered CodeSubscriber records the code posted on the default EventBus. drawWithPause
 * idles the looper in mid-drawing, so a clear still pending from the previous drawing runs while
 * the finger is down.
 */
package com.lordemex.wardrobe.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.MainActivity;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.response.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class GestureLockActivityTest {

    /**
     * Draws the points (0 = top left, row by row) on the view with touch events, as a finger does.
     */
    private static void draw(GestureLockView view, int... points) {
        // The first point is sent as ACTION_DOWN and the rest as ACTION_MOVE. UP is then sent at
        // the last point to end the gesture. An empty points array throws at points[points.length
        // - 1].
        for (int i = 0; i < points.length; i++) {
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, points[i]);
        }
        touch(view, MotionEvent.ACTION_UP, points[points.length - 1]);
    }

    /** Draws the points like draw, but lingers a second after the first two. */
    private static void drawWithPause(GestureLockView view, int... points) {
        touch(view, MotionEvent.ACTION_DOWN, points[0]);
        touch(view, MotionEvent.ACTION_MOVE, points[1]);
        // Advancing the main-looper clock by a second lets delayed tasks run while the gesture is
        // still open, after two points are in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 2; i < points.length; i++) {
            touch(view, MotionEvent.ACTION_MOVE, points[i]);
        }
        touch(view, MotionEvent.ACTION_UP, points[points.length - 1]);
    }

    /** One touch event on the point (0 = top left, row by row). */
    private static void touch(GestureLockView view, int action, int point) {
        // The grid is taken as a square of side min(width, height), centred and split into three
        // cells. For a 900 x 1200 view, cell = 300 and the grid starts at y = 150. Point 5 (row 1,
        // column 2) is then at x = 2.5 * 300 = 750 and y = 150 + 1.5 * 300 = 600.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float x = (view.getWidth() - 3 * cell) / 2 + (point % 3 + 0.5f) * cell;
        float y = (view.getHeight() - 3 * cell) / 2 + (point / 3 + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void refusesWrongPatternAndOpensMainOnTheRightOne() {
        GApp app = GApp.instance();
        // The pattern string lists point indices in drawing order. 03678 runs down the left
        // column, then right along the bottom row.
        GestureLockActivity.savePattern(app, "03678");
        // With type "login" the activity checks drawings against the saved pattern, as the
        // assertions below expect.
        Intent intent = new Intent(app, GestureLockActivity.class).putExtra("type", "login");
        ActivityController<GestureLockActivity> controller = Robolectric.buildActivity(GestureLockActivity.class, intent).setup();
        GestureLockActivity activity = controller.get();
        GestureLockView view = activity.findViewById(R.id.gesture_view);
        // A non-zero width shows that setup laid the view out, which touch needs in order to place
        // its points.
        assertTrue(view.getWidth() > 0);

        // 0-1-2-5 differs from 03678, so nothing starts, the activity stays open and the tip shows
        // the error text.
        draw(view, 0, 1, 2, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("手势密码错误，请重新绘制", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());

        draw(view, 0, 3, 6, 7, 8);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The finger goes down while the last pattern still shows and lingers past its pending clear. */
    @Test
    public void aDrawingStartedBeforeThePendingClearKeepsItsFirstPoints() {
        GApp app = GApp.instance();
        GestureLockActivity.savePattern(app, "03678");
        Intent intent = new Intent(app, GestureLockActivity.class).putExtra("type", "login");
        GestureLockActivity activity = Robolectric.buildActivity(GestureLockActivity.class, intent).setup().get();
        GestureLockView view = activity.findViewById(R.id.gesture_view);
        // The wrong drawing leaves a pattern on screen with its clear still pending. The right
        // drawing then starts before that clear runs and must still be accepted with all five
        // points.
        draw(view, 0, 1, 2, 5);
        drawWithPause(view, 0, 3, 6, 7, 8);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // setting: the second drawing starts while the first one still shows
        SetGestureLockActivity set = Robolectric.buildActivity(SetGestureLockActivity.class).setup().get();
        GestureLockView setView = set.findViewById(R.id.gestureLock);
        // The first 4587 drawing is still on screen when the second, paused drawing starts. The
        // second must still confirm the pattern and finish the screen.
        draw(setView, 4, 5, 8, 7);
        drawWithPause(setView, 4, 5, 8, 7);
        assertTrue(set.isFinishing());
        assertEquals("4587", GestureLockActivity.getPattern(set));
    }

    /**
     * Keeps the code of the last EventBusInfo posted while it is registered. onEvent is public
     * because EventBus calls only public subscriber methods.
     */
    public static class CodeSubscriber {
        String code;

        @Subscribe
        public void onEvent(EventBusInfo info) {
            code = info.getCode();
        }
    }

    @Test
    public void settingThePatternTwiceSavesItAndReportsCode2000() {
        CodeSubscriber subscriber = new CodeSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            SetGestureLockActivity activity = Robolectric.buildActivity(SetGestureLockActivity.class).setup().get();
            GestureLockView view = activity.findViewById(R.id.gestureLock);
            // A three-point drawing, then two five-point drawings that differ in their last point,
            // must not complete the setting.
            draw(view, 0, 1, 2);
            draw(view, 0, 1, 2, 5, 8);
            draw(view, 0, 1, 2, 5, 4);
            assertFalse(activity.isFinishing());
            draw(view, 4, 5, 8, 7);
            draw(view, 4, 5, 8, 7);
            assertTrue(activity.isFinishing());
            assertEquals("2000", subscriber.code);
            assertEquals("4587", GestureLockActivity.getPattern(activity));
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
