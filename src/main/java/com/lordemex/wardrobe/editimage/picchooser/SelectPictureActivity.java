/*
 * Shows the device's album images in a grid and passes the tapped image's URI to another screen,
 * chosen by Config.KEY_PHONTH_TYPE, then closes itself. onCreate inflates the binding and
 * registers on the default EventBus. It then calls initView before initData, so the replace extra
 * is stored before any tap can forward it. initData fills the adapter with every album image and
 * also loads the album buckets. The photo button shows those buckets in a popup, and picking one
 * swaps the grid's contents. A main-refresh bus event finishes the activity, and onDestroy
 * unregisters from the bus.
 */
package com.lordemex.wardrobe.editimage.picchooser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddInspireActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySelectPictureBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.utils.photo.AlbumBucket;
import com.lordemex.wardrobe.utils.photo.AlbumImage;
import com.lordemex.wardrobe.utils.photo.AlbumLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPictureActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySelectPictureBinding binding;
    private List<AlbumImage> listData;
    private CommonAdapter<AlbumImage> adapter;
    private List<AlbumBucket> sortData;
    private static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
            .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
            .cacheOnDisk(false) // 不缓存
            .considerExifParams(true)// 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
            .build();
    /**
     * Holds the EVENTBUS_UPDAT_REPLACE extra from the launching intent. It is null when that
     * intent lacks the extra, and it is forwarded unchanged to EditImageActivity.start.
     */
    private String replace;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectPictureActivity.class);
        // Launches made through this method always carry the literal "replace" as the extra.
        intent.putExtra(Config.EVENTBUS_UPDAT_REPLACE, "replace");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This registration lets onEventBus receive events, and onDestroy must undo it.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        checkInitImageLoader();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnPhoto.setOnClickListener(this);

        Intent intent = getIntent();
        // This value is read here because onCreate calls initView before initData.
        replace = intent.getStringExtra(Config.EVENTBUS_UPDAT_REPLACE);
    }

    @Override
    protected void initData() {
        try {
            sortData = new ArrayList<>();
            listData = new ArrayList<>();
            // The adapter starts on the empty listData, and later setData calls replace what it
            // shows.
            adapter = new CommonAdapter<AlbumImage>(this, listData, R.layout.imageitem) {
                @Override
                public void bindData(final int position, ViewHolder holder, final AlbumImage data) {
                    ImageView icon = (ImageView) holder.get(R.id.icon);
                    LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                    RelativeLayout rlItem = (RelativeLayout) holder.get(R.id.rlItem);
                    // The per-item select control is hidden, so a tap anywhere on the item's row
                    // opens the image instead.
                    btn_select.setVisibility(View.GONE);

                    LogUtil.d("chb1112", "position222: " + position + "  data: " + data);
                    Glide.with(mContext).load(data.getUri()).into( icon );

                    rlItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // The image's URI, converted to a string, serves as the path for the
                            // next screen.
                            editImageClick(data.getUri().toString());
                        }
                    });

                }
            };
            binding.gridView.setAdapter(adapter);
            // If loading fails, the grid stays empty and sortData stays an empty list, so the
            // popup gets no buckets.
            try {
                //加载所有图片的集合
                listData = AlbumLoader.getAllAlbumImages(this);
                adapter.setData(listData);
                //加载二级目录的集合
                sortData = AlbumLoader.getAllAlbumBuckets(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it, so finish
     * runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // The main refresh event closes the picker.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(event.getCode())) {
            finish();
        }
    }

    //点击图片进入编辑界面
    private void editImageClick(String path) {
        // With type 1, the image opens in EditImageActivity with the replace flag. With type 4,
        // AddInspireActivity receives null, the path and an empty list. Any other type opens
        // nothing, but the picker still finishes.
        if (Config.KEY_PHONTH_TYPE == 1) EditImageActivity.start(this, path, replace);
        else if (Config.KEY_PHONTH_TYPE == 4)
            AddInspireActivity.startActivity(mContext, null, path, new ArrayList<>());
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no bus event can reach this activity after binding is cleared.
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_photo) {
            // The popup is anchored to the photo button and lists sortData as it was loaded in
            // initData.
            PopWindowUtil.showPhoto(this, binding.btnPhoto, sortData, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    // The cast expects the popup to report the chosen item as an AlbumBucket.
                    AlbumBucket data = (AlbumBucket) object;
                    //加载更新二级列表的图片
                    listData = data.getImageList();
                    // The grid now shows only that bucket's images, and listData points at the
                    // bucket's list.
                    adapter.setData(listData);
                }
            });
        }
    }
}
