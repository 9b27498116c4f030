/*
 * Lets the user pick stored outfits (wardrobe_type 2) from the local database and attach them to
 * the calendar entry named in the intent. Selection lives in three parallel lists of beans, string
 * ids and image URLs, kept at matching indexes by the grid's tap handler and mirrored in a
 * horizontal strip. The right title button prepends the chosen URLs to the incoming imgUrls,
 * resolves each chosen outfit's location pieces to items, and hands all of it to
 * APPDataInfo.updataCalendar, whose callback posts a calendar refresh event and closes the screen.
 * An EventBus subscription reloads the grid from the database while the screen is open.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.adapter.recycle.RecySelectAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityCollocation2Binding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.reqInfo.ReqInfo;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搭配选择数据
 */

public class SelectCollocationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCollocation2Binding binding;
    private CommonAdapter<SingleBean> adapter;
    private ReqInfo reqInfo;
    private List<SingleBean> listData;
    private RecySelectAdapter recyAdapter;
    /**
     * Image URLs of the selection, at the same indexes as idList and beanList.
     */
    private List<String> selectList;
    /**
     * Ids stored as strings (id + ""), so contains and indexOf compare text, not numbers.
     */
    private List<String> idList;
    private List<SingleBean> beanList;
    /**
     * Calendar key from the caller; its first two hyphen-separated parts are passed on when
     * saving.
     */
    private String calendar;
    /**
     * Comma-joined URLs already on the entry; chosen URLs are put in front of them.
     */
    private String imgUrls;

    public static void start(Context context, String str, String imgUrl) {
        Intent intent = new Intent(context, SelectCollocationActivity.class);
        intent.putExtra("calendar", str);
        intent.putExtra("imgUrls", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCollocation2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first load so refresh events reach onEventBus; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.tvTitle.setText("全部搭配");

        reqInfo = new ReqInfo();
        // Type 2 is the filter queryAllSingle receives, limiting the grid to that wardrobe type.
        reqInfo.wardrobe_type = 2;


        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        listData = new ArrayList<>();
        beanList = new ArrayList<>();

        //已选中单品图片列表
        recyAdapter = new RecySelectAdapter(this, selectList, idList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(recyAdapter);

        binding.tvNum.setText("已选" + selectList.size() + "个：");

        LogUtil.d("trace_log","---calendar----- " + calendar + " ---imgUrls- " + imgUrls);
    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<SingleBean>(this, listData, R.layout.list_single_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final SingleBean data) {
                try {
                    LinearLayout btnSelect = (LinearLayout) holder.get(R.id.btn_select);
                    ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                    ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                    TextView tvMoeny = (TextView) holder.get(R.id.tv_moeny);
                    Glide.with(mContext).load(Config.HOST + data.getImg_url())
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                            .into(ivIcon);
                    tvMoeny.setVisibility(View.GONE);
                    btnSelect.setVisibility(View.VISIBLE);
                    // The string id is the selection key; each bind rechecks it so the tick
                    // follows the current selection.
                    String dataId = data.getId() + "";
                    if (idList.contains(dataId)) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }
                    btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (idList.contains(dataId)) {
                                beanList.remove(data);
                                // The index lookup needs the id still in idList, so it runs first;
                                // selectList.remove(int) removes by position,
                                // idList.remove(Object) by value. With ids [7, 9] and URLs [u7,
                                // u9], tapping 9 removes index 1 then "9".
                                selectList.remove(idList.indexOf(dataId));
                                idList.remove(dataId);
                            } else {
                                beanList.add(data);
                                idList.add(dataId);
                                selectList.add(data.getImg_url());
                            }
                            recyAdapter.setData(selectList, idList);
                            binding.tvNum.setText("已选" + selectList.size() + "个：");
                            // Rebinds every row so all tick marks reflect the new selection.
                            notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.gridView.setAdapter(adapter);
    }

    private void getData() {
        // Replaces listData on each load; row clicks use the bound data argument, not this list.
        listData = DBSingleUtil.queryAllSingle(reqInfo);
        adapter.setData(listData);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Only the main-refresh code reloads; other events are ignored.
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(eventBusInfo.getCode())) {
            getData();
        }
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {

            case R.id.cancel:
                finish();
                break;

            case R.id.tv_right:
                if (selectList.isEmpty()) {
                    ToastUtil.showLong("请先选择图片");
                    return;
                }
                List<SingleBean> singleBeanList = new ArrayList<>();
                // Each URL is prepended, so starting from "a" and choosing "b" then "c" gives
                // "b,a" then "c,b,a"; an empty imgUrls starts with the first URL alone.
                for (int i = 0; i < selectList.size(); i++) {
                    String url = selectList.get(i);
                    if (StringUtils.isEmpty(imgUrls)) {
                        imgUrls = url;
                    } else {
                        imgUrls = url + "," + imgUrls;
                    }

                    // Relies on beanList sharing selectList's order; beans without a location add
                    // nothing to the item list.
                    SingleBean bean = beanList.get(i);
                    if (bean == null || StringUtils.isEmpty(bean.getLocation())) {
                        continue;
                    }
                    // Each comma piece of the location is looked up with queryEqImgUrlSingle(s,
                    // 1); only pieces that return a bean are collected.
                    String[] strs = bean.getLocation().split(",");
                    for (String s :
                            strs) {
                        bean = DBSingleUtil.queryEqImgUrlSingle(s, 1);
                        LogUtil.d("trace_log","---添加--bean--- " + bean + "  s: " + s);
                        if (bean != null) {
                            singleBeanList.add(bean);
                        }
                    }

                }
                LogUtil.d("trace_log","---calendar----- " + calendar + " ---imgUrls- " + imgUrls);
                try {
                    // Saves only when the key has a hyphen; "x-y" passes "x" and "y". Without one
                    // nothing is saved and the screen stays open.
                    if (calendar.split("-").length > 1) {
                        DialogUtil.showProgress(mContext, "正在添加数据...");
                        // The progress dialog is shown first; the callback clears beanList, posts
                        // EVENTBUS_CALENDAR_REFRESH so listeners reload, then closes this screen.
                        APPDataInfo.updataCalendar(singleBeanList, calendar, imgUrls, calendar.split("-")[0], calendar.split("-")[1], "", new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                LogUtil.d("trace_log","---回调刷新----- " + calendar + " ---imgUrls- " + imgUrls);
                                beanList.clear();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }

}
