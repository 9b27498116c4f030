/*
 * Loads a picture on a worker thread, shows it in a zoomable view and lets tool pages in the
 * bottom pager change it. The shown tool fragments reach into the activity's public views, set
 * mode and call changeMainBitmap, the entry point that swaps the picture and records the old one
 * for undo. Undo and redo move whole bitmaps between two lists around mainBitmap. Every such step,
 * like a tool edit, raises mOpTimes and clears isBeenSaved, so back can ask before leaving. Save
 * runs an AsyncTask that writes mainBitmap to the cache and routes the resulting uri by the
 * replace extra.
 */
package com.lordemex.wardrobe.editimage.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddInspireActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityImageEditBinding;
import com.lordemex.wardrobe.editimage.editimage.cutout.EraserHelper;
import com.lordemex.wardrobe.editimage.editimage.fragment.AICutoutFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.CropFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.EraserFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.MainEditFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.PaintFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.PaletteFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.RotateFragment;
import com.lordemex.wardrobe.editimage.editimage.view.CropImageView;
import com.lordemex.wardrobe.editimage.editimage.view.CustomPaintView;
import com.lordemex.wardrobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.wardrobe.editimage.editimage.view.RotateImageView;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.wardrobe.imageeraser.views.BrushImageView;
import com.lordemex.wardrobe.imageeraser.views.PaletteView;
import com.lordemex.wardrobe.imageeraser.views.TouchImageView;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.utils.photo.BitmapUriUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor for a clothing item: crop, rotate, paint, palette cut-out, eraser and
 * automatic background removal, with undo and redo. Save writes the picture to the cache and hands
 * it on: to the item being edited (replace event), to a new inspiration (KEY_PHONTH_TYPE 4) or to a
 * new item.
 */
public class EditImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the picture path or uri that initData reads.
     */
    public static final String FILE_PATH = "file_path";
    /**
     * Target size passed to both loaders in loadBitmap; for web pictures Glide's CENTER_INSIDE
     * downsampling keeps the aspect ratio inside these bounds.
     */
    private static final int MAX_WIDTH = 1080, MAX_HEIGHT = 1920;
    /**
     * Most earlier bitmaps changeMainBitmap keeps; a sixth push drops the oldest.
     */
    private static final int UNDO_LIMIT = 5;

    /**
     * Page index of the open tool. The tool fragments set it in onShow and reset it to
     * MainEditFragment.INDEX in backToMain, and onBackPressed dispatches on it.
     */
    public int mode = MainEditFragment.INDEX;
    /**
     * Views are public so the tool fragments can show, hide and drive them directly.
     */
    public CustomViewPager bottomGallery;
    public ImageViewTouch mainImage;
    public View saveBtn;
    public View redo_uodo_panel;
    public View rl_eraser, rlpalette;
    public RelativeLayout rlImageViewContainer;
    public TouchImageView mDrawImg;
    public BrushImageView mBrushImg, mBrushImg2;
    public PaletteView mPaletteView;
    public ImageView mPreView, mBackImg;
    public CropImageView cropPanel;
    public RotateImageView rotatePanel;
    public CustomPaintView customPaintView;

    /**
     * Created once in initView and handed out by BottomGalleryAdapter, so onBackPressed calls
     * backToMain on the same instances the pager shows.
     */
    public MainEditFragment mMainEditFragment;
    public CropFragment mCropFragment;
    public RotateFragment mRotateFragment;
    public PaintFragment mPaintFragment;
    public AICutoutFragment mAICutoutFragment;
    public PaletteFragment mPaletteFragment;
    public EraserFragment mEraserFragment;

    private ActivityImageEditBinding binding;
    /**
     * Picture currently shown and saved. It is null until the background load finishes, which is
     * why save, cut-out and the tools check for null.
     */
    private Bitmap mainBitmap;
    /**
     * Undo and redo stacks of whole earlier bitmaps; the end of each list is its top.
     */
    private final List<Bitmap> undoList = new ArrayList<>();
    private final List<Bitmap> redoList = new ArrayList<>();
    private String filePath;
    /**
     * Non-empty when the picture replaces the photo of an item being edited.
     */
    private String replace;
    /**
     * Counts edits, undos and redos; together with isBeenSaved it decides whether back asks before
     * leaving.
     */
    private int mOpTimes = 0;
    private boolean isBeenSaved = false;
    /**
     * Background remover used by onCutOut and released in onDestroy.
     */
    private EraserHelper helper;
    /**
     * The running save, if any; a new save or onDestroy cancels it.
     */
    private SaveImageTask mSaveTask;

    /**
     * @param path    the picture: a content, file or http(s) uri, or a file path
     * @param replace "" or null for a new item; otherwise the result goes back by the replace event
     */
    public static void start(Activity activity, String path, String replace) {
        Intent it = new Intent(activity, EditImageActivity.class);
        it.putExtra(FILE_PATH, path);
        // The replace extra is stored under the same constant that onSaveDone later uses as the
        // event's tag.
        it.putExtra(Config.EVENTBUS_UPDAT_REPLACE, replace);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparent();
        // initView must run first, because it fills the view fields and fragments that initData
        // and changeMainBitmap use.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        bottomGallery = binding.bottomGallery;
        mainImage = binding.mainImage;
        saveBtn = binding.saveBtn;
        redo_uodo_panel = binding.redoUodoPanel;
        rl_eraser = binding.rlEraser;
        rlpalette = binding.rlpalette;
        rlImageViewContainer = binding.rlImageViewContainer;
        mDrawImg = binding.drawingImageView;
        mBrushImg = binding.brushContainingView;
        mBrushImg2 = binding.brushContainingView2;
        mPaletteView = binding.palette;
        mPreView = binding.preview;
        mBackImg = binding.imageBack;
        cropPanel = binding.cropPanel;
        rotatePanel = binding.rotatePanel;
        customPaintView = binding.customPaintView;

        mMainEditFragment = MainEditFragment.newInstance();
        mCropFragment = CropFragment.newInstance();
        mRotateFragment = RotateFragment.newInstance();
        mPaintFragment = PaintFragment.newInstance();
        mAICutoutFragment = AICutoutFragment.newInstance(null);
        mPaletteFragment = PaletteFragment.newInstance(null);
        mEraserFragment = EraserFragment.newInstance(null);

        binding.cancel.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.ivUodoBtn1.setOnClickListener(this);
        binding.ivRedoBtn1.setOnClickListener(this);
        // Both buttons start disabled, since both lists are empty.
        updateUndoButtons();
    }

    @Override
    protected void initData() {
        helper = new EraserHelper(getApplicationContext());
        filePath = getIntent().getStringExtra(FILE_PATH);
        replace = getIntent().getStringExtra(Config.EVENTBUS_UPDAT_REPLACE);
        final String path = filePath;
        // The tools read the main bitmap when their pages are built, so the pager gets its
        // adapter only once the picture is loaded.
        new Thread(() -> {
            // Decoding runs off the main thread; the Glide path blocks on get() until the picture
            // is ready.
            Bitmap bitmap = loadBitmap(path);
            runOnUiThread(() -> {
                // The user may have left during the load, so no views are touched once the
                // activity is finishing or gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (bitmap == null) {
                    ToastUtil.showShort("图片加载失败");
                    finish();
                    return;
                }
                // needPushUndo is false because the first picture is not an edit, so undo stays
                // empty and mOpTimes stays 0.
                changeMainBitmap(bitmap, false);
                bottomGallery.setAdapter(new BottomGalleryAdapter(getSupportFragmentManager()));
            });
        }, "edit-image-load").start();
    }

    /**
     * Returns null for an empty path or a failed load, which initData turns into a toast and
     * finish. http and https addresses go through Glide; anything else is parsed as a Uri for
     * BitmapUriUtils.
     */
    private Bitmap loadBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            try {
                return Glide.with(getApplicationContext()).asBitmap().load(path)
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .submit(MAX_WIDTH, MAX_HEIGHT).get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return BitmapUriUtils.uriToBitmap(this, Uri.parse(path), MAX_WIDTH, MAX_HEIGHT);
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    /**
     * Shows newBit as the picture. With needPushUndo the previous picture can be brought back by
     * undo, and the edit counts as unsaved.
     */
    public void changeMainBitmap(Bitmap newBit, boolean needPushUndo) {
        // Null or the same instance is ignored, so undo can never hold a copy of the picture
        // already shown.
        if (newBit == null || newBit == mainBitmap) {
            return;
        }
        if (needPushUndo && mainBitmap != null) {
            // The old bitmap is kept, not recycled, because undo may show it again.
            undoList.add(mainBitmap);
            if (undoList.size() > UNDO_LIMIT) {
                // Example: with five entries, a sixth edit makes six, and index 0, the oldest, is
                // dropped.
                undoList.remove(0);
            }
            // A new edit drops the redo branch, because those pictures no longer follow from the
            // current one.
            redoList.clear();
            increaseOpTimes();
        }
        showBitmap(newBit);
    }

    private void showBitmap(Bitmap bitmap) {
        mainBitmap = bitmap;
        mainImage.setImageBitmap(bitmap);
        // Refits the picture to the screen, so the zoom resets on every change.
        mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        updateUndoButtons();
    }

    private void updateUndoButtons() {
        binding.ivUodoBtn1.setEnabled(!undoList.isEmpty());
        binding.ivRedoBtn1.setEnabled(!redoList.isEmpty());
    }

    private void undo() {
        if (!undoList.isEmpty()) {
            // The current picture moves to redo before the top of undo becomes current, keeping
            // the history in a line.
            redoList.add(mainBitmap);
            increaseOpTimes();
            showBitmap(undoList.remove(undoList.size() - 1));
        }
    }

    private void redo() {
        if (!redoList.isEmpty()) {
            // Mirror of undo: the current picture goes back onto undo before the top of redo is
            // shown.
            undoList.add(mainBitmap);
            increaseOpTimes();
            showBitmap(redoList.remove(redoList.size() - 1));
        }
    }

    private void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }

    /**
     * The AI button: removes the picture's background (the border colour reached from the edges).
     */
    public void onCutOut() {
        // Guards taps made before the load finishes.
        if (mainBitmap == null) {
            return;
        }
        DialogUtil.showProgress(this, "抠图运算中，请等待...");
        helper.removeBackground(mainBitmap, new EraserHelper.EraseCallback() {
            @Override
            public void onSuccess(Bitmap resultBitmap) {
                DialogUtil.clsoeDialog();
                // The result becomes an undoable edit unless the screen is closing.
                if (!isFinishing()) {
                    changeMainBitmap(resultBitmap, true);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                DialogUtil.clsoeDialog();
                ToastUtil.showLong("抠图失败：" + throwable);
            }
        });
    }

    /**
     * Maps a point of an overlay view (crop frame, paint layer) to a pixel of the main bitmap.
     */
    public Matrix viewToBitmapMatrix(View overlay) {
        // a and b are window positions. Their difference moves an overlay point into mainImage's
        // coordinates, and the inverse of the image's display matrix then turns view pixels into
        // bitmap pixels. Example: overlay 100 px lower than the image, picture shown at half size
        // with no offset; overlay point (10,20) becomes (10,120) in the view and (20,240) in the
        // bitmap.
        int[] a = new int[2];
        int[] b = new int[2];
        overlay.getLocationInWindow(a);
        mainImage.getLocationInWindow(b);
        Matrix m = new Matrix();
        m.setTranslate(a[0] - b[0], a[1] - b[1]);
        Matrix inverse = new Matrix();
        mainImage.getImageViewMatrix().invert(inverse);
        m.postConcat(inverse);
        return m;
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            onBackPressed();
        } else if (id == R.id.save_btn) {
            if (mainBitmap == null) {
                return;
            }
            // A second tap cancels the earlier task, so its onPostExecute does not run; only the
            // newest save hands on a uri.
            if (mSaveTask != null) {
                mSaveTask.cancel(true);
            }
            mSaveTask = new SaveImageTask();
            mSaveTask.execute(mainBitmap);
        } else if (id == R.id.iv_uodo_btn1) {
            undo();
        } else if (id == R.id.iv_redo_btn1) {
            redo();
        }
    }

    @Override
    public void onBackPressed() {
        // In a tool, back closes the tool; on the main panel it leaves, asking first when there
        // are unsaved edits.
        switch (mode) {
            case CropFragment.INDEX:
                mCropFragment.backToMain();
                return;
            case RotateFragment.INDEX:
                mRotateFragment.backToMain();
                return;
            case PaintFragment.INDEX:
                mPaintFragment.backToMain();
                return;
            case PaletteFragment.INDEX:
                mPaletteFragment.backToMain();
                return;
            case EraserFragment.INDEX:
                mEraserFragment.backToMain();
                return;
            default:
                break;
        }
        // mOpTimes of 0 means nothing changed since the load; isBeenSaved means the last change
        // was saved.
        if (isBeenSaved || mOpTimes == 0) {
            finish();
        } else {
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    finish();
                }
            });
        }
    }

    /**
     * Hands the saved picture to the screen that asked for it.
     */
    private void onSaveDone(Uri uri) {
        isBeenSaved = true;
        String path = uri.toString();
        // Order of checks: an item being edited comes first; only when replace is empty does
        // KEY_PHONTH_TYPE choose between an inspiration and a new item.
        if (!TextUtils.isEmpty(replace)) {
            EventBus.getDefault().post(new EventBusInfo(path, Config.EVENTBUS_UPDAT_REPLACE));
        } else if (Config.KEY_PHONTH_TYPE == 4) {
            AddInspireActivity.startActivity(this, null, path, new ArrayList<>());
        } else {
            AddSingleActivity.startActivity(this, null, path);
        }
        // The editor closes in every branch.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a save that finishes after the activity is gone from starting the
        // next screen.
        if (mSaveTask != null) {
            mSaveTask.cancel(true);
        }
        if (helper != null) {
            helper.release();
        }
        super.onDestroy();
    }

    /**
     * Writes the bitmap on a background thread. AsyncTask calls onPostExecute on the main thread,
     * or onCancelled instead after cancel.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Uri> {
        @Override
        protected void onPreExecute() {
            DialogUtil.showProgress(EditImageActivity.this, getString(R.string.saving_image));
        }

        @Override
        protected Uri doInBackground(Bitmap... params) {
            // params[0] is the bitmap passed to execute in onClick; a null result is treated as a
            // failed write.
            return BitmapUriUtils.saveBitmapToCacheUri(EditImageActivity.this, params[0]);
        }

        @Override
        protected void onCancelled(Uri uri) {
            // Closes the progress dialog from onPreExecute when a newer save or onDestroy
            // cancelled this task.
            DialogUtil.clsoeDialog();
        }

        @Override
        protected void onPostExecute(Uri uri) {
            DialogUtil.clsoeDialog();
            if (uri == null) {
                Toast.makeText(EditImageActivity.this, R.string.save_error, Toast.LENGTH_SHORT).show();
                return;
            }
            onSaveDone(uri);
        }
    }

    /**
     * Pages: 0 main, 3 crop, 4 rotate, 6 paint, 7 AI cut-out, 8 palette, 9 eraser; the pages in
     * between hold empty main panels.
     */
    private final class BottomGalleryAdapter extends FragmentPagerAdapter {
        BottomGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case MainEditFragment.INDEX:
                    return mMainEditFragment;
                case CropFragment.INDEX:
                    return mCropFragment;
                case RotateFragment.INDEX:
                    return mRotateFragment;
                case PaintFragment.INDEX:
                    return mPaintFragment;
                case 7:
                    return mAICutoutFragment;
                case PaletteFragment.INDEX:
                    return mPaletteFragment;
                case EraserFragment.INDEX:
                    return mEraserFragment;
                default:
                    // Unused page numbers get a fresh empty main panel, so page numbers match the
                    // fragments' INDEX values.
                    return MainEditFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // The eraser is the last page, so the count is its index plus one: 9 gives 10 pages.
            return EraserFragment.INDEX + 1;
        }
    }
}
