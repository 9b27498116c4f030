package com.hjq.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The XXPermissions replacement asks the system for a missing permission and reports its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class XXPermissionsTest {

    private final List<String> answers = new ArrayList<>();

    private final OnPermissionCallback callback = new OnPermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean allGranted) {
            answers.add("granted " + permissions + " " + allGranted);
        }

        @Override
        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
            answers.add("denied " + permissions);
        }
    };

    @Test
    public void asksTheSystemAndReportsGranted() {
        assertEquals(Collections.singletonList("granted [android.permission.CAMERA] true"),
                ask(PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void asksTheSystemAndReportsDenied() {
        assertEquals(Collections.singletonList("denied [android.permission.CAMERA]"),
                ask(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void heldPermissionIsReportedWithoutAsking() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(callback);
        assertEquals(Collections.singletonList("granted [android.permission.CAMERA] true"), answers);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    private List<String> ask(int answer) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(callback);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertTrue(answers.isEmpty());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }
}
