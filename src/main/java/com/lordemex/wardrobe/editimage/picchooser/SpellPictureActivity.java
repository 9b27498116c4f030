/*
 * Shows the device's album images in a grid, lets the user pick up to six, and sends the picks on
 * according to the "calendar" extra given to start. onCreate registers with EventBus, then
 * initView reads the extras and initData builds the adapter and loads all images and buckets.
 * selectList holds the picked image URIs as strings and is shared by the grid's tap handler,
 * onClick and onEventBus. The confirm button opens SpellImageActivity, posts EVENTBUS_UPDAT_SPELL,
 * opens an add screen, or builds a SingleBean and uploads the picks through AliYunOssUploadUtil2.
 */
package com.lordemex.wardrobe.editimage.picchooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddInspireActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.LoginActivity;
import com.lordemex.wardrobe.activity.PreviewImageActivity;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySpellPictureBinding;
import com.lordemex.wardrobe.editimage.editimage.SpellImageActivity;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.AliYunOssUploadUtil2;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.utils.photo.AlbumBucket;
import com.lordemex.wardrobe.utils.photo.AlbumImage;
import com.lordemex.wardrobe.utils.photo.AlbumLoader;
import com.lordemex.wardrobe.utils.photo.FileTraversal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellPictureActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySpellPictureBinding binding;

    /**
     * Images now shown in the grid. This starts as the whole album and is replaced when a bucket
     * is chosen from the popup.
     */
    private List<AlbumImage> listData;
    /**
     * Album buckets offered by the btn_photo popup. The list stays empty if loading throws.
     */
    private List<AlbumBucket> sortData;
    private CommonAdapter<AlbumImage> adapter;

    /**
     * Routing key for tv_ok. "1", "2" and "3" pick fixed targets. Any other value is used as the
     * buy time of a new SingleBean and may be split on '-' into group and child sort.
     */
    private String calendar;
    private String imgUrls;

    private List<FileTraversal> fileTraversals;
    private List<HashMap<String, String>> hashMapList;
    /**
     * Picked image URIs as strings, in tap order, never more than six. Picks survive bucket
     * switches, so they can come from several buckets.
     */
    private List<String> selectList;
    /**
     * Created empty in initView and filled only in the upload branch of onClick.
     */
    private SingleBean singleBean;

    public static void start(Context context, String calendar, String imgUrl) {
        Intent intent = new Intent(context, SpellPictureActivity.class);
        intent.putExtra("calendar", calendar);
        intent.putExtra("imgUrls", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpellPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        checkInitImageLoader();
        initView();
        initData();
    }

    @Override
    protected void initView() {

        singleBean = new SingleBean();

        binding.cancel.setOnClickListener(this);
        binding.tvYulan.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.btnPhoto.setOnClickListener(this);
        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        LogUtil.d("chb100", "-calendar--" + calendar);

        // Deletes test.webp from the public Pictures directory if it exists. Any exception is
        // printed and ignored, so a failure here never stops the screen from opening.
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/test.webp");
            if (file.exists()) file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {

        sortData = new ArrayList<>();
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        hashMapList = new ArrayList<>();
        // The adapter wraps the initial empty list so the grid has an adapter before loading.
        // Loaded images are then handed over with setData, because listData is reassigned rather
        // than filled in place.
        adapter = new CommonAdapter<AlbumImage>(this, listData, R.layout.imageitem) {
            @Override
            public void bindData(final int position, final ViewHolder holder, final AlbumImage data) {
                ImageView icon = (ImageView) holder.get(R.id.icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                btn_select.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getUri())
                        .into(icon);
                btn_select.setVisibility(View.VISIBLE);
                // The check mark is worked out from selectList on every bind. A rebind after
                // notifyDataSetChanged therefore always matches the current picks.
                if (selectList.contains(data.getUri().toString())) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }

                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // A tap on a picked image removes it; removing is never blocked. A tap on
                        // an unpicked image adds it.
                        if (selectList.contains(data.getUri().toString())) {
                            iv_select.setSelected(false);
                            selectList.remove(data.getUri().toString());
                        } else {
                            // Six is the cap. With six picked, a seventh tap shows the tip dialog
                            // and returns before the list, the mark or the counter change.
                            if (selectList.size() >= 6) {
                                DialogUtil.showTips(mContext);
                                return;
                            }
                            iv_select.setSelected(true);
                            selectList.add(data.getUri().toString());
                        }
                        // The counter is hidden at zero picks and shows the count otherwise. For
                        // example, after three picks it reads "3".
                        if (selectList.isEmpty()) {
                            binding.tvNum.setVisibility(View.GONE);
                        } else {
                            binding.tvNum.setVisibility(View.VISIBLE);
                            binding.tvNum.setText(selectList.size() + "");
                        }
                        // Rebinds every cell so all marks are refreshed from selectList.
                        notifyDataSetChanged();
                    }
                });

            }
        };
        binding.gridView.setAdapter(adapter);

        // Images and buckets are read on the main thread. If either load throws, the exception is
        // printed and the grid and bucket list keep whatever was already set.
        try {
            listData = AlbumLoader.getAllAlbumImages(this);
            adapter.setData(listData);
            sortData = AlbumLoader.getAllAlbumBuckets(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles EVENTBUS_UPDAT_SPELL on the main thread. When calendar is "3" it repeats tv_ok's "3"
     * branch; with no picks it shows a toast and returns without finishing. In every other case it
     * just finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_SPELL.equals(info.getCode())) {
            if ("3".equals(calendar)) {
                if (selectList.isEmpty()) {
                    ToastUtil.showLong("选择图片不能为空");
                    return;
                }
                // Only type 1 or 4 opens a screen. Any other value finishes without passing the
                // picks on.
                if (Config.KEY_PHONTH_TYPE == 1) {
                    AddSingleActivity.startActivity(this, selectList);
                } else if (Config.KEY_PHONTH_TYPE == 4) {
                    AddInspireActivity.startActivity(mContext, null, "", selectList);
                }
                this.finish();
            }
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        // The user id is read on every click, cancel included, but it is checked only for preview
        // and confirm.
        String userId = getUserId_2();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_photo) {
            // Choosing a bucket swaps the grid to that bucket's images. selectList is left
            // untouched, so earlier picks stay picked.
            PopWindowUtil.showPhoto(this, binding.btnPhoto, sortData, new ResultListener() {
                @Override
                public void onResultLisener(Object type) {
                    AlbumBucket albumBucket = (AlbumBucket) type;
                    listData = albumBucket.getImageList();
                    adapter.setData(listData);
                }
            });
        } else if (id == R.id.tv_yulan) {
            // Preview needs a logged-in user and at least one pick. Without a login it opens
            // LoginActivity and stops.
            if (StringUtils.isEmpty(userId)) {
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            if (selectList.isEmpty()) {
                ToastUtil.showShort("你还没用选择图片");
                return;
            }
            PreviewImageActivity.start(this, selectList);
        } else if (id == R.id.tv_ok) {
            if (StringUtils.isEmpty(userId)) {
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            // Only this branch and "3" pass the login check; "1" and "2" do not test selectList
            // for emptiness.
            if ("1".equals(calendar)) {
                SpellImageActivity.start(this, selectList);
            } else if ("2".equals(calendar)) {
                // This instance is also registered, so it receives the event on the main thread
                // too. Because calendar is "2", onEventBus simply finishes it.
                EventBus.getDefault().post(new EventBusInfo(selectList, Config.EVENTBUS_UPDAT_SPELL));
            } else if ("3".equals(calendar)) {
                if (selectList.isEmpty()) {
                    ToastUtil.showLong("选择图片不能为空");
                    return;
                }
                if (Config.KEY_PHONTH_TYPE == 1) {
                    AddSingleActivity.startActivity(this, selectList);
                } else if (Config.KEY_PHONTH_TYPE == 4) {
                    AddInspireActivity.startActivity(mContext, null, "", selectList);
                }
                this.finish();
            } else {
                // Fallback branch: calendar is treated as a date-like key for a new wardrobe entry
                // of type 3.
                DialogUtil.showProgress(this, "正在添加...");
                singleBean.setWardrobe_type(3);
                singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                singleBean.setUser_id(getUserId_2());
                singleBean.setBuy_time(calendar);

                // Sorts are set only when splitting gives at least two parts. For example, "ab-cd"
                // gives group "ab" and child "cd", and "a-b-c" gives "a" and "b". "a-" splits to
                // just ["a"] because trailing empty strings are dropped, so no sort is set.
                if (!StringUtils.isEmpty(calendar) && (calendar.contains("-") && calendar.split("-").length > 1)) {
                    singleBean.setGroup_sort(calendar.split("-")[0]);
                    singleBean.setChild_sort(calendar.split("-")[1]);
                }
                // The mark copies the img_url of a stored calendar entry for the same user,
                // wardrobe name and calendar key. It is "" when no entry exists.
                CalenderBean calenderBean = DBUtil.findCalender(singleBean.getUser_id(), singleBean.getWardrobe_name(), calendar);
                if (calenderBean == null) {
                    singleBean.setMark("");
                } else {
                    singleBean.setMark(calenderBean.getImg_url());
                }

                // On success the dialog closes, a calendar refresh event is posted and the screen
                // finishes. On failure only the dialog closes, so the user stays with the picks
                // intact and can retry.
                AliYunOssUploadUtil2.getInstance(this).getToken("", selectList, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
                    @Override
                    public void onUploadFileSuccess(Object object) {
                        DialogUtil.clsoeDialog();
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                        finish();
                    }

                    @Override
                    public void onUploadFileFailed(String errorMsg) {
                        DialogUtil.clsoeDialog();
                    }
                });

            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Pairs with the register call in onCreate so a destroyed instance no longer receives
            // events.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
