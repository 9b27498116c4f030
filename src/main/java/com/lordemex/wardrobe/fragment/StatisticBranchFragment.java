/*
 * Builds a per-brand breakdown of stored wardrobe items. Brand names come from a comma-separated
 * value saved under the "branch" key, and each brand's items are queried from the local database.
 * Each brand with at least one item becomes a RecordModle holding its count. The same list feeds a
 * ring chart, a legend grid and a tappable list, where each percentage is that brand's count over
 * the running total. beanBeans and listData are filled in step, so a list position also indexes
 * the brand's item group for the detail screen. Until data arrives the chart shows one empty
 * placeholder slice, and a nested AsyncTask offers a second path that builds the same lists from a
 * JSON string.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.SingleSortActivity;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.FragmentStatisticsBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.RecordModle;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.CountUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class StatisticBranchFragment extends LazyFragment implements View.OnClickListener {

    private FragmentStatisticsBinding binding;
    /**
     * JSON text that MyAsyncTask parses.
     */
    private String result = "";
    /**
     * Legend adapter for the grid: a color swatch, the brand name and its percentage.
     */
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Item groups per brand, index-aligned with listData.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    /**
     * Sum of item counts across all brands; it is a double so percentages divide in floating
     * point, e.g. 3 items out of 8 give 3*100/8 = 37.5.
     */
    private double totalCount;
    /**
     * List adapter showing the brand name, its count and its percentage, plus a click that opens
     * that brand's items.
     */
    private CommonAdapter<RecordModle> adapter;
    /**
     * Palette shared by the chart and the legend. It starts empty, holds one placeholder color
     * after initData, and holds the 28-color palette once data loads.
     */
    private int[] color = new int[]{};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // The dialog is closed at the end of getData, which runs synchronously here.
        DialogUtil.showProgress(getContext(), "正在加载数据...");
        getData();
    }

    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<RecordModle> recordModleList = new ArrayList<>();//存在空数据列表，用于初始化未加载数据时的环饼图
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder viewHolder, final RecordModle data) {
                LinearLayout ll_view = viewHolder.get(R.id.ll_view);
                TextView tv_name = viewHolder.get(R.id.tv_name);
                TextView tv_count = viewHolder.get(R.id.tv_count);
                TextView tv_scale = viewHolder.get(R.id.tv_scale);
                tv_name.setText(data.getTitle());
                tv_count.setText(data.getCount() + "件");
                try {
                    // A zero total shows 0 instead of dividing by zero; formatting errors are
                    // logged and leave the percentage text as it was.
                    tv_scale.setText(CountUtil.getDecimalFormat((totalCount > 0 ? data.getCount() * 100 / totalCount : 0) + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // position indexes beanBeans directly, which works because getData always
                        // adds to both lists together. The cast requires getItemData to return an
                        // ArrayList; the final 0 is passed through unchanged.
                        SingleSortActivity.start(getActivity(), (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), data.getTitle(),0);
                    }
                });
            }
        };
        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder viewHolder, RecordModle data) {
                View view = viewHolder.get(R.id.view);
                TextView tv_text = viewHolder.get(R.id.tv_text);
                TextView tv_count = viewHolder.get(R.id.tv_count);
                try {
                    // The palette covers the first color.length rows, and later rows take the
                    // chart's own color at the same position. For example, with 30 brands, rows 28
                    // and 29 read pieView.getColors(). Any exception, such as an out-of-range
                    // index, is logged and leaves that row partly bound.
                    if (position >= color.length) {
                        view.setBackgroundColor(binding.pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    double value = totalCount > 0 ? data.getCount() * 100 / totalCount : 0;
                    tv_text.setText(data.getTitle());
                    tv_count.setText(CountUtil.getDecimalFormat(value + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.gridView.setAdapter(adapter2);
        binding.listItem.setAdapter(adapter);

        recordModleList.add(new RecordModle("", 0, 0));
        // A single light color for the placeholder slice, so the ring is drawn before any brand
        // data is loaded.
        color = new int[]{
                Color.parseColor("#F8F8F8")};
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        // Passes false here and true when real data is set in getData.
        binding.pieView.setData(recordModleList, color, false);
    }

    /**
     * Rebuilds both lists and resets totalCount on each call, so repeated calls do not accumulate
     * counts.
     */
    public void getData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        totalCount = 0;
        //获取衣服
        SortDataBean sortDataBean = DBUtil.querySort("branch");
        if (sortDataBean != null) {
            String value = sortDataBean.getData_value();
            // Each non-empty brand name is queried with queryBrandSingle(name, 1); empty segments
            // from doubled or trailing commas are skipped.
            String[] arr = value.split(",");
            for (String string : arr) {
                if (!StringUtils.isEmpty(string)) {
                    List<SingleBean> singleBeans = DBSingleUtil.queryBrandSingle(string, 1);
                    // Brands without items are left out entirely, which keeps zero slices out of
                    // beanBeans, listData and the chart. For example, "A,,B" where A holds 3 items
                    // and B none yields one entry (A, 3) and a total of 3.
                    if (!singleBeans.isEmpty()) {
                        WardrobeInfo.WardrobeBeanBean wardrobeBean = new WardrobeInfo.WardrobeBeanBean();
                        wardrobeBean.setItemData(singleBeans);
                        wardrobeBean.setName(string);
                        beanBeans.add(wardrobeBean);
                        totalCount += singleBeans.size();
                        listData.add(new RecordModle(string, singleBeans.size(), 0));
                    }
                }
            }
        }
        // With no brand data, the placeholder chart stays, the adapters keep their earlier list
        // and llView visibility is not changed.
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
            // The adapters were built with the earlier list object, so setData is needed to hand
            // them the new one.
            binding.pieView.setData(listData, color, true);
            adapter2.setData(listData);
            adapter.setData(listData);
            binding.llView.setVisibility(View.VISIBLE);
        }
        // Closed whether or not any brand data was found.
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        // Only gives haptic feedback.
        VibratorUtil.instance().click();
    }

    private void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }


    /**
     * Parses result on a background thread into the same brand lists, then updates the chart and
     * adapters on the main thread the same way getData does.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                LogUtil.d("chb111", "result : " + result);
                WardrobeInfo bean = new Gson().fromJson(result, WardrobeInfo.class);
                beanBeans = new ArrayList<>();
                listData = new ArrayList<>();
                totalCount = 0;
                // Only a response with code "1000" and a non-null brand list is used; otherwise
                // the lists stay empty and the chart is left as it was.
                if ("1000".equals(bean.getCode()) && bean.getWardrobeBean() != null) {
                    // Unlike getData, groups are taken as given, so a group with zero items still
                    // gets an entry with count 0.
                    beanBeans = bean.getWardrobeBean();
                    for (WardrobeInfo.WardrobeBeanBean wardrobeBean : beanBeans) {
                        totalCount += wardrobeBean.getItemData().size();
                        listData.add(new RecordModle(wardrobeBean.getName(), wardrobeBean.getItemData().size(), 0));
                    }
                }
            } catch (Exception e) {
                // Parse errors close the dialog here and fall through to return null, and
                // onPostExecute still runs afterwards.
                DialogUtil.clsoeDialog();
                e.printStackTrace();
            }
            // The return value is not read; results travel through the fields.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // Wrapped in try because binding is null once onDestroy has run, which would make
            // binding.pieView throw.
            try {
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
                    binding.pieView.setData(listData, color, true);
                    adapter2.setData(listData);
                    adapter.setData(listData);
                    binding.llView.setVisibility(View.VISIBLE);
                }
                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
