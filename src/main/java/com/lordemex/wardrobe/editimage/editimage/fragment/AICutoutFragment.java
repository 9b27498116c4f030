/*
 * Runs a detection pass over the editor's main photo and previews the result inside the host
 * editor. onShow switches the host into this panel, then runByPhoto loads a background image and
 * hands the main bitmap to detBitmap. detBitmap works on a named worker thread and posts each
 * result to the UI thread through showResultOnUI, so the bitmap fields are shared between both
 * threads. Confirming runs ImageSaveTask, which, once it has an outputBitmap, replaces the host's
 * main bitmap and returns to the main panel, as the back button also does.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.FragmentEditImageCutoutBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class AICutoutFragment extends BaseEditFragment implements View.OnClickListener {

    /**
     * Static, so every instance and any caller share and can change these settings.
     */
    public  static int NUM_THREAD = 1;
    public static boolean USE_GPU = false;

    private int MODEL_ID = 0;

    private EditImageActivity activity;

    private FragmentEditImageCutoutBinding binding;

    private int width;
    private int height;
    protected Bitmap inputBitmap;
    protected Bitmap visualBitmap;
    protected Bitmap maskBitmap;
    protected Bitmap bgBitmap;
    protected Bitmap outputBitmap;
    private ResultListener mListener;


    /**
     * Set to true at the start of each photo run.
     */
    private AtomicBoolean detectPhoto = new AtomicBoolean(false);

    public AICutoutFragment(ResultListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Fragments re-created by the framework go through this constructor, which leaves mListener
     * null.
     */
    public AICutoutFragment() {
    }

    public static AICutoutFragment newInstance(ResultListener resultListener) {
        return new AICutoutFragment(resultListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means the host must be an EditImageActivity; any other host throws
        // ClassCastException at creation.
        activity = (EditImageActivity) getActivity();
        Log.i("chb1111", "-- 111 activity-->" + activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImageCutoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.backToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                backToMain();
            }
        });
        binding.drawBtn.setOnClickListener(this);
        binding.eraserBtn.setOnClickListener(this);
        binding.previewBtn.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    public void onShow() {
        // Puts the host into this panel's mode and locks zoom, save and undo; backToMain reverses
        // each of these changes.
        activity.mode = 8;
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        // initModel is called before runByPhoto, so any setup it does is in place before the
        // worker thread starts.
        initModel();
        runByPhoto();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late UI updates from the worker thread can tell the view is gone; see
        // showResultOnUI.
        binding = null;
    }

    @Override
    public void backToMain() {
        activity.mode = MainEditFragment.INDEX;
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    protected void initModel() {

    }

    public static final String MATTING_MODEL1 = "segment/matting1.00_416_416_sim.opt";
    public static final String MATTING_MODEL2 = "segment/matting0.75_320_320_sim.opt";
    public static final String MATTING_MODEL3 = "segment/matting0.50_320_320_sim.opt";

    public static String[] TNN_MODEL_FILES = new String[]{
            MATTING_MODEL1,
            MATTING_MODEL2,
            MATTING_MODEL3
    };


    public void runByPhoto() {
        detectPhoto.set(true);
        // This bitmap is what the ivIcon2 preview shows after each pass.
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_transparent);
        Bitmap photo_bmp = activity.getMainBit();
        // With iter_num 1, detBitmap runs two detection passes, each followed by a UI update.
        detBitmap(photo_bmp, 1);
    }

    /**
     * Returns a new ARGB_8888 bitmap with the source's RGB and one alpha for every pixel; number
     * is a percent, e.g. 50 becomes 50*255/100 = 127, alpha 0x7F.
     */
    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());
        number = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // The mask keeps the 24 RGB bits and the shift puts the scaled alpha in the top byte;
            // above 100 the value passes 255 and only its low 8 bits remain, so 101 gives 257 and
            // alpha 1.
            argb[i] = (number << 24) | ((argb[i]) & 0x00FFFFFF);
        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    private long per_time = 0;
    private long total_time = 0;
    private int status = 0;
    int fps_count = 0;

    public void detBitmap(final Bitmap bitmap, final int iter_num) {
        // A null photo shows a toast and starts no thread.
        if (bitmap == null) {
            Toast.makeText(getActivity(), "Photo is null", Toast.LENGTH_SHORT).show();
            return;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                // visualBitmap is written here off the main thread and read by the posted
                // runnable, so a later pass may replace it before an earlier post runs.
                visualBitmap = detectAndDraw(bitmap);

                showResultOnUI();
                // The first pass above plus this loop gives iter_num + 1 passes, e.g. 3 for
                // iter_num 2.
                for (int i = 0; i < iter_num; i++) {
                    visualBitmap = detectAndDraw(bitmap);
                    showResultOnUI();

                }

            }
        }, "photo detect").start();


    }

    //显示结果图片
    //Show the result image
    protected void showResultOnUI() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The main image belongs to the activity, so it is updated even when this
                // fragment's view is gone.
                activity.mainImage.setImageBitmap(visualBitmap);
                // binding is null after onDestroyView, and then the preview icons are skipped.
                if (binding == null) {
                    return;
                }
                binding.ivIcon1.setImageBitmap(maskBitmap);
                binding.ivIcon2.setImageBitmap(bgBitmap);
                binding.ivIcon3.setImageBitmap(outputBitmap);
            }
        });
    }

    /**
     * This version returns the current visualBitmap and ignores image, so each pass in detBitmap
     * keeps the value already there.
     */
    protected Bitmap detectAndDraw(Bitmap image) {
        return visualBitmap;
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.draw_btn:

                break;
            case R.id.eraser_btn:

                break;
            case R.id.preview_btn:

                break;
            // Only the confirm button starts work here; the save task applies outputBitmap.
            case R.id.btn_sure:
                ImageSaveTask imageSaveTask = new ImageSaveTask();
                imageSaveTask.execute();
                break;
        }
    }

    private class ImageSaveTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the main thread; the dialog is closed before the null check, so it is
            // dismissed either way.
            DialogUtil.clsoeDialog();
            // Without an output bitmap the panel stays open and the main image is left unchanged.
            if (outputBitmap == null) {
                return;
            }
            activity.changeMainBitmap(outputBitmap, true);
            backToMain();
        }
    }

}
