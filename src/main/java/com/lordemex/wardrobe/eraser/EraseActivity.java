/*
 * Lets the user pick a gallery image, loads a downsized copy off the main thread, removes its
 * background through EraserHelper, then previews and saves the result as a PNG in the app's
 * external cache. Button enabling enforces the order select, erase, save: save is turned on only
 * after a successful erase and turned off again by each new pick. The activity owns both bitmaps,
 * recycles them when a new image arrives and on destroy, and releases the helper on destroy.
 */
package com.lordemex.wardrobe.eraser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordemex.wardrobe.databinding.ActivityEraseBinding;
import com.lordemex.wardrobe.eraser.java.BitmapUtils;
import com.lordemex.wardrobe.eraser.java.EraserHelper;
import com.lordemex.wardrobe.eraser.java.FileUriUtil;

import java.io.File;
import java.util.List;

// EraseActivity.java (UI 页面)
public class EraseActivity extends AppCompatActivity {
    private ActivityEraseBinding binding;
    private EraserHelper helper;
    /**
     * Picked image and input to the erase step. It is null until the first successful load.
     */
    private Bitmap sourceBitmap;
    /**
     * Output of the last successful erase. Only this bitmap is saved.
     */
    private Bitmap resultBitmap;
    /**
     * Fixed path, so each save overwrites the previous result.
     */
    private File savePngFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        savePngFile = new File(getExternalCacheDir(), "erase_result.png");
        helper = new EraserHelper(this);

        // 1. 选择相册
        binding.btnSelect.setOnClickListener(v -> checkAlbumPermission());

        // 2. 执行抠图
        binding.btnStartErase.setOnClickListener(v -> {
            // Does nothing before an image has been loaded.
            if (sourceBitmap == null) return;
            // Erase and select stay disabled while the helper runs. A new pick cannot recycle
            // sourceBitmap mid-run, and a second run cannot start.
            binding.btnStartErase.setEnabled(false);
            binding.btnSelect.setEnabled(false);
            Toast.makeText(this, "抠图运算中，请等待...", Toast.LENGTH_SHORT).show();

            helper.removeBackground(sourceBitmap, new EraserHelper.EraseCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    resultBitmap = bitmap;
                    binding.ivPreview.setImageBitmap(resultBitmap);
                    binding.btnStartErase.setEnabled(true);
                    binding.btnSelect.setEnabled(true);
                    binding.btnSave.setEnabled(true);
                    Toast.makeText(EraseActivity.this, "抠图完成", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(Throwable t) {
                    binding.btnStartErase.setEnabled(true);
                    binding.btnSelect.setEnabled(true);
                    Toast.makeText(EraseActivity.this, "抠图失败：" + t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        });

        // 3. 保存结果
        binding.btnSave.setOnClickListener(v -> {
            if (resultBitmap == null) return;
            // Returns the saved path, or null when writing fails.
            String path = BitmapUtils.saveTransparentPng(resultBitmap, savePngFile);
            if (path != null) {
                Toast.makeText(this, "保存成功：" + path, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.w("chb","path:"+path);
        });
    }

    // 相册选择回调
    private final ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a result without data is ignored.
                if (result.getResultCode() != RESULT_OK || result.getData() == null) return;

                Uri imageUri = result.getData().getData();
                // 子线程处理图片加载和压缩
                new Thread(() -> {
                    // 1. 将 Uri 转换为真实文件路径
                    String imagePath = FileUriUtil.getPathFromUri(this, imageUri);
                    // If the Uri cannot be resolved to a path, the thread ends silently: no toast,
                    // and the buttons are unchanged.
                    if (imagePath == null) {
                        return;
                    }
                    // 2. 基于文件路径加载压缩后的 Bitmap
                    Bitmap compressedBitmap = BitmapUtils.loadCompressedBitmap(imagePath, 1080);
                    // 3. 在主线程更新 UI
                    runOnUiThread(() -> {
                        // A failed decode leaves the current image and buttons as they were.
                        if (compressedBitmap == null) {
                            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 释放旧图资源
                        recycleAllBitmap();
                        // 更新源 Bitmap 和 UI
                        sourceBitmap = compressedBitmap;
                        binding.ivPreview.setImageBitmap(sourceBitmap);
                        binding.btnStartErase.setEnabled(true);
                        binding.btnSave.setEnabled(false);
                    });
                }).start();
            }
    );

    // 权限检查
    private void checkAlbumPermission() {
        // Requests READ_MEDIA_IMAGES by its string name. The album opens only when every requested
        // permission is granted.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) openAlbum();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Toast.makeText(EraseActivity.this, "缺少相册权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 打开相册
    private void openAlbum() {
        // Opens the system picker over external images; the chosen Uri comes back to
        // albumLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        albumLauncher.launch(intent);
    }

    // 释放所有 Bitmap 资源
    private void recycleAllBitmap() {
        // The isRecycled check prevents recycling a bitmap twice. Nulling the field makes later
        // null guards, such as the erase button's, skip it.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
    }

    // 页面销毁时释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        recycleAllBitmap();
        // Releases the helper's resources once the screen is gone.
        helper.release();
    }
}
