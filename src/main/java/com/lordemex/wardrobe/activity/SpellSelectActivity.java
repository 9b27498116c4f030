/*
 * Lets the user pick item thumbnails across five tabbed pages and then either sends the picks back
 * for a collage or adds them to a calendar entry. The mode depends on the "calendar" extra given
 * to start. Each page is a SpellSelectFragment built with this activity as its ResultListener. On
 * each onResultLisener callback, the horizontal strip and the "selected" count are refreshed from
 * selectList and idList. The right-hand button then posts the picks on EventBus, or looks up
 * matching records and calls APPDataInfo.updataCalendar.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.RecySelectAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySpellSelectBinding;
import com.lordemex.wardrobe.fragment.SpellSelectFragment;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpellSelectActivity extends BaseActivity implements View.OnClickListener, ResultListener<Object> {
    private ActivitySpellSelectBinding binding;

    private List<View> listTV;
    /**
     * Null or empty means collage mode. Otherwise the value is split on "-", and its first two
     * parts are passed to the calendar update.
     */
    private String calendar;    //是否为日历过来的
    /**
     * A comma-joined list of image URLs. Each confirmed selection is appended to it before the
     * calendar update.
     */
    private String imgUrls;//日历添加时获取之前的数据
    /**
     * isSelect records that tab 5 was already current, so a repeat tap toggles the price order.
     * isPrice holds the current price-order state.
     */
    private boolean isSelect, isPrice;//是否存在切换事件
    /**
     * These same list objects are given to the adapter here and handed to it again on every
     * callback, so they are the single source for the strip and the count.
     */
    public List<String> selectList, idList;     //选择缩略图、id
    public RecySelectAdapter recyAdapter;

    /**
     * Both extras may be null. A null calendar opens the screen in collage mode.
     */
    public static void start(Context context, String calendar, String imgUrls) {
        Intent intent = new Intent(context, SpellSelectActivity.class);
        intent.putExtra("calendar", calendar);
        intent.putExtra("imgUrls", imgUrls);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpellSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected void initView() {

        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        if (StringUtils.isEmpty(calendar)) {
            binding.tvTitle.setText("添加到拼图");
        } else {
            binding.tvTitle.setText("全部单品");
        }

        binding.cancel.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);


        // The labels in listTV line up by index with the buttons below and with the ViewPager
        // pages, so index i means tab i everywhere.
        listTV = new ArrayList<>();
        listTV.add(binding.tvItem1);
        listTV.add(binding.tvItem2);
        listTV.add(binding.tvItem3);
        listTV.add(binding.tvItem4);
        listTV.add(binding.tvItem5);
        List<View> list = new ArrayList<>();
        list.add(binding.btnItem1);
        list.add(binding.btnItem2);
        list.add(binding.btnItem3);
        list.add(binding.btnItem4);
        list.add(binding.btnItem5);
        for (int i = 0; i < list.size(); i++) {
            // A final copy of the loop index is needed because the anonymous listener captures it.
            int finalI = i;
            list.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    setView(finalI);
                }
            });
        }

        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        recyAdapter = new RecySelectAdapter(this, selectList, idList);
        LinearLayoutManager recyLayoutManao = new LinearLayoutManager(this);
        recyLayoutManao.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerview.setLayoutManager(recyLayoutManao);
        binding.recyclerview.setAdapter(recyAdapter);
        binding.tvNum.setText("已选 " + selectList.size() + "个：");
    }

    @Override
    protected void initData() {
        isSelect = false;
        isPrice = false;
        List<Fragment> list1 = new ArrayList<>();
        // Five pages, one per tab. Each page is told its index through the "item" argument set in
        // getItem.
        list1.add(new SpellSelectFragment(this));
        list1.add(new SpellSelectFragment(this));
        list1.add(new SpellSelectFragment(this));
        list1.add(new SpellSelectFragment(this));
        list1.add(new SpellSelectFragment(this));
        //Viewpager
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = list1.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return list1.size();
            }
        });
        // Starting on page 0 also leaves isSelect false. The first tap on tab 5 therefore only
        // selects it and does not toggle the price order.
        setView(0);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tv_right) {
            // Confirming with nothing chosen shows a toast and leaves the screen open.
            if (selectList.isEmpty()) {
                ToastUtil.showLong("请先选择图片");
                return;
            }
            //判断是否是添加到拼图
            if (StringUtils.isEmpty(calendar)) {
                // Collage mode posts the chosen thumbnail list and closes at once, with no
                // database work.
                EventBus.getDefault().post(new EventBusInfo(selectList, Config.EVENTBUS_UPDAT_SPELL));
                finish();
            } else {
                //日历添加
                List<SingleBean> singleList = new ArrayList<>();
                // For example, existing imgUrls "x" with selections "y" and "z" becomes "x,y,z".
                // Only URLs that have a matching record from queryEqImgUrlSingle are added to
                // singleList.
                for (String url : selectList) {
                    if (StringUtils.isEmpty(imgUrls)) imgUrls = url;
                    else imgUrls = imgUrls + "," + url;
                    SingleBean bean = DBSingleUtil.queryEqImgUrlSingle(url, 1);
                    if (bean != null) {
                        singleList.add(bean);
                    }
                }
                try {
                    // A calendar value with no "-" splits into one part. In that case nothing is
                    // saved, no dialog appears, and the screen stays open.
                    if (calendar.split("-").length > 1) {
                        DialogUtil.showProgress(mContext, "正在添加数据...");
                        // The progress dialog stays up until this callback closes it. The callback
                        // then posts a calendar refresh event and finishes the activity.
                        APPDataInfo.updataCalendar(singleList, calendar, imgUrls, calendar.split("-")[0], calendar.split("-")[1], "", new ResultListener<Object>() {
                            @Override
                            public void onResultLisener(Object resource) {
                                DialogUtil.clsoeDialog();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                finish();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Moves the pager to the tab, marks only that tab's label as selected, and handles the extra
     * toggle for tab 5.
     */
    private void setView(int position) {
        binding.viewpager.setCurrentItem(position);
        for (int i = 0; i < listTV.size(); i++) {
            listTV.get(i).setSelected(i == position);
        }
        // Trace for tab 5: the first tap sets isSelect only. The second flips isPrice to true and
        // posts "1". The third sets it back to false and posts "2". Tapping any other tab clears
        // isSelect but keeps isPrice.
        if (position == 4) {
            if (isSelect) {
                if (isPrice) {
                    isPrice = false;
                    binding.ivItem5.setSelected(false);
                    EventBus.getDefault().post(new EventBusInfo("2", "pricechange"));
                } else {
                    isPrice = true;
                    binding.ivItem5.setSelected(true);
                    EventBus.getDefault().post(new EventBusInfo("1", "pricechange"));
                }
            }
            isSelect = true;
        } else {
            isSelect = false;
        }
    }

    /**
     * Rebinds the adapter to the shared lists and updates the count label, e.g. two picks show "已选
     * 2个：".
     */
    @Override
    public void onResultLisener(Object resource) {
        recyAdapter.setData(selectList, idList);
        binding.tvNum.setText("已选 " + selectList.size() + "个：");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference once the activity is destroyed.
        binding = null;
    }
}
