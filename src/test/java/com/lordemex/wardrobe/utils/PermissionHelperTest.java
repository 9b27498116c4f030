/*
 * Checks what PermissionHelper does for the album and camera requests, each on a fresh bare screen
 * built from BaseActivity under SDK 35. The album case must show a dialog first and ask the system
 * only after the user confirms. The camera case, with the permission already granted, must start
 * the capture screen at once with an output Uri from the app's own file provider. Both tests read
 * PermissionHelper's static photoURI or the shadow activity's records, so a test resets what it
 * checks before acting.
 */
package com.lordemex.wardrobe.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.GApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = GApp.class)
public class PermissionHelperTest {

    /** FileProvider keeps the roots it read once, but each Robolectric test has folders of its own. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws if the library renames this private field, so every test here
        // would then fail in setup rather than in its own checks.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * BaseActivity subclass with empty initView and initData, giving the helper a real activity
     * with no screen content of its own.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    private static Screen screen() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void albumShowsTheReasonThenAsksTheSystem() {
        Screen screen = screen();
        List<Object> calls = new ArrayList<>();
        // No permission has been granted here, so the callback must not run yet; the list records
        // any call.
        PermissionHelper.requestTakePermissions(screen, "相册访问", calls::add);
        assertTrue(calls.isEmpty());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main thread by the click before the recorded permission
        // request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // Still empty: asking the system does not count as a grant, so the callback waits for the
        // result.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void cameraWritesToAFileOfThisApp() {
        // Granted before the screen is built, so the helper goes straight to the camera without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = screen();
        // Cleared first so the non-null check below proves this call set the static Uri.
        PermissionHelper.photoURI = null;
        PermissionHelper.requestTakePhotoPermissions(screen, "拍摄图片");

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(PermissionHelper.photoURI);
        assertEquals(1, started.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(PermissionHelper.photoURI, started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals("com.lordemex.wardrobe.fileprovider", PermissionHelper.photoURI.getAuthority());
    }
}
