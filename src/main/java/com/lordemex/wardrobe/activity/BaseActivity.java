/*
 * Common base for the app's screens. It wraps the base context with the saved locale, sets the
 * status bar color, and prepares Gson, the context alias, the vibrator and the permission launcher
 * in onCreate, so subclasses must call super.onCreate before using any of them. BaseActivity never
 * calls initView or initData itself, so each subclass must invoke them. It also offers the
 * current-user lookup, one reusable progress dialog and a one-time image loader setup. It routes
 * results as well: permission request 100 opens the camera, request 99 notifies the listener set
 * through setListener, and activity result 1 opens the screen chosen by the photo type.
 */
package com.lordemex.wardrobe.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.gesture.utils.LocaleManager;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PermissionHelper;
import com.lordemex.wardrobe.wxapi.QQLoginView;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A single dialog instance reused across calls. It is created lazily and released in
     * onDestroy.
     */
    private ProgressDialog progressDialog;
    protected Gson mGson;
    /**
     * Set to this in onCreate and null before then.
     */
    protected Context mContext;
    protected Vibrator vibrator;
    /**
     * Overwritten from the database on each user lookup.
     */
    private UserBean userBean;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 设置语言的上下文
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(0xfffbf8f1);
        mGson = new Gson();
        mContext = this;

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        PermissionHelper.initLauncher(this);
    }

    /**
     * Queries the database on every call; the result is also stored in userBean.
     */
    protected UserBean getUser_2() {
        userBean = DBUserUtil.queryUser();
        return userBean;
    }

    /**
     * Returns an empty string instead of null when no user row exists, so callers test with
     * isEmpty to detect a logged-out state.
     */
    protected String getUserId_2() {
        userBean = DBUserUtil.queryUser();
        if (userBean != null) {
            return userBean.getUser_id();
        }
        return "";
    }

    protected void setStatusBar(int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
        // A luminance of 0.5 or more counts as light, so white (1.0) gets dark status bar icons.
        // Darker colors leave the system UI flags as they were.
        boolean isLightColor = ColorUtils.calculateLuminance(color) >= 0.5;

        if (isLightColor) {
            // 状态栏颜色浅色时，设置状态栏文字颜色为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarTransparent() {
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // Starts from the view's default handling, then rebuilds the insets with the top
                // set to 0 while keeping left, right and bottom, so content is not pushed below
                // the status bar.
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0,
                        defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
            }
        });
        // Forces the insets to be dispatched again, so the listener takes effect without waiting
        // for the next layout change.
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * 页面跳转
     */
    public void startActivity(Class<?> zlass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, zlass);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> zlass) {
        startActivity(zlass, null);
    }


    protected abstract void initView();

    protected abstract void initData();

    public void showProgressDialog(String msg) {
        // Not cancelable by back or by an outside touch, so the dialog stays until dismissDialog
        // is called.
        showProgressDialog(msg, false, false, false);
    }

    /**
     * Always cancelable; cancelling dismisses the dialog and finishes the activity when
     * isFinishActivity is true.
     */
    public void showProgressDialog(String msg, boolean isFinishActivity) {
        showProgressDialog(msg, false, true, isFinishActivity);
    }

    public void showProgressDialog(String msg, boolean canceledOnTouchOutside, boolean cancelable, final boolean canFinishActivity) {
        // A dialog that is already showing is dismissed first, then shown again with the new
        // message and settings.
        if (isProgressShowing()) {
            dismissDialog();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The cancel listener is replaced on every call, so the finish behavior always follows the
        // flag from the latest call.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if (canFinishActivity) {
                    finish();
                }
            }
        });
        progressDialog.setMessage(msg);
        // show() throws BadTokenException when the activity's window is no longer valid, for
        // example while it is finishing; that case is only logged.
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    public boolean isProgressShowing() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    /**
     * Does nothing when no dialog was ever created; exceptions from dismiss are caught and logged.
     */
    public void dismissDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void checkInitImageLoader() {
        // ImageLoader is a process-wide singleton, so the configuration below is applied only by
        // the first activity that calls this.
        if (!ImageLoader.getInstance().isInited()) {
            initImageLoader();
        }
    }

    /**
     * 初始化Imageloader
     */
    private void initImageLoader() {
        File cacheDir = StorageUtils.getCacheDirectory(this);
        // The memory cache gets a fifth of the maximum heap: a 268435456-byte limit gives 53687091
        // bytes.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // Decoded images are capped at 480x800 in memory and on disk. Three loader threads serve
        // requests in FIFO order, only one size per image is kept in memory, and the disk cache
        // has no size limit.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800)
                .defaultDisplayImageOptions(defaultOptions)
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(3) // 线程池内加载的数量
                .threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(maxMemory / 5))
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(this))
                .imageDecoder(new BaseImageDecoder(false))
                .build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so it does not outlive its window, and the
        // reference is then dropped.
        dismissDialog();
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Callback for permission request 99. It is called only when every permission in that request
     * was granted.
     */
    private ResultListener listener;


    /**
     * Reads the static photoURI and does nothing when it is null. Photo type 1 opens the image
     * editor, type 4 opens AddInspireActivity with that URI, and any other type is ignored.
     */
    private void handleTakePhoto() {
        if (PermissionHelper.photoURI != null) {
            if (Config.KEY_PHONTH_TYPE == 1) {
                EditImageActivity.start(this, PermissionHelper.photoURI.toString(), "");
            } else if (Config.KEY_PHONTH_TYPE == 4) {
                AddInspireActivity.startActivity(mContext, null, PermissionHelper.photoURI.toString(), new ArrayList<>());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed results are dropped, including
        // those meant for the QQ login.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 拍照后的图片已保存到 photoURI，根据键值处理页面跳转
                    LogUtil.d("handleTakePhoto", "拍照返回:");
                    handleTakePhoto();
                    break;
                default:
                    // Every request code other than 1 goes to the QQ login handler.
                    QQLoginView.instance().onResult(requestCode,resultCode, data);
                    LogUtil.d("handleTakePhoto", "QQLoginView:");
                    break;
            }
        }

    }

    // 处理动态权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 100 is the camera request: if everything is granted the camera opens, otherwise
        // a toast is shown.
        if (requestCode == 100) {
            // 检查所有申请的权限是否都被授予
            boolean allGranted = grantResults.length > 0 && hasAllPermissionsGranted(grantResults);
            if (allGranted) {
                // 权限授予成功，打开相机
                PermissionHelper.openCamera(this);
            } else {
                // 权限被拒绝，提示用户
                Toast.makeText(this, "相机或存储权限被拒绝，无法拍照", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 99 && grantResults.length > 0 && hasAllPermissionsGranted(grantResults)) {
            // For request 99 a denial is silent; when everything is granted, the listener receives
            // an empty string.
            if (listener != null) {
                listener.onResultLisener("");
            }
        }
    }

    /**
     * Returns true for an empty array, which is why both callers also require the array to be
     * non-empty.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

}
