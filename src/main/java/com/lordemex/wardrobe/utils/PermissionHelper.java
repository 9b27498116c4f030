/*
 * Gates the camera and album actions behind runtime permissions. A request that is already granted
 * runs its action at once. Otherwise a reason dialog leads either to the system permission dialog
 * or, for a permission refused for good, to the settings page. Two weak maps keyed by activity
 * hold the shared state: the settings launcher from initLauncher and the one action waiting for
 * the return from settings. Both entries are dropped when the activity is destroyed. photoURI is
 * one static slot shared by every activity, so a second openCamera replaces the first URI.
 */
package com.lordemex.wardrobe.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.listener.ResultListener;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Camera and album permissions, asked after the reason is shown, and the camera capture.
 * Results arrive in BaseActivity: request 100 opens the camera, request 99 calls the listener set
 * with BaseActivity.setListener, and the camera result is request 1 with the photo at photoURI.
 * A permission refused for good is granted on the app's settings page, opened through the
 * launcher that initLauncher registers.
 */
public class PermissionHelper {
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_ALBUM = 99;
    /**
     * This result reaches the activity through onActivityResult, not through the permission
     * callback that codes 100 and 99 use.
     */
    private static final int TAKE_PHOTO = 1;
    //拍照保存的图片地址
    public static Uri photoURI;

    /**
     * Prefix of a PrefManager flag per permission, marking that the system dialog was shown once.
     * shouldShowRequestPermissionRationale alone returns false both before the first ask and after
     * "don't ask again".
     */
    private static final String PREF_ASKED = "permission_asked_";
    /**
     * Weak keys let a destroyed activity be collected; its entries are normally removed by the
     * ON_DESTROY observer.
     */
    private static final Map<BaseActivity, ActivityResultLauncher<Intent>> launchers = new WeakHashMap<>();
    /**
     * Holds at most one waiting action per activity; a new openSettings replaces the earlier one.
     */
    private static final Map<BaseActivity, Runnable> pending = new WeakHashMap<>();

    /**
     * Must run in onCreate: registers the launcher that returns from the settings page and then
     * carries on with the waiting action when everything has been granted there.
     */
    public static void initLauncher(final BaseActivity activity) {
        // registerForActivityResult must be called before the activity is started, which is why
        // this belongs in onCreate.
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The action is removed before it runs, so it can run at most once. The result
                    // code is ignored because the action rechecks the grants itself.
                    Runnable action = pending.remove(activity);
                    if (action != null) {
                        action.run();
                    }
                });
        launchers.put(activity, launcher);
        // A recreated activity gets no launcher from here and must call initLauncher again.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launchers.remove(activity);
                    pending.remove(activity);
                }
            }
        });
    }

    /**
     * When CAMERA is already held, the camera opens at once. Otherwise this Runnable runs only on
     * the settings path; a grant from the system dialog is handled in BaseActivity under code 100.
     */
    public static void requestTakePhotoPermissions(final BaseActivity activity, String rationale) {
        final String[] permissions = {Manifest.permission.CAMERA};
        request(activity, rationale, permissions, REQUEST_CAMERA, new Runnable() {
            @Override
            public void run() {
                openCamera(activity);
            }
        });
    }

    public static void requestTakePermissions(final BaseActivity activity, String rationale, final ResultListener listener) {
        // From Android 13 (TIRAMISU), reading pictures needs READ_MEDIA_IMAGES instead of the
        // storage permission, so the permission asked depends on the running version.
        final String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
        // The listener is set before asking, because a grant from the system dialog is reported to
        // the activity, not back here.
        activity.setListener(listener);
        request(activity, rationale, permissions, REQUEST_ALBUM, new Runnable() {
            @Override
            public void run() {
                // A null listener makes an immediate or settings grant do nothing.
                if (listener != null) {
                    listener.onResultLisener("");
                }
            }
        });
    }

    /**
     * Starts the camera app with a new file of this app as the output; the result comes back to
     * the activity as request 1.
     */
    public static void openCamera(BaseActivity activity) {
        // The external pictures folder can be null when storage is unavailable; the internal
        // files/photo folder is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "photo");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority must equal the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // These flags let the camera app write the photo into this app's file through the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            // Reset so photoURI never points at a file that no camera app will write.
            photoURI = null;
            ToastUtil.showShort("没有可用的相机");
        }
    }

    /**
     * If every permission is held, onGranted runs with no dialog. Otherwise "允许" goes to settings
     * for a permission refused for good, or asks the system; "取消" only closes the dialog.
     */
    private static void request(final BaseActivity activity, String rationale, final String[] permissions,
                                final int requestCode, final Runnable onGranted) {
        if (isGranted(activity, permissions)) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(rationale)
                .setNegativeButton("取消", null)
                .setPositiveButton("允许", (dialog, which) -> {
                    if (isDeniedForGood(activity, permissions)) {
                        openSettings(activity, permissions, onGranted);
                    } else {
                        for (String permission : permissions) {
                            // The flag is set before asking, whatever the user then answers.
                            PrefManager.setPrefBoolean(PREF_ASKED + permission, true);
                        }
                        // The answer arrives in the activity's permission callback under
                        // requestCode; onGranted is not used on this path.
                        ActivityCompat.requestPermissions(activity, permissions, requestCode);
                    }
                })
                .show();
    }

    /**
     * True only when every permission is granted; an empty array counts as granted.
     */
    private static boolean isGranted(BaseActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A permission asked before whose system dialog no longer appears ("don't ask again").
     */
    private static boolean isDeniedForGood(BaseActivity activity, String[] permissions) {
        // One permission refused for good is enough: not granted, flagged as asked, and no
        // rationale gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && PrefManager.getPrefBoolean(PREF_ASKED + permission, false)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static void openSettings(final BaseActivity activity, final String[] permissions, final Runnable onGranted) {
        ActivityResultLauncher<Intent> launcher = launchers.get(activity);
        // Without initLauncher there is no launcher, and tapping "允许" then does nothing.
        if (launcher == null) {
            return;
        }
        // Rechecks on return, since the user may leave settings without granting anything.
        pending.put(activity, new Runnable() {
            @Override
            public void run() {
                if (isGranted(activity, permissions)) {
                    onGranted.run();
                }
            }
        });
        // Opens this app's details page in system settings, where its permissions can be switched
        // on.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        launcher.launch(intent);
    }
}
