/*
 * Small replacement, written for this project, of com.hjq.permissions.XXPermissions (the
 * XXPermissions library cannot be had). It really asks: permissions not yet held are requested
 * from the system through a headless fragment, and the answer goes to the callback. Only the
 * members the app calls.
 */
package com.hjq.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        // Before Android 13 the media permission does not exist; reading images then needs
        // READ_EXTERNAL_STORAGE.
        if ("android.permission.READ_MEDIA_IMAGES".equals(permission) && Build.VERSION.SDK_INT < 33) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(new ArrayList<>(permissions), missing, callback);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }
}
