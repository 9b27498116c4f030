/*
 * Shows how spending on one group's items is split across its categories, as a pie chart, a colour
 * legend grid and a clickable list. The flow matches the count screen: onCreate calls initView for
 * the group name, then initData to build the adapters and a placeholder pie, then getData to load
 * real data. Here totalCount holds the sum of all item prices, and each row's share is that row's
 * price total divided by this sum. getData fills beanBeans and listData in step, so a tapped row's
 * position finds that row's items, which are then opened in SingleSortActivity.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.ActivitySingleStatisticsBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.RecordModle;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.CountUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleStatisticsChildActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySingleStatisticsBinding binding;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    private String groupName;
    private String result = "";
    private String name = "";
    private List<RecordModle> listData;
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    /**
     * Holds the colour for each pie slice and legend entry by index. It is replaced by a
     * placeholder colour in initData and by a 28-colour palette once getData finds data.
     */
    private int[] color = {};
    /**
     * After getData, holds the sum of the prices of every queried item, which every percentage
     * divides by.
     */
    private double totalCount;

    /**
     * Launches this screen. initView reads only the "groupName" extra.
     */
    public static void start(Context mContext, String keyName, String groupName, int type) {
        Intent intent = new Intent(mContext, SingleStatisticsChildActivity.class);
        intent.putExtra("keyName", keyName);
        intent.putExtra("groupName", groupName);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding=ActivitySingleStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        groupName = getIntent().getStringExtra("groupName");
        binding.tvTitle.setText(groupName);
    }

    @Override
    protected void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<RecordModle> testData = new ArrayList<>();
        // The list adapter shows, for each row, the category title, its price total prefixed with
        // ¥, and that total's share of all prices.
        adapter = new CommonAdapter<RecordModle>(mContext, listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);
                tv_name.setText(data.getTitle());
                tv_count.setText("¥ " + data.getMoney());
                try {
                    // Example: categories totalling 30 and 70 give totalCount 100, so the rows
                    // read 30% and 70%. A zero total shows 0 instead of dividing by zero. A
                    // formatting exception is only printed and leaves the percentage text
                    // unchanged.
                    double scale = totalCount == 0 ? 0 : data.getMoney() * 100 / totalCount;
                    tv_scale.setText(CountUtil.getDecimalFormat(scale + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The position lookup into beanBeans is valid because getData appends to
                        // beanBeans and listData together. The screen title passed on is the group
                        // name and the category title joined with a hyphen.
                        SingleSortActivity.start(mContext, (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), groupName + "-" + data.getTitle(), 4);
                    }
                });
            }
        };

        // The legend adapter shows the slice colour, title and price total for each category.
        // Positions beyond the palette fall back to the colours the pie view reports.
        adapter2 = new CommonAdapter<RecordModle>(mContext, listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle modle) {
                View view = (View) holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                try {
                    if (position >= color.length) {
                        view.setBackgroundColor(binding.pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    tv_text.setText(modle.getTitle());
                    tv_count.setText("¥" + modle.getMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        binding.gridView.setAdapter(adapter2);
        binding.listItem.setAdapter(adapter);
        // The placeholder is one empty record with a single colour, so the pie draws before
        // getData replaces it.
        testData.add(new RecordModle("", 0, 0));
        color = new int[]{Color.parseColor("#F8F8F8")};
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);//设置百分比保留小数点几位
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(testData, color, false);
    }

    public void getData() {
        DialogUtil.showProgress(mContext, "正在加载数据...");
        // New lists and a reset total on each call mean that a repeated getData rebuilds the data
        // instead of appending to it.
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        totalCount = 0;
        // The query with an empty category key forms the first entry, titled 无分类. That entry is
        // added only when the query returns at least one item.
        List<SingleBean> queryAll = DBSingleUtil.queryPriceSingle(groupName, "", 1);
        if (queryAll != null && !queryAll.isEmpty()) {
            double totalMoney = 0;
            // Each price is added twice: to totalCount, which covers all categories, and to
            // totalMoney, which covers only this entry.
            for (SingleBean singleBean : queryAll) {
                totalCount += singleBean.getPrice();
                totalMoney += singleBean.getPrice();
            }
            WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
            wardrobeBeanBean.setName("无分类");
            wardrobeBeanBean.setItemData(queryAll);
            beanBeans.add(wardrobeBeanBean);
            listData.add(new RecordModle("无分类", queryAll.size(), totalMoney));
        }
        //分组及排序信息
        SortDataBean sortDataBean = DBUtil.querySort(groupName);
        // The category order comes from one comma-separated string. Empty pieces are skipped, and
        // each name is queried in the stored order.
        if (sortDataBean != null) {
            for (String s : sortDataBean.getData_value().split(",")) {
                if (!StringUtils.isEmpty(s)) {
                    // There is no empty check here, so a named category with no items still gets a
                    // row with total 0.
                    List<SingleBean> queryAllChildSingle = DBSingleUtil.queryPriceSingle(groupName, s, 1);
                    double totalMoney = 0;
                    for (SingleBean singleBean : queryAllChildSingle) {
                        totalCount += singleBean.getPrice();
                        totalMoney += singleBean.getPrice();
                    }
                    WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
                    wardrobeBeanBean.setName(s);
                    wardrobeBeanBean.setItemData(queryAllChildSingle);
                    beanBeans.add(wardrobeBeanBean);
                    listData.add(new RecordModle(s, queryAllChildSingle.size(), totalMoney));
                }
            }
        }
        // With no entries, the placeholder pie and the adapters' empty initial list remain.
        if (!listData.isEmpty()) {
            color = new int[]{
                    Color.parseColor("#cfabf1"),
                    Color.parseColor("#ff656d"),
                    Color.parseColor("#f4b38a"),
                    Color.parseColor("#f8dd87"),
                    Color.parseColor("#7682d5"),
                    Color.parseColor("#5c6f84"),
                    Color.parseColor("#8ccaff"),
                    Color.parseColor("#ea9b85"),
                    Color.parseColor("#a281a0"),
                    Color.parseColor("#9f5474"),
                    Color.parseColor("#e37e87"),
                    Color.parseColor("#ff9cb3"),
                    Color.parseColor("#71adbb"),
                    Color.parseColor("#868f88"),
                    Color.parseColor("#869500"),
                    Color.parseColor("#c2b689"),
                    Color.parseColor("#ff858a"),
                    Color.parseColor("#8b7288"),
                    Color.parseColor("#ea8aff"),
                    Color.parseColor("#c9a35f"),
                    Color.parseColor("#a4a1b2"),
                    Color.parseColor("#d09fad"),
                    Color.parseColor("#9ab7be"),
                    Color.parseColor("#ffb6ab"),
                    Color.parseColor("#7daeff"),
                    Color.parseColor("#9ba2b9"),
                    Color.parseColor("#bad0ab"),
                    Color.parseColor("#88cdaf")};
            // Uses setData2 instead of the setData call used by the count screen. The adapters
            // then receive the newly built list, because they still hold the one from initData.
            binding.pieView.setData2(listData, color, true);
            adapter2.setData(listData);
            adapter.setData(listData);
        }
        // Closes the progress dialog once the queries have returned and the views are updated.
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding so this field no longer holds the destroyed activity's views.
        binding = null;
    }
}
