package com.lordemex.wardrobe.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lordemex.wardrobe.activity.MainActivity;
import com.lordemex.wardrobe.exception.UnCeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = GApp.class)
public class GAppTest {

    @Test
    public void startInstallsTheCrashHandler() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UnCeHandler);
    }

    @Test
    public void themeSwitchFinishesRegisteredScreensAndReopensHome() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        GApp app = GApp.instance();
        app.addActivity(first);
        app.addActivity(second);

        app.finishActivityForService();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
