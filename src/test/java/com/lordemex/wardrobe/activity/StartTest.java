/*
 * Launches the app the way the launcher would. startWelcome checks that the package's launch
 * intent names WelcomeActivity, builds it, accepts the agreement dialog if one shows, advances the
 * main looper three seconds and returns the next started intent. The first test checks the
 * agreement, the seeded data and MainActivity's five tab fragments, then starts again and expects
 * no dialog. The second sets the gesture-lock pref and expects the lock screen with a "login"
 * type. The third taps the agreement's tick box twice.
 */
package com.lordemex.wardrobe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.MeFragment;
import com.lordemex.wardrobe.fragment.NewCalendarViewFragment;
import com.lordemex.wardrobe.fragment.NewColloCationFragment;
import com.lordemex.wardrobe.fragment.NewHomeFragment;
import com.lordemex.wardrobe.fragment.NewInspirationFragment;
import com.lordemex.wardrobe.gesture.GestureLockActivity;
import com.lordemex.wardrobe.gesture.utils.PreferenceUtils;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start, as the manifest launches it: WelcomeActivity, the agreement, the seeding, then MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity that the manifest names, agrees when asked, and waits out the delay. */
    private Intent startWelcome() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher entry from the manifest, so the
        // assertion ties the test to what the manifest declares.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog shows only on a first start; after ShadowDialog.reset a later start finds no
        // dialog and skips the click.
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.btn_right).performClick();
        }
        // idleFor runs the tasks posted within the next three seconds. The welcome screen's move
        // to the next screen must fall in that window, or the returned intent is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(welcome.get()).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreesSeedsAndOpensTheFiveTabs() {
        Intent next = startWelcome();
        // ShadowDialog still records the agreement dialog after it has been dismissed.
        assertNotNull("agreement dialog shown on a first start", ShadowDialog.getLatestDialog());
        assertFalse(DBUtil.querySort("wardrobe_sort").getData_value().isEmpty());
        assertEquals("我的衣橱", PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets MainActivity's fragment transactions commit before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass());
        }
        // containsAll ignores order and any extra fragments.
        assertTrue(tabs.toString(), tabs.containsAll(List.of(NewHomeFragment.class, NewColloCationFragment.class,
                NewCalendarViewFragment.class, NewInspirationFragment.class, MeFragment.class)));

        ShadowDialog.reset();
        // The agreement and seeding from the first start stay in place within this test, so the
        // second start goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), startWelcome().getComponent().getClassName());
        assertNull("a second start skips the agreement", ShadowDialog.getLatestDialog());
    }

    @Test
    public void gestureLockOpensTheLockScreenFirst() {
        // Both prefs are written before startWelcome, so they are in place when WelcomeActivity is
        // built.
        PrefManager.setPrefBoolean("agreement", false);
        PreferenceUtils.commitBoolean("isgesturelock_key", true);
        Intent next = startWelcome();
        assertEquals(GestureLockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("type"));
    }

    @Test
    public void agreementTickBoxTogglesOnTap() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        View tick = agreement.findViewById(R.id.iv_select);
        agreement.findViewById(R.id.btn_select).performClick();
        // getCreatedFromResId names the mipmap the background was loaded from: the first tap gives
        // the pressed image, the second gives the normal one back.
        assertEquals(R.mipmap.img_select_all_press, shadowOf(tick.getBackground()).getCreatedFromResId());
        agreement.findViewById(R.id.btn_select).performClick();
        assertEquals(R.mipmap.img_select_all_normal, shadowOf(tick.getBackground()).getCreatedFromResId());
    }
}
