/*
 * Lets the user erase parts of the activity's main image with a finger, then hands the result back
 * to the activity. setUpRatioList sizes the work area to the screen, and setBitMap then scales the
 * main bitmap to fit and makes two copies: bitmapMaster, which the user sees and draws on, and
 * lastEditedBitmap, the base that undo replays from. The touch listener maps screen points into
 * bitmap pixels, draws each stroke with a clearing paint and, on release, stores the path and its
 * width for undo. If a second finger lands before a stroke settles, the gesture goes to the draw
 * view for pan and zoom instead. A magnifier popup shows the screen around the finger, and the
 * confirm button passes bitmapMaster back to the activity.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.FragmentEditImageEraserBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.FileUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

/**
 * 抽取出来的橡皮擦页面
 */
public class EraserFragment extends BaseEditFragment implements View.OnClickListener {
    public static final String TAG = EraserFragment.class.getName();
    /**
     * Written to activity.mode by onShow; backToMain replaces it with MainEditFragment.INDEX.
     */
    public static final int INDEX = 9;
    private EditImageActivity activity;

    private View mRootView;
    private ImageView mDestIv;// 放大镜显示框
    private Point mainViewSize;
    private int ZOOM_HEIGHT;
    private int ZOOM_WIDTH;
    private PopupWindow mZoomView;
    private Bitmap mCacheBitmap;// 当前界面缓存图区
    private int mScreenWidth;// 屏幕宽度
    private Bitmap mDisplayBitmap;

    private FragmentEditImageEraserBinding binding;

    /**
     * The surface shown in the draw view; every stroke clears pixels here through canvasMaster.
     */
    private Bitmap bitmapMaster;
    private Canvas canvasMaster;
    private Path drawingPath;
    /**
     * originalBitmap starts as the activity's main bitmap and is replaced by its screen-fitted
     * copy in setBitMap.
     */
    private Bitmap originalBitmap, highResolutionOutput;
    private boolean isTouchOnBitmap, isMultipleTouchErasing;
    /**
     * paths and brushSizes are parallel: entry i of brushSizes is the width, in bitmap pixels,
     * that path i was erased with. Both hold at most undoLimit entries.
     */
    private ArrayList<Path> paths;
    private Vector<Integer> brushSizes;
    private int imageViewWidth, imageViewHeight, initialDrawingCount, updatedBrushSize;
    /**
     * The number of move events after which a stroke counts as settled, so that a second finger no
     * longer stops it and switches to pan and zoom.
     */
    private int initialDrawingCountLimit = 20;
    /**
     * The mutable base image for undo: UpdateCanvas redraws from it, and strokes pushed out of the
     * undo list are baked into it for good.
     */
    private Bitmap lastEditedBitmap;
    private String mSavePath;
    private boolean isImageResized;
    /**
     * offset is subtracted from the touch y before mapping into the bitmap, and the brush overlay
     * is shifted by the same amount. undoLimit caps how many strokes can be undone.
     */
    private int offset = 0, undoLimit = 10;
    /**
     * The brush width in screen pixels. The seek bar sets it to progress plus 20, and the start
     * value of 95 matches the initial progress of 75.
     */
    private float brushSize = 95;
    /**
     * Touch state: 0 is idle, 1 is erasing a stroke, and 2 is passing the gesture to the draw view
     * for pan and zoom.
     */
    private int MODE = 0;

    private ResultListener mListener;

    public EraserFragment(ResultListener listener) {
        mListener = listener;
    }

    /**
     * A no-argument form is needed when the system recreates the fragment; mListener is then null.
     */
    public EraserFragment() {
    }

    public static EraserFragment newInstance(ResultListener listener) {
        return new EraserFragment(listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be EditImageActivity, or this cast throws ClassCastException. Every other
        // method reaches the shared views through this field.
        activity = (EditImageActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditImageEraserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.backToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                backToMain();
            }
        });
        binding.ivUndo.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        // Runs once binding exists, because onCreateView runs first. It must come before any
        // stroke or undo, since it builds the path lists and the working bitmaps.
        setUpRatioList();
    }

    @Override
    public void onShow() {
        // Switches the activity into eraser mode: the eraser layout replaces the main image view,
        // and its zoom, the save button and the undo/redo panel stay off until backToMain restores
        // them.
        activity.mode = INDEX;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.rl_eraser.setVisibility(View.VISIBLE);
        activity.mainImage.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
    }

    @Override
    public void backToMain() {
        // Reverses what onShow changed and selects the main page in the bottom gallery. The erased
        // bitmap is handed over only by goCompletePage.
        activity.mode = MainEditFragment.INDEX;
        activity.rl_eraser.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    private void setUpRatioList() {
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;

        drawingPath = new Path();

        Display display = activity.getWindowManager().getDefaultDisplay();

        // 获取手机屏幕显示尺寸
        mainViewSize = new Point();
        display.getSize(mainViewSize);

        mRootView = activity.getWindow().getDecorView();

        ZOOM_WIDTH = dip2px(activity, 116);
        ZOOM_HEIGHT = dip2px(activity, 126);

        View contents = LayoutInflater.from(activity).inflate(R.layout.layout_edit_preview, null);
        mZoomView = new PopupWindow(contents, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDestIv = (ImageView) contents.findViewById(R.id.preview_img);

        brushSizes = new Vector<>();
        paths = new ArrayList<>();

        // 设置编辑区域高度为屏幕高度
        activity.rlImageViewContainer.getLayoutParams().height = mainViewSize.y;

        // The fit box for resizeBitmapByCanvas is the full display size, so imageViewWidth and
        // imageViewHeight must be set before setBitMap runs.
        imageViewWidth = mainViewSize.x;
        imageViewHeight = activity.rlImageViewContainer.getLayoutParams().height;

        activity.mDrawImg.setOnTouchListener(new OnTouchListener());
        // The seek bar range is 0..150, so brushSize runs from 20 to 170 pixels. The progress is
        // set before the listener is attached, so brushSize keeps its start value.
        binding.sbWidth.setMax(200 - 50);
        binding.sbWidth.setProgress(75);
        binding.sbWidth.setOnSeekBarChangeListener(new OnSizeChangeListener());
        // 开始时背景画笔选择屏幕中央
        updateBrush(mainViewSize.x / 2, mainViewSize.y / 2);
        originalBitmap = activity.getMainBit();
        setBitMap();
    }

    public void setBitMap() {
        // resizeBitmapByCanvas sets this flag again, but only when it makes a smaller copy.
        isImageResized = false;
        canvasMaster = null;
        originalBitmap = resizeBitmapByCanvas();
        // This must be a mutable copy, because UpdateLastEiditedBitmapForUndoLimit draws strokes
        // into it.
        lastEditedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // An ARGB_8888 bitmap has an alpha channel, which the clearing strokes need in order to
        // leave transparent pixels.
        bitmapMaster = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvasMaster = new Canvas(bitmapMaster);
        canvasMaster.drawBitmap(originalBitmap, 0, 0, null);
        activity.mDrawImg.setImageBitmap(bitmapMaster);
        // Old strokes belong to the previous bitmap, so the undo lists start empty.
        resetPathArrays();
        activity.mDrawImg.setPan(false);
        activity.mBrushImg.invalidate();
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.iv_undo) {
            undo();
            return;
        }
        if (id == R.id.btn_sure) {
            // Saving runs through ImageSaveTask, which blocks touches until it finishes and then
            // hands bitmapMaster to the activity.
            new ImageSaveTask().execute();
        }
    }

    //撤销删除
    public void undo() {
        // Removing the only stroke leaves nothing to undo, so the button is disabled. The path and
        // its width are removed at the same index to keep the lists paired. UpdateCanvas then
        // redraws from lastEditedBitmap with the strokes that remain: with 3 strokes, strokes 1
        // and 2 are replayed.
        final int sizeOfPathsArray = paths.size();
        if (sizeOfPathsArray != 0) {
            if (sizeOfPathsArray == 1) {
                binding.ivUndo.setEnabled(false);
            }
            paths.remove(sizeOfPathsArray - 1);
            brushSizes.remove(sizeOfPathsArray - 1);
            UpdateCanvas();
        }

    }

    private void addDrawingPathToArrayList() {
        // When the list is full (10 by default), the oldest stroke is baked into lastEditedBitmap
        // before it is removed. Its erasure stays but can no longer be undone. The bake must come
        // first, because it reads paths.get(0) and brushSizes.get(0).
        if (paths.size() >= undoLimit) {
            UpdateLastEiditedBitmapForUndoLimit();
            paths.remove(0);
            brushSizes.remove(0);
        }
        final int sizeOfPathArray = paths.size();
        brushSizes.add(updatedBrushSize);
        paths.add(drawingPath);
        // The touch listener resets and extends drawingPath, so the stored Path object must not be
        // reused. A new one keeps the recorded stroke intact.
        drawingPath = new Path();
        if (paths.size() > 0) {
            binding.ivUndo.setEnabled(true);
        }
    }

    public Bitmap resizeBitmapByCanvas() {

        // Fits the bitmap to the view box along its longer side, keeping its aspect ratio. A
        // 2000x1000 bitmap in a 1080x2000 box becomes 1080x540. A 1000x3000 bitmap becomes
        // 666x2000 after the int cast. If the fitted size exceeds the bitmap in either direction,
        // as with a 500x400 bitmap, the original is returned unscaled.
        float bitmapWidth = originalBitmap.getWidth();
        float bitmapHeight = originalBitmap.getHeight();
        float viewWidth = imageViewWidth;
        float viewHeight = imageViewHeight;
        float scaledWidth, scaledHeight;

        if (bitmapWidth > bitmapHeight) {
            scaledWidth = viewWidth;
            scaledHeight = ((viewWidth * bitmapHeight) / bitmapWidth);
        } else {
            scaledHeight = viewHeight;
            scaledWidth = ((viewHeight * bitmapWidth) / bitmapHeight);
        }

        if (scaledWidth > bitmapWidth || scaledHeight > bitmapHeight) {
            return originalBitmap;
        }

        Bitmap bitmapResize = Bitmap.createBitmap((int) scaledWidth, (int) scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas resizeCanvas = new Canvas(bitmapResize);
        // In both branches bitmapHeight times ratio equals scaledHeight, so heightOffset comes to
        // zero apart from float rounding.
        float ratio = (scaledWidth / bitmapWidth);
        float newBitmapHeight = bitmapHeight * ratio;
        float heightOffset = (scaledHeight - newBitmapHeight) / 2;

        Matrix mattrixTransLate = new Matrix();
        mattrixTransLate.postTranslate(0, heightOffset);
        // Calling preScale after postTranslate makes the matrix scale first and then translate.
        mattrixTransLate.preScale(ratio, ratio);
        Paint paint = new Paint();
        // Filtering blends neighbouring pixels when downscaling instead of sampling only the
        // nearest one.
        paint.setFilterBitmap(true);

        resizeCanvas.drawBitmap(originalBitmap, mattrixTransLate, paint);
        isImageResized = true;
        return bitmapResize;
    }

    public void resetPathArrays() {
        binding.ivUndo.setEnabled(false);
        paths.clear();
        brushSizes.clear();
    }

    public void UpdateLastEiditedBitmapForUndoLimit() {
        // Draws the oldest stroke, at its stored width, onto lastEditedBitmap. A transparent
        // colour under SRC_IN gives zero alpha wherever the stroke lands, so it clears those
        // pixels. Round joins and caps keep the erased line smooth at corners and ends. Callers
        // must hold a stroke at index 0.
        Canvas UpdateCanvasMaster = new Canvas(lastEditedBitmap);
        int RemovedBrushSize = brushSizes.get(0);
        Paint mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(RemovedBrushSize);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        UpdateCanvasMaster.drawPath(paths.get(0), mPaint);
    }

    public void UpdateCanvas() {
        // Rebuilds the visible bitmap from scratch: clear it, draw the undo base, then replay
        // every stored stroke at its own width. This also wipes any half-drawn stroke that was
        // never stored, which the touch listener relies on.
        canvasMaster.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);
        for (int i = 0; i < paths.size(); i++) {
            int RemovedBrushSize = brushSizes.get(i);
            Paint mPaint = new Paint();
            mPaint.setColor(Color.TRANSPARENT);
            mPaint.setStrokeWidth(RemovedBrushSize);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAntiAlias(true);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvasMaster.drawPath(paths.get(i), mPaint);
        }
        activity.mDrawImg.invalidate();
    }

    public void updateBrushWidth() {
        // The overlay's width field gets half the brush size: 47.5 for the default of 95.
        activity.mBrushImg.width = brushSize / 2;
        activity.mBrushImg.invalidate();
    }

    public void updateBrushOffset() {
        // Moves the overlay centre by the change in offset, then records the new offset. If offset
        // goes from 0 to 50, the centre drops 50 pixels.
        float dif = offset - activity.mBrushImg.offset;
        activity.mBrushImg.centery += dif;
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.invalidate();
    }

    public void updateBrush(float x, float y) {
        // Places the brush overlay at a screen point. Touch events call this at the finger
        // position, and setUpRatioList calls it at the screen centre.
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.centerx = x;
        activity.mBrushImg.centery = y;
        activity.mBrushImg.width = brushSize / 2;
        activity.mBrushImg.invalidate();
    }

    public float getImageViewZoom() {
        return activity.mDrawImg.getCurrentZoom();
    }

    /**
     * The zoom and this translation both come from the draw view, and together they map screen
     * touches into bitmap pixels.
     */
    public PointF getImageViewTranslation() {
        return activity.mDrawImg.getTransForm();
    }

    private void drawOnTouchMove() {
        // Draws the whole current path on every move, not just the newest segment. Because the
        // paint only clears pixels, drawing a segment again changes nothing.
        Paint mPaint = new Paint();
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(updatedBrushSize);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvasMaster.drawPath(drawingPath, mPaint);

        activity.mDrawImg.invalidate();
    }

    private void moveToPoint(float x, float y) {
        // Maps a screen point into bitmap pixels by removing the view translation and dividing by
        // the zoom. With zoom 2, translation x of -100 and touch x of 300, touchX is (300 + 100) /
        // 2 = 200. The brush width is divided the same way so the line looks brushSize wide on
        // screen: 95 at zoom 2 gives 47.
        final float zoom = getImageViewZoom();
        final float offsety = y - offset;
        final PointF trans = getImageViewTranslation();

        final int touchX = (int) ((x - trans.x) / zoom);
        final int touchY = (int) ((offsety - trans.y) / zoom);

        drawingPath.moveTo(touchX, touchY);
        updatedBrushSize = (int) (brushSize / zoom);

    }

    /**
     * 累计移动次数，达到上限后多指触摸时也继续擦除
     *
     * @param bitmap
     * @param x
     * @param y
     */
    private void lineToPoint(Bitmap bitmap, float x, float y) {
        // Counts moves up to the limit of 20. On the 20th move the stroke counts as settled, and
        // extra fingers keep erasing instead of switching to pan and zoom.
        if (initialDrawingCount < initialDrawingCountLimit) {
            initialDrawingCount = initialDrawingCount + 1;
            if (initialDrawingCount == initialDrawingCountLimit) {
                isMultipleTouchErasing = true;
            }
        }

        final float zoom = getImageViewZoom();
        final float offsety = y - offset;
        final PointF trans = getImageViewTranslation();

        // Uses the same mapping as moveToPoint, so down and move points share one coordinate
        // system.
        final int touchX = (int) ((x - trans.x) / zoom);
        final int touchY = (int) ((offsety - trans.y) / zoom);

        // The brush erases up to half its width beyond the point, so a point that close still
        // reaches the bitmap.
        final int reach = updatedBrushSize / 2;
        if (!isTouchOnBitmap && touchX > -reach && touchX < bitmap.getWidth() + reach && touchY > -reach && touchY < bitmap.getHeight() + reach) {
            isTouchOnBitmap = true;
        }

        drawingPath.lineTo(touchX, touchY);
    }

    private class OnTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            final int action = event.getAction();

            // A second finger before the stroke settles turns the gesture into pan and zoom. The
            // half-drawn stroke was never stored, so UpdateCanvas wipes it and the path is reset
            // before the event goes to the draw view.
            if (event.getPointerCount() != 1 && !isMultipleTouchErasing) {
                if (initialDrawingCount > 0) {
                    UpdateCanvas();
                    drawingPath.reset();
                    initialDrawingCount = 0;
                }
                activity.mDrawImg.onTouchEvent(event);
                MODE = 2;
            } else if (action == MotionEvent.ACTION_DOWN) {
                isTouchOnBitmap = false;
                // The draw view also gets the down event, so it has a start point if the gesture
                // later becomes a pan or zoom. Each new stroke resets the on-bitmap flag and the
                // move counter.
                activity.mDrawImg.onTouchEvent(event);
                MODE = 1;
                initialDrawingCount = 0;
                isMultipleTouchErasing = false;
                moveToPoint(event.getX(), event.getY());
                updateBrush(event.getX(), event.getY());
                setAnimation(binding.editBottomLayout, 0, dip2px(activity, 110), 200);
                showZoom((int) event.getX(), (int) event.getY());
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Moves are ignored in pan and zoom mode. While erasing, the overlay follows the
                // finger, the path grows and is drawn at once, and the magnifier follows too.
                if (MODE == 1) {
                    final float touchX = event.getX();
                    final float touchY = event.getY();
                    updateBrush(touchX, touchY);
                    lineToPoint(bitmapMaster, touchX, touchY);
                    drawOnTouchMove();
                    showZoom((int) event.getX(), (int) event.getY());
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                // A stroke is only recorded for undo if some point of it came within the brush's
                // reach of the bitmap; any other stroke is dropped.
                if (MODE == 1 && isTouchOnBitmap) {
                    addDrawingPathToArrayList();
                } else if (MODE == 1) {
                    // A stroke that never reached the bitmap is wiped from the canvas and dropped
                    // without taking an undo slot.
                    UpdateCanvas();
                    drawingPath.reset();
                }
                isMultipleTouchErasing = false;
                initialDrawingCount = 0;
                MODE = 0;
            }
            // Every release ends the gesture, whichever branch above ran, so the magnifier also
            // closes after a pan.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                MODE = 0;
                setAnimation(binding.editBottomLayout, 0, 0, 200);
                mZoomView.dismiss();
            }
            return true;
        }
    }

    public int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. At density 2.75, 116 dp
        // gives 319.5, which becomes 319.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private class OnSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress of 0..150 gives a width of 20..170 screen pixels.
            brushSize = progress + 20;
            updateBrushWidth();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public void setAnimation(View view, int startheight, int endheight, int time) {
    }


    private void makeHighResolutionOutput() {
        // The drawing cache must be enabled before it is read; onPostExecute disables it again.
        activity.rlImageViewContainer.setDrawingCacheEnabled(true);
        highResolutionOutput = activity.rlImageViewContainer.getDrawingCache();
    }


    private class ImageSaveTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background step. It captures the container and
            // makes the whole window ignore touches, so no stroke can change bitmapMaster in the
            // meantime.
            makeHighResolutionOutput();
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        protected Boolean doInBackground(String... path) {
            try {
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the UI thread. Touches are allowed again whatever the result, but the edited
            // bitmap is handed over only on success.
            activity.rlImageViewContainer.setDrawingCacheEnabled(false);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (result) {
                goCompletePage();
            }
        }
    }


    private void goCompletePage() {
        // Closes the dialog through DialogUtil, then makes bitmapMaster the activity's main bitmap
        // and returns to the main page. If there is no working bitmap, nothing else happens.
        DialogUtil.clsoeDialog();
        if (null == bitmapMaster) {
            return;
        }
        activity.changeMainBitmap(bitmapMaster, true);
        backToMain();
    }

    public String savePhoto(Bitmap bmp) {
        // Writes the bitmap as a PNG to the file from FileUtils.genEditFile. PNG is lossless, so
        // the quality value of 100 has no effect. Failures are only logged, and the path is
        // returned either way.
        File file = FileUtils.genEditFile();
        Calendar now = Calendar.getInstance();
        String imageCode = "" + now.get(Calendar.MONTH) + "" + now.get(Calendar.DAY_OF_MONTH) + "" + now.get(Calendar.YEAR) + "" + now.get(Calendar.HOUR_OF_DAY) + "" + now.get(Calendar.MINUTE) + "" + now.get(Calendar.SECOND);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            Log.i("chb123", "-1111111111111--->" + e.toString());
        } catch (IOException e) {
            Log.i("chb123", "-222222--->");
            e.printStackTrace();
        }
        Log.i("chb123", "-bmp--->" + bmp);
        // The bitmap is recycled after writing, so the caller must not draw or read it afterwards.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        return file.getPath();
    }

    // 显示放大镜
    private void showZoom(int x, int y) {
        // 将View的缓存打开
        mRootView.setDrawingCacheEnabled(true);
        // 获得View的缓存图像
        mCacheBitmap = mRootView.getDrawingCache();
        // Without a cache there is nothing to crop, so no magnifier is shown.
        if (mCacheBitmap == null) {
            return;
        }
        int xOffset;
        int yOffset;
        // x,y 处理
        if (x + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            if (((x + ZOOM_WIDTH / 2) > mCacheBitmap.getWidth())) {
                xOffset = mCacheBitmap.getWidth() - ZOOM_WIDTH;
            } else {
                xOffset = x - ZOOM_WIDTH / 2;
            }

        } else {
            if ((x - (ZOOM_WIDTH / 2)) <= 0) {
                xOffset = 0;
            } else {
                xOffset = x - ZOOM_WIDTH / 2;
            }
        }
        if (y + ZOOM_HEIGHT > mCacheBitmap.getHeight()) {
            if (((y + ZOOM_HEIGHT / 2) > mCacheBitmap.getHeight())) {
                yOffset = mCacheBitmap.getHeight() - ZOOM_HEIGHT;
            } else {
                yOffset = y - ZOOM_HEIGHT / 2;
            }
        } else {
            if ((y - (ZOOM_HEIGHT / 2)) <= 0) {
                yOffset = 0;
            } else {
                yOffset = y - ZOOM_HEIGHT / 2;
            }
        }
        // 截取区域超出缓存图时不显示
        if (yOffset + ZOOM_HEIGHT > mCacheBitmap.getHeight()
                || xOffset + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            return;
        }
        // 对鼠标所在处截图
        mDisplayBitmap = Bitmap.createBitmap(mCacheBitmap, xOffset, yOffset,
                ZOOM_WIDTH, ZOOM_HEIGHT);
        mDestIv.setImageBitmap(mDisplayBitmap);
        // The popup sits 22 dp from the top-left, unless the finger is inside the 138 by 148 dp
        // top-left corner, where the popup would cover it. In that case it moves right, 138 dp in
        // from the screen's right edge. The line pox = poy just reuses the 22 dp value.
        int pox = dip2px(activity, 22);
        int poy = dip2px(activity, 22);
        if (x > dip2px(activity, 138) || y > dip2px(activity, 148)) {
            pox = poy;
        } else {
            pox = mScreenWidth - dip2px(activity, 138);
        }
        mZoomView.showAtLocation(activity.rlImageViewContainer, Gravity.NO_GRAVITY, pox, poy);
        mZoomView.update(pox, poy, mZoomView.getWidth(), mZoomView.getHeight(),
                false);
        mRootView.setDrawingCacheEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the view tree can be freed. Methods that use binding, such as
        // undo and resetPathArrays, must not run after this.
        binding = null;
    }

    /**
     * 获取文件扩展名
     *
     * @param filename
     * @return
     */
    public static String getExtensionName(String filename) {
        // Returns the text after the last dot, so "photo.jpg" gives "jpg". "photo." with the dot
        // at the end, "photo", an empty name and null all give an empty string.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }
}
