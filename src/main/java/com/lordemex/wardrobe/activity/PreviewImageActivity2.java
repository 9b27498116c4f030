/*
 * Shows a single image full screen from a path passed in the intent and, for web images, offers
 * saving it to the gallery. initData reads the path, decides whether the save button shows and
 * loads the image with Glide. Tapping the image or its container closes the page. The save button
 * asks HttpManager to download the path into the public DCIM folder, and the success callback then
 * moves to the UI thread to register the file with MediaStore, remove the downloaded copy and
 * broadcast a media scan. The path field is set in initData and read again by the save handler.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.databinding.ActivityPreviewImage2Binding;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.DownloadListener;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片浏览
 *
 */
public class PreviewImageActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityPreviewImage2Binding binding;
    private String path;

    /**
     * 需要传入图片路径
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, PreviewImageActivity2.class);
        // The path is sent under the key "path", which initData reads back.
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's transparent status bar setting is applied before the content view is
        // set.
        setStatusBarTransparent();
        binding = ActivityPreviewImage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.rlimgage.setOnClickListener(this);
        binding.imgage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        path = getIntent().getStringExtra("path");
        // Any path containing "http" counts as remote and gets a save button; other paths are only
        // displayed. start must be given a non-null path, since contains is called on it directly.
        if (path.contains("http")) {
            binding.btnSave.setVisibility(View.VISIBLE);
        } else {
            binding.btnSave.setVisibility(View.GONE);
        }
        Glide.with(this).load(path).into(binding.imgage);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.imgage || id == R.id.rlimgage) {
            finish();
        } else if (id == R.id.btn_save) {
            // downPic receives the listener, the image URL and the DCIM directory as the download
            // target; onSuccess hands its work to runOnUiThread so the toasts and MediaStore call
            // run on the main thread.
            HttpManager.getInstance().downPic(new DownloadListener() {
                @Override
                public void onSuccess(String filePath, Response response, int taskId) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // filePath is where the download was written inside the DCIM
                                // directory.
                                File file = new File(filePath);
                                // 其次把文件插入到系统图库
                                String inserted = MediaStore.Images.Media.insertImage(GApp.instance().getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                // insertImage copies the image into the gallery and returns its
                                // content URI as a string, or null when the insert fails, in which
                                // case the downloaded file is left in place.
                                if (inserted == null) {
                                    ToastUtil.showShort("保存失败");
                                    return;
                                }
                                //调用一下删除方法
                                if (file.exists()) {
                                    // The downloaded file is deleted only after a successful
                                    // insert, since the gallery now holds its own copy.
                                    file.delete();
                                }
                                // 最后通知图库更新
                                GApp.instance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://")));
                                ToastUtil.showShort("已经帮您保存到相册");

                            } catch (Exception e) {
                                // A failure while inserting is logged and reported with a
                                // toast.
                                e.printStackTrace();
                                ToastUtil.showShort("保存失败");
                            }
                        }
                    });
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {

                }

                @Override
                public void onFailure(int errCode, Request failMsg, int taskId) {

                }
            }, path, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released once the activity is destroyed.
        binding = null;
    }
}
