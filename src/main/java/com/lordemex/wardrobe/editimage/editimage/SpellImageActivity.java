/*
 * Builds a photo collage on a fixed-size background bitmap. Image entries arrive through an
 * EventBus update. Entries that start with "pid" are fetched from Config.HOST on a background
 * task, and other entries are decoded as URIs. Each image becomes a sticker on the StickerView,
 * and a sticker can be cut out through EraserHelper. The save button passes the main bitmap and
 * both sticker views to SavaStickersTask. A save through SaveImageTask writes the main bitmap to a
 * cache URI, then opens AddCollocationActivity with that URI and the collected "pid" entries.
 * mOpTimes, isBeenSaved and saveUriPath are shared by the edit-tracking, back and save paths.
 */
package com.lordemex.wardrobe.editimage.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.editimage.editimage.cutout.EraserHelper;
import com.lordemex.wardrobe.editimage.editimage.fragment.AddTextFragment;
import com.lordemex.wardrobe.editimage.editimage.fragment.MainSpellFragment;
import com.lordemex.wardrobe.editimage.editimage.task.SavaStickersTask;
import com.lordemex.wardrobe.editimage.editimage.utils.DensityUtil;
import com.lordemex.wardrobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.wardrobe.editimage.editimage.view.StickerView;
import com.lordemex.wardrobe.editimage.editimage.view.TextStickerView;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.utils.photo.BitmapUriUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片拼接编辑
 */
public class SpellImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * MODE_TEXT is also the pager position of the text fragment in BottomGalleryAdapter.getItem.
     * In the code shown, mode is only read, in onBackPressed, where MODE_TEXT sends back presses
     * to the text fragment.
     */
    public static final int MODE_NONE = 0, MODE_STICKERS = 1, MODE_TEXT = 5;
    /**
     * LIST is the extra key that both start and initData use for the list of image entries.
     */
    public static final String FILE_PATH = "file_path", LIST = "list_paths";
    public static final String EXTRA_OUTPUT = "extra_output";
    public int mode = MODE_NONE;
    /**
     * Set in initView to the screen width and to 375 dp in pixels. They size the background
     * canvas, and half of each bounds how large local images are decoded.
     */
    public int imageWidth, imageHeight;
    public Uri saveUriPath;
    protected List<String> selectList;
    /**
     * Only entries starting with "pid" are kept. Entries are appended on each update and the list
     * is never cleared, so a pid sent in two updates appears twice.
     */
    protected List<String> listDP = new ArrayList<>();
    /**
     * Raised only by increaseOpTimes. resetOpTimes does not lower it.
     */
    protected int mOpTimes = 0;
    protected boolean isBeenSaved = false;
    /**
     * 定义view
     */
    public View saveBtn;  //保存
    private View backBtn; //退出
    public ImageViewTouch mainImage;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public AddTextFragment mAddTextFragment;
    public CustomViewPager bottomGallery;
    public CardView card_content;
    private RecyclerView recyclerView;
    //
    private BottomGalleryAdapter mBottomGalleryAdapter;
    private MainSpellFragment mainSpellFragment;
    private SpellImageActivity mContext;
    private Bitmap mainBitmap;
    private SavaStickersTask mSaveTask;
    private SaveImageTask mSaveImageTask;

    private EraserHelper helper;

    /**
     * The cast to ArrayList throws ClassCastException if the caller passes another List type.
     */
    public static void start(Activity activity, List<String> list) {
        Intent it = new Intent(activity, SpellImageActivity.class);
        it.putStringArrayListExtra(LIST, (ArrayList<String>) list);
        activity.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_spell);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        checkInitImageLoader();
        setStatusBarTransparent();
        initView();
        initData();
        // Initial background is set with needPushStack false, so mOpTimes stays 0 and canAutoExit
        // holds until a counted edit.
        initBitmap(R.drawable.shape_spell_bg2);
        //
        startAsyncTask();
    }


    @Override
    protected void initView() {
        mContext = this;
        imageWidth = getResources().getDisplayMetrics().widthPixels;
        imageHeight = (int) DensityUtil.dip2px(this, 375);
        //
        saveBtn = findViewById(R.id.save_btn);
        backBtn = findViewById(R.id.cancel);
        //
        mainImage = (ImageViewTouch) findViewById(R.id.main_image);
        card_content = (CardView) findViewById(R.id.card_content);
        mStickerView = (StickerView) findViewById(R.id.sticker_panel);
        mTextStickerView = (TextStickerView) findViewById(R.id.text_sticker_panel);
        //
        bottomGallery = (CustomViewPager) findViewById(R.id.bottom_gallery);
        recyclerView = findViewById(R.id.recyclerview);
        mainSpellFragment = MainSpellFragment.newInstance();
        // mAddTextFragment is created on the next line, before setAdapter, so getItem never
        // returns null for position 5.
        mBottomGalleryAdapter = new BottomGalleryAdapter(getSupportFragmentManager());
        mAddTextFragment = AddTextFragment.newInstance();
        bottomGallery.setAdapter(mBottomGalleryAdapter);
        //
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        helper = new EraserHelper(GApp.instance());
        // This list is not drawn here. setData runs only after an EventBus update replaces
        // selectList.
        selectList = getIntent().getStringArrayListExtra(LIST);

        if (selectList == null) {
            selectList = new ArrayList<>();
        }
    }

    private void initBitmap(int resouceId) {
        Drawable drawable = this.getDrawable(resouceId);
        // The drawable is stretched to the whole imageWidth by imageHeight canvas, and the result
        // becomes the main bitmap.
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        changeMainBitmap(bitmap, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_SPELL.equals(info.getCode())) {
            // Unchecked cast: the event data must be a List of String, or the loop below throws.
            selectList = (List<String>) info.getData();
            for (String s : selectList) {
                if (!StringUtils.isEmpty(s) && s.startsWith("pid")) {
                    listDP.add(s);
                }
            }
            setData();
        }
    }

    public void setData() {
        // An empty list leaves card_content visible and adds no stickers.
        if (!selectList.isEmpty()) {
            card_content.setVisibility(View.GONE);
            for (String imgData : selectList) {
                // A "pid" entry is a path relative to Config.HOST and is loaded asynchronously.
                // Any other entry is parsed as a URI and decoded on the main thread, bounded to
                // half the canvas in each dimension.
                if (imgData.startsWith("pid")) {
                    initNetWorkImage(Config.HOST + imgData);
                } else {
                    Uri uri = Uri.parse(imgData);
                    Bitmap bitmap = BitmapUriUtils.uriToBitmap(mContext, uri, imageWidth / 2, imageHeight / 2);
                    if (bitmap != null) {
                        mStickerView.addBitImage(bitmap);
                    }
                }
            }
        }
    }


    //保存完图片退出
    public void saveBitmap() {
        // With no counted edits nothing is written. onSaveTaskDone then proceeds only if an
        // earlier save set saveUriPath, and otherwise shows a toast.
        if (mOpTimes == 0) {
            onSaveTaskDone();
        } else {
            doSaveImage();
        }
    }

    private void startAsyncTask() {
        if (mStickerView == null) {
            return;
        }
        // On each cut request a progress dialog opens. Both callbacks close it, and then either
        // the sticker gets the background-removed bitmap or a toast shows the error.
        mStickerView.setCutListener((item, cutBitmap) -> {
            DialogUtil.showProgress(mContext, "抠图运算中，请等待...");

            helper.removeBackground(cutBitmap, new EraserHelper.EraseCallback() {
                @Override
                public void onSuccess(Bitmap resultBit) {
                    DialogUtil.clsoeDialog();
                    mStickerView.refreshCutBitmap(resultBit);
                }

                @Override
                public void onFail(Throwable t) {
                    DialogUtil.clsoeDialog();
                    ToastUtil.showLong("抠图失败：" + t.toString());
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        //点击按钮反馈
        VibratorUtil.instance().click();
        // Vibration feedback runs before any button is handled.
        if (v.getId() == R.id.cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.save_btn) {
            // Any running sticker-save task is cancelled before a new one starts, so repeated taps
            // do not overlap.
            if (mSaveTask != null) {
                mSaveTask.cancel(true);
            }
            mSaveTask = new SavaStickersTask(this, mStickerView, mTextStickerView);
            mSaveTask.execute(getMainBit());
        }
    }

    @Override
    public void onBackPressed() {
        // In text mode, back returns to the main panel instead of leaving. Otherwise the activity
        // exits directly only when nothing is unsaved, and asks first when there are unsaved
        // edits.
        if (mode != MODE_TEXT) {
            if (canAutoExit()) {
                finish();
            } else {
                DialogUtil.showEditExit(this, new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        finish();
                    }
                });
            }
        } else {
            mAddTextFragment.backToMain();
        }
    }


    protected void doSaveImage() {
        // Nothing to write if no counted edit has happened.
        if (mOpTimes <= 0) {
            return;
        }
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }
        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(mainBitmap);
    }

    public void changeMainBitmap(Bitmap newBit, boolean needPushStack) {
        if (newBit == null) {
            return;
        }
        // Passing the bitmap already shown is a no-op: it is neither counted nor re-displayed.
        if (mainBitmap == null || mainBitmap != newBit) {
            if (needPushStack) {
                increaseOpTimes();
            }
            mainBitmap = newBit;
            mainImage.setImageBitmap(mainBitmap);
            mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    public void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }

    /**
     * Only marks the state as saved. The count is kept, and the next increaseOpTimes clears the
     * flag again.
     */
    public void resetOpTimes() {
        isBeenSaved = true;
    }

    public boolean canAutoExit() {
        return isBeenSaved || mOpTimes == 0;
    }

    protected void onSaveTaskDone() {
        // saveUriPath is set only by SaveImageTask, so null means no successful save has happened
        // yet.
        if (saveUriPath != null) {
            AddCollocationActivity.startActivity(this, null, saveUriPath.toString(), listDP);
            finish();
        } else {
            ToastUtil.showShort("请先编辑你的拼图");
        }
    }


    public void initNetWorkImage(String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {

                Bitmap bitmap = null;
                try {
                    // A null result makes getWidth throw. The catch below prints it and returns
                    // null, so no sticker is added.
                    bitmap = ImageLoader.getInstance().loadImageSync(url);
                    int picWidth = bitmap.getWidth();
                    int picHeight = bitmap.getHeight();
                    int mImageWid = mainImage.getWidth();
                    int mImageHit = mainImage.getHeight();
                    int specificWight;
                    int specificHight;
                    // Example with a 1080x750 view and an 800x1000 picture: 1000 >= 700, so the
                    // width is 1080*800/1000/2 = 432 and the height is 750*800/1000/2 = 300. For a
                    // 400x300 picture the else branch gives 200x150 instead.
                    if (picHeight >= mImageHit - 50) {
                        specificWight = mainImage.getWidth() * picWidth / picHeight / 2;
                        specificHight = mainImage.getHeight() * picWidth / picHeight / 2;
                    } else {
                        specificWight = picWidth / 2;
                        specificHight = picHeight / 2;
                    }
                    // Using the smaller ratio keeps the aspect ratio. For the 800x1000 example,
                    // min(300/1000, 432/800) = 0.3, giving a 240x300 sticker. The 400x300 picture
                    // scales by 0.5.
                    final float scale = Math.min((float) specificHight / (float) picHeight, (float) specificWight / (float) picWidth);

                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // Filtering is on, so the downscaled bitmap is smoothed.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, picWidth, picHeight, matrix, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    mStickerView.addBitImage(bitmap);
                }
            }
        }.execute();

    }


    public Bitmap getMainBit() {
        return mainBitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // A sticker-save still running is cancelled so it does not finish after the activity is
        // gone.
        if (mSaveTask != null && !mSaveTask.isCancelled()) {
            mSaveTask.cancel(true);
        }
    }

    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Writes the mainBitmap field, not params. saveUriPath is set on the worker thread and
            // read in onPostExecute through onSaveTaskDone.
            saveUriPath = BitmapUriUtils.saveBitmapToCacheUri(mContext,mainBitmap);
            return saveUriPath != null;
        }

        /**
         * Both cancel overloads close the progress dialog that onPreExecute opened.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            DialogUtil.clsoeDialog();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            DialogUtil.clsoeDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogUtil.showProgress(mContext, getString(R.string.saving_image));
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogUtil.clsoeDialog();
            // On success the state is first marked saved, then onSaveTaskDone opens
            // AddCollocationActivity and finishes.
            if (result) {
                resetOpTimes();
                onSaveTaskDone();
            } else {
                Toast.makeText(mContext, R.string.save_error, Toast.LENGTH_SHORT).show();
            }
        }
    }


    private final class BottomGalleryAdapter extends FragmentPagerAdapter {
        public BottomGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Positions 0 and 5 return the shared fragments. Every other position gets a new
            // MainSpellFragment.
            switch (position) {
                case 0:
                    fragment = mainSpellFragment;
                    break;

                case MODE_TEXT:
                    fragment = mAddTextFragment;
                    break;

                default:
                    fragment = MainSpellFragment.newInstance();
                    break;
            }
            return fragment;
        }

        /**
         * 5 + 3 gives 8 pages, positions 0 to 7, so position 5, the MODE_TEXT page, is within
         * range.
         */
        @Override
        public int getCount() {
            // 0 主面板，5 添加文字，其余位置为普通面板
            return 5 + 3;
        }

    }


}
