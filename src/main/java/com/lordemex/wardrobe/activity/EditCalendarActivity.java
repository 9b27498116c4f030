/*
 * Shows the images saved for one calendar entry in a grid, and lets the user preview, add or
 * delete them. The entry key comes in through the "calendar" extra. The image list is read from
 * the database as one comma-joined string, split into listData and bound by the adapter. Deleting
 * rebuilds that string without the chosen image and sends it to APPDataInfo.updataCalendar. Its
 * callback removes the image and posts a refresh event that this activity also receives, so
 * getData reloads the list. The isShowEidit flag is read at bind time, so toggling it only takes
 * effect after notifyDataSetChanged.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityEditCalendarBinding;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen must be opened through start(), because initView reads the key from the "calendar"
 * extra and a missing extra leaves calendar null.
 */
public class EditCalendarActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEditCalendarBinding binding;

    /**
     * Key of the entry being edited. It is also split on "-" to get the two leading parts passed
     * to updataCalendar.
     */
    private String calendar;
    private String imgUrl;
    private CommonAdapter<String> adapter;
    private List<String> listData;
    private boolean isShowEidit;
    private boolean isRefresh;

    /**
     * The extra name "calendar" must match the one read in initView.
     */
    public static void start(Context mContext, String calendar) {
        Intent intent = new Intent(mContext, EditCalendarActivity.class);
        intent.putExtra("calendar", calendar);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before getData so refresh events posted from deleteData or from other screens
        // reach onEventBus until onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The order matters: initView sets calendar, and initData creates listData and adapter,
        // before getData uses all three.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);

        calendar = getIntent().getStringExtra("calendar");
        binding.tvTitle.setText(calendar);

        LogUtil.d("chb123", "calendar: " + calendar);
    }


    @Override
    protected void initData() {
        isShowEidit = false;
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(this, listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(int i, ViewHolder holder, String s) {
                ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout btnDelete = (LinearLayout) holder.get(R.id.btn_delete);

                // Rebinding on notifyDataSetChanged is what shows or hides every row's delete
                // button when edit mode is toggled.
                if (isShowEidit) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }

                LogUtil.d("chb123", "adapter  data: " + s);
                // Only entries starting with "pid" are loaded, as paths appended to Config.HOST.
                // Any other entry has its image cleared and its click listener removed, so a
                // recycled view keeps no stale picture or action.
                if (s.startsWith("pid")) {
                    Glide.with(mContext)
                            .load(Config.HOST + s)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(32)))
                            .into(ivIcon);

                    ivIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In edit mode a tap on the image asks to delete it; otherwise it
                            // opens the full-size preview.
                            if (isShowEidit) {
                                DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object object) {
                                        // i is the row position captured at bind time, and
                                        // deleteData uses it to drop that entry from the joined
                                        // string.
                                        deleteData(i, s);
                                    }
                                });
                            } else {
                                PreviewImageActivity2.start(mContext, Config.HOST + s);
                            }
                        }
                    });

                } else {
                    Glide.with(mContext).clear(ivIcon);
                    ivIcon.setOnClickListener(null);
                }

                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                deleteData(i, s);
                            }
                        });
                    }
                });

            }
        };
        binding.gridView.setAdapter(adapter);
    }

    /**
     * Joins every entry except index p with commas; for example [a, b, c] with p = 1 gives "a,c".
     * The key check comes after the join, so a key with no "-" ends the call before anything is
     * saved or removed.
     */
    private void deleteData(int p, String data) {
        String imgUrl = "";
        for (int i = 0; i < listData.size(); i++) {
            if (i != p) {
                if (StringUtils.isEmpty(imgUrl)) {
                    imgUrl = listData.get(i);
                } else {
                    imgUrl = imgUrl + "," + listData.get(i);
                }
            }
        }

        isRefresh = false;
        // Needs at least two "-"-separated parts, because parts [0] and [1] are passed below; for
        // a key "A-B-C" they are "A" and "B".
        if (StringUtils.isEmpty(calendar) || calendar.split("-").length < 2) {
            return;
        }

        List<SingleBean> dbList = new ArrayList<>();
        // 收集与该图片关联的单品
        SingleBean dbSingleBean = DBSingleUtil.queryImgUrlSingle(data);
        if (dbSingleBean != null) {
            // A single of wardrobe_type 1 is collected itself. Any other type has its
            // comma-separated location values each looked up as a type-1 single, and only the
            // matches are kept.
            if (dbSingleBean.getWardrobe_type() == 1) {
                dbList.add(dbSingleBean);
            } else {
                if (!StringUtils.isEmpty(dbSingleBean.getLocation())) {
                    String[] item = dbSingleBean.getLocation().split(",");
                    for (String single : item) {
                        SingleBean bean = DBSingleUtil.queryEqImgUrlSingle(single, 1);
                        if (bean != null) {
                            dbList.add(bean);
                        }
                    }
                }
            }
        }

        APPDataInfo.updataCalendar(dbList, calendar, imgUrl, calendar.split("-")[0], calendar.split("-")[1], data, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                // The result listener may run off the main thread, so list and adapter changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removes by value, not by position, and the refresh event then reloads
                        // the list from the database through onEventBus.
                        listData.remove(data);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                    }
                });
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            getData();
        }
    }


    /**
     * The list is replaced only when a record exists with a non-empty img_url; otherwise listData
     * is left as it was. Empty segments are skipped, so "a,,b" gives [a, b].
     */
    private void getData() {
        CalenderBean bean = DBUtil.queryCalender(calendar);
        if (bean != null && !StringUtils.isEmpty(bean.getImg_url())) {
            imgUrl = bean.getImg_url();
            listData.clear();

            String[] item = imgUrl.split(",");
            LogUtil.d("chb123", "strings: " + item.length);

            for (String url : item) {
                if (!StringUtils.isEmpty(url)) {
                    listData.add(url);
                }
            }
            LogUtil.d("chb123", "listData: " + listData.size());

            adapter.setData(listData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {
            // The joined current list is handed to the picture popup along with the key, in the
            // same comma format that getData reads.
            isRefresh = true;

            String imgUrl = "";
            for (int i = 0; i < listData.size(); i++) {
                if (StringUtils.isEmpty(imgUrl)) {
                    imgUrl = listData.get(i);
                } else {
                    imgUrl = imgUrl + "," + listData.get(i);
                }
            }
            PopWindowUtil.showCalendarSelectPicture(this, binding.btnAdd, calendar, imgUrl);
        } else if (id == R.id.tv_right) {
            // Flips edit mode and the button label, then rebinds every row so the delete buttons
            // and image taps follow the new mode.
            if (isShowEidit) {
                isShowEidit = false;
                binding.tvRight.setText("编辑");
            } else {
                isShowEidit = true;
                binding.tvRight.setText("取消");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen whose binding
        // is about to be set to null.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
