/*
 * Runs a brush-based cut-out mode on EditImageActivity. The user paints a mask over a scaled copy
 * of the main image, and only the painted area survives. onShow hides the normal image view; once
 * the palette container is laid out, it scales the main bitmap to fit and sizes the shared
 * PaletteView to match it exactly. Through setListener, PaletteView moves the brush preview, shows
 * a magnifier popup cut from the window's drawing cache and toggles undo. Confirming builds the
 * masked bitmap, crops it to the painted bounds plus a margin, hands it to the activity and
 * returns to the main tool page.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.FragmentEditImagePaletteBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.imageeraser.views.PaletteView;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.BitmapUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;

/**
 * 调色板
 */
public class PaletteFragment extends BaseEditFragment implements View.OnClickListener {
    /**
     * Used both as the activity's mode value and as the bottomGallery page that holds this
     * fragment.
     */
    public static final int INDEX = 8;
    public static final String TAG = "com.lordemex.wardrobe.editimage.editimage.fragment.PaletteFragment";

    private FragmentEditImagePaletteBinding binding;
    private EditImageActivity activity;

    public PaletteView mPaletteView;
    /**
     * Shared by pen and eraser; the seek bar never sets it below 5.
     */
    private float brushSize = 95.0f;
    private float absoluteX, absoluteY, scale;
    private ImageSaveTask mSaveTask;
    /**
     * Height of rlpalette in pixels; 0 means it has not been measured since the last onShow.
     */
    private int imgeHeight = 0;

    /**
     * Main image scaled to the palette area; its size fixes the PaletteView size, the result
     * bitmap size and the crop limits.
     */
    private Bitmap mBackBmp;//背景图
    private int mScreenWidth;//屏幕尺寸
    private int mScreenHeight;//屏幕尺寸

    private Bitmap mDisplayBitmap;//放大的图片
    private ImageView mDestIv;
    private Bitmap mCacheBitmap;
    private PopupWindow mZoomView;
    private View mRootView;
    /**
     * Magnifier window size in pixels, converted from 114dp by 124dp.
     */
    private int ZOOM_WIDTH;
    private int ZOOM_HEIGHT;


    /**
     * Copied to the brush preview in updateBrush1; nothing here changes it from 0.
     */
    private int offset = 0;


    private ArrayList<String> mSaveList = new ArrayList<>();

    public static Bitmap bitmap;
    private ResultListener mListener;

    public PaletteFragment(ResultListener listener) {
        mListener = listener;
    }

    /**
     * This no-argument constructor lets the framework recreate the fragment; an instance made this
     * way has no listener.
     */
    public PaletteFragment() {
    }

    public static PaletteFragment newInstance(ResultListener listener) {

        return new PaletteFragment(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImagePaletteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPaletteView = activity.mPaletteView;
        binding.llUndo.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.drawBtn.setOnClickListener(this);
        binding.eraserBtn.setOnClickListener(this);
        binding.previewBtn.setOnClickListener(this);
        binding.editBottomLayout.setOnClickListener(this);


        setUpRatioList();
        setListener();
    }

    @Override
    public void onShow() {
        // Mode is set first, then the palette area replaces the main image view, and scaling, save
        // and undo/redo controls are turned off while painting.
        activity.mode = INDEX;

        activity.rlpalette.setVisibility(View.VISIBLE);
        activity.mainImage.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(false);

        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        // Reset so the posted runnable measures the container again, since its size may have
        // changed since the last visit.
        imgeHeight = 0;
        if (mPaletteView == null) {
            mPaletteView = activity.mPaletteView;
            setListener();
        }
        // Strokes from an earlier session are cleared before the new setup.
        mPaletteView.clear();
        // Posted so the code runs after layout, when getHeight returns the real container height
        // instead of 0.
        activity.rlpalette.post(new Runnable() {
            @Override
            public void run() {
                if (imgeHeight == 0) {
                    imgeHeight = activity.rlpalette.getHeight();
                    mBackBmp = BitmapUtil.getImgSize(activity.getMainBit(), mScreenWidth, imgeHeight);
                    activity.mBackImg.setImageBitmap(mBackBmp);

                    RelativeLayout.LayoutParams mPenLp = (RelativeLayout.LayoutParams) mPaletteView.getLayoutParams();
                    // Centres the PaletteView over the scaled image: with a 1080-pixel-wide
                    // screen, a 1600-pixel-high container and a 1080 by 1200 bitmap, topMargin is
                    // (1600 - 1200) / 2 = 200 and leftMargin is 0.
                    mPenLp.topMargin = (imgeHeight - mBackBmp.getHeight()) / 2;
                    mPenLp.leftMargin = (mScreenWidth - mBackBmp.getWidth()) / 2;
                    mPenLp.width = mBackBmp.getWidth();
                    mPenLp.height = mBackBmp.getHeight();
                    activity.mPaletteView.setLayoutParams(mPenLp);
                    mPaletteView.setWidthHeight(mBackBmp.getWidth(), mBackBmp.getHeight());
                    // Puts the brush preview at the centre of the palette area as the default
                    // starting point.
                    updateBrush1(mScreenWidth / 2, imgeHeight / 2);
                    //默认起笔配置
                }
            }
        });
    }

    @Override
    public void backToMain() {
        // Undoes each change onShow made to the activity's mode and views and turns the pager back
        // to the main tool page; strokes are cleared so the next session starts empty.
        activity.mode = MainEditFragment.INDEX;
        activity.rlpalette.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);

        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);

        mPaletteView.clear();
    }

    public void setListener() {
        mPaletteView.setAddListener(new PaletteView.AddListener() {
            @Override
            public void updateBrush(float centerx, float centery) {
                updateBrush1(centerx, centery);

            }

            @Override
            public void showZoom(float centerx, float centery) {
                showZoom1((int) centerx, (int) centery);
            }

            @Override
            public void hindZoom() {
                // Only dismisses the popup; showZoom1 rebuilds its content on each call.
                mZoomView.dismiss();
            }

            @Override
            public void showOrHindTitle(boolean up) {
                if (up) {
                    setAnimation(binding.editBottomLayout, 0, dip2px(getActivity(), 110), 200);
                } else {
                    setAnimation(binding.editBottomLayout, 0, 0, 200);
                }
            }

            @Override
            public void changeUndo(boolean enabled) {
                binding.llUndo.setEnabled(enabled);
            }
        });
        binding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 5 is raised to 5, so a seek bar at 2 gives a brush of 5; pen and
                // eraser always get the same size.
                if (progress < 5) progress = 5;
                brushSize = progress;
                mPaletteView.setPenRawSize(brushSize);
                mPaletteView.setEraserSize(brushSize);
                updateBrushWidth();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setUpRatioList() {
        binding.backToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMain();
            }
        });

        // Screen width is the horizontal room used to centre the image and to place the magnifier.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        mRootView = activity.getWindow().getDecorView();
        ZOOM_WIDTH = dip2px(activity, 114);
        ZOOM_HEIGHT = dip2px(activity, 124);
        View zoomView = LayoutInflater.from(activity).inflate(R.layout.layout_edit_preview,null);
        // Built once here and reused by every showZoom1 call; only the image inside it changes.
        mZoomView = new PopupWindow(zoomView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDestIv = (ImageView) zoomView.findViewById(R.id.preview_img);
        mZoomView.setContentView(zoomView);

        binding.drawBtn.setSelected(true);
        // Undo starts disabled; PaletteView enables it through changeUndo.
        binding.llUndo.setEnabled(false);

    }

    public void updateBrushWidth() {
        // The preview gets half the brush size, e.g. 47.5 for the default 95.
        activity.mBrushImg2.width = brushSize / 2;
        activity.mBrushImg2.invalidate();
    }

    public void updateBrush1(float centerx, float centery) {

        activity.mBrushImg2.offset = offset;
        activity.mBrushImg2.centerx = centerx;
        activity.mBrushImg2.centery = centery;
        activity.mBrushImg2.width = brushSize / 2;
        activity.mBrushImg2.invalidate();
    }

    /**
     * Cuts a ZOOM_WIDTH by ZOOM_HEIGHT window around the touch point out of a snapshot of the
     * whole window and shows it in the popup. Each axis is clamped to the snapshot: with a
     * 342-pixel window on a 1080-pixel-wide snapshot, centerX 100 gives 0, centerX 800 gives 800 -
     * 171 = 629, and centerX 1000 gives 1080 - 342 = 738.
     */
    private void showZoom1(int centerX, int centerY) {
        mRootView.setDrawingCacheEnabled(true);
        mCacheBitmap = mRootView.getDrawingCache();
        int srcX,srcY;
        if (centerX + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            if(centerX + ZOOM_WIDTH / 2 > mCacheBitmap.getWidth()){
                srcX = mCacheBitmap.getWidth() - ZOOM_WIDTH;
            }else{
                srcX = centerX - ZOOM_WIDTH / 2;
            }
        } else {
            if (centerX - ZOOM_WIDTH / 2 <= 0) {
                srcX = 0;
            } else {
                srcX = centerX - ZOOM_WIDTH / 2;
            }
        }

        if (centerY + ZOOM_HEIGHT > mCacheBitmap.getHeight()) {
            if(centerY + ZOOM_HEIGHT / 2 > mCacheBitmap.getHeight()){
                srcY = mCacheBitmap.getHeight()- ZOOM_HEIGHT;
            }else{
                srcY = centerY - ZOOM_HEIGHT / 2;
            }
        } else {
            if (centerY - ZOOM_HEIGHT / 2 <= 0) {
                srcY = 0;
            } else {
                srcY = centerY - ZOOM_HEIGHT / 2;
            }
        }
        // The crop and popup happen only when the window fits inside the snapshot, because
        // Bitmap.createBitmap throws for a region outside its source.
        if(srcY + ZOOM_HEIGHT <= mCacheBitmap.getHeight() && srcX + ZOOM_WIDTH <= mCacheBitmap.getWidth()){
            mDisplayBitmap = Bitmap.createBitmap(mCacheBitmap,srcX, srcY, ZOOM_WIDTH, ZOOM_HEIGHT);
            mDestIv.setImageBitmap(mDisplayBitmap);

            //放大镜弹窗的显示位置，触点在左上角时移到右侧
            int top_margin = dip2px(activity, 22);
            int right_margin = dip2px(activity, 22);

            // Popup x is 22dp unless the touch lies within 136dp of the left and 146dp of the top;
            // then x is screen width minus 136dp. y stays 22dp. Despite its name, right_margin
            // holds that x.
            if (centerX > dip2px(activity,136) || centerY > dip2px(activity,146)) {
                right_margin = top_margin;
            } else {
                right_margin = mScreenWidth - dip2px(activity,136);
            }

            mZoomView.showAtLocation(mPaletteView, Gravity.NO_GRAVITY, right_margin,top_margin);
            // update moves the popup if it was already showing, since showAtLocation does nothing
            // for a popup that is already visible.
            mZoomView.update(right_margin, top_margin, mZoomView.getWidth(), mZoomView.getHeight(), false);


            mRootView.setDrawingCacheEnabled(false);
        }

    }

    private void openPreView() {
        LogUtil.d("chb122", "--预览抠图->");
        activity.mBrushImg.setVisibility(View.GONE);
        activity.mPreView.setVisibility(View.VISIBLE);
        // The listener consumes every touch, so the visible preview blocks painting underneath it.
        activity.mPreView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        Bitmap resultBitmap = getResultBitmap();
        LogUtil.d("chb122", "--resultBitmap->" + resultBitmap);

        activity.mPreView.setImageBitmap(resultBitmap);
    }

    /**
     * Draws the scaled background into a new ARGB_8888 bitmap of the same size, then draws the pen
     * layer with DST_IN. DST_IN scales each background pixel by the pen layer's alpha there, so
     * unpainted areas become transparent. Returns null until onShow has created mBackBmp.
     */
    public Bitmap getResultBitmap() {
        if (mBackBmp != null) {
            Bitmap penBitmap = mPaletteView.buildBitmap();
            Bitmap result = Bitmap.createBitmap(mBackBmp.getWidth(), mBackBmp.getHeight(), Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();

            Paint paint = new Paint();
            //先绘制底层
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(mBackBmp, matrix, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            //再绘制画笔层，只保留重叠部分
            canvas.drawBitmap(penBitmap, matrix, paint);
            return result;
        }
        return null;
    }

    /**
     * 按绘制路径的边界裁剪图片
     */

    public Bitmap getClipBitmap(Bitmap box) {
        // Crops to the painted bounds with a 50-pixel margin on each side: left and top move out
        // 50 (not below 0), and width and height grow by 100 unless that would pass the box edge.
        // For bounds left 200, top 30, right 600, bottom 900 on a 1080 by 1200 box, the crop
        // starts at (150, 0) and is 550 by 1000. The padded bounds are written back into
        // EdgeOfPath. A null box or a zero-height path returns the box unchanged.
        if (null != box && mPaletteView.EdgeOfPath.bottom != mPaletteView.EdgeOfPath.top) {
            mPaletteView.EdgeOfPath.left = mPaletteView.EdgeOfPath.left - 50 < 0 ? 0 : mPaletteView.EdgeOfPath.left - 50;
            mPaletteView.EdgeOfPath.top = mPaletteView.EdgeOfPath.top - 50 < 0 ? 0 : mPaletteView.EdgeOfPath.top - 50;
            int x = mPaletteView.EdgeOfPath.left;
            int y = mPaletteView.EdgeOfPath.top;
            mPaletteView.EdgeOfPath.bottom = mPaletteView.EdgeOfPath.bottom > mBackBmp.getHeight() ? mBackBmp.getHeight() : mPaletteView.EdgeOfPath.bottom;
            mPaletteView.EdgeOfPath.right = mPaletteView.EdgeOfPath.right > mBackBmp.getWidth() ? mBackBmp.getWidth() : mPaletteView.EdgeOfPath.right;
            int derectX = mPaletteView.EdgeOfPath.right + 100 > box.getWidth() ? mPaletteView.EdgeOfPath.right - mPaletteView.EdgeOfPath.left : (mPaletteView.EdgeOfPath.right - mPaletteView.EdgeOfPath.left + 100);
            int derectY = mPaletteView.EdgeOfPath.bottom + 100 > box.getHeight() ? mPaletteView.EdgeOfPath.bottom - mPaletteView.EdgeOfPath.top : mPaletteView.EdgeOfPath.bottom - mPaletteView.EdgeOfPath.top + 100;
            // absoluteX and absoluteY hold the crop centre as a fraction of the box size, and
            // scale holds the crop-to-box width ratio; in the example above they are 425/1080,
            // 500/1200 and 550/1080.
            absoluteX = (derectX / 2 + x + 0f) / box.getWidth();
            absoluteY = (derectY / 2 + y + 0f) / box.getHeight();
            scale = (float) (derectX) / box.getWidth();

            Log.d("palette2", "--x->" + x + "--y->" + y + "--w->" + derectX + "--h->" + derectY);
            return Bitmap.createBitmap(box, x, y, derectX, derectY);
        } else {
            return box;
        }
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 22dp at density 2.75
        // gives 60.5 + 0.5 = 61.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.ll_undo) {
            mPaletteView.undo();
        } else if (id == R.id.draw_btn) {
            // Draw and eraser share setup: the undo row and brush preview are shown, the preview
            // image is hidden, and only the pressed button stays selected.
            binding.editBottomUndoLayout.setVisibility(View.VISIBLE);
            activity.mBrushImg.setVisibility(View.VISIBLE);
            activity.mPreView.setVisibility(View.GONE);
            v.setSelected(true);
            binding.eraserBtn.setSelected(false);
            binding.previewBtn.setSelected(false);
            mPaletteView.setMode(PaletteView.Mode.DRAW);
        } else if (id == R.id.eraser_btn) {
            binding.editBottomUndoLayout.setVisibility(View.VISIBLE);
            activity.mBrushImg.setVisibility(View.VISIBLE);
            activity.mPreView.setVisibility(View.GONE);
            v.setSelected(true);
            binding.drawBtn.setSelected(false);
            binding.previewBtn.setSelected(false);
            mPaletteView.setMode(PaletteView.Mode.ERASER);
        } else if (id == R.id.preview_btn) {
            // Preview leaves the undo row as it is and only swaps the brush preview for the masked
            // result.
            v.setSelected(true);
            binding.drawBtn.setSelected(false);
            binding.eraserBtn.setSelected(false);
            openPreView();
        } else if (id == R.id.btn_sure) {
            // A pending save is cancelled before a new one starts, so only the latest task applies
            // its result.
            if (mSaveTask != null && !mSaveTask.isCancelled()) {
                mSaveTask.cancel(true);
                mSaveTask = null;
            }
            mSaveTask = new ImageSaveTask();
            mSaveTask.execute();
        }
    }

    /**
     * All real work runs on the UI thread: onPreExecute builds and crops the masked bitmap,
     * doInBackground only reports success, and onPostExecute applies the result.
     */
    public class ImageSaveTask extends AsyncTask<Void, Void, Boolean> {
        private Bitmap resultBitmap;

        @Override
        protected void onPreExecute() {
            resultBitmap = getResultBitmap();
            resultBitmap = getClipBitmap(resultBitmap);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogUtil.clsoeDialog();
            // A null result, when no scaled image exists yet, leaves the fragment in palette mode
            // with its strokes kept.
            if (resultBitmap == null) return;
            mPaletteView.clear();
            // The result replaces the main bitmap before backToMain restores the normal views.
            activity.changeMainBitmap(resultBitmap, true);
            backToMain();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps onPostExecute from running against a destroyed view, and dropping the
        // binding lets the view tree be freed.
        if (mSaveTask != null && !mSaveTask.isCancelled()) {
            mSaveTask.cancel(true);
            mSaveTask = null;
        }
        binding = null;
    }

    public void setAnimation(View view, int start, int end, int time) {
    }
}
