/*
 * Shows how wardrobe items are spread over the categories stored under "season", as a pie chart, a
 * percentage legend grid and a clickable list. initData attaches both adapters and draws a
 * one-slice placeholder, then a progress dialog is shown. getData queries each category's items,
 * keeps the item lists in beanBeans and the counts in listData, and then refreshes the pie and the
 * adapters. Both lists are filled in the same loop, so index i in each refers to the same
 * category, and the list's click handler depends on that.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class StatisticReasonFragment3 extends LazyFragment implements View.OnClickListener {

    private String result = "";
    private int[] color = new int[]{};
    private FragmentStatisticsBinding binding;
    /**
     * Item lists per category, index-aligned with listData; the click handler looks up rows here
     * by adapter position.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Number of items over all categories, used as the denominator of every percentage shown.
     */
    private double totalCount;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // getData closes this dialog at its end in every case.
        DialogUtil.showProgress(getContext(), "正在加载数据...");
        getData();
    }

    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<RecordModle> data = new ArrayList<>();
        // Detail row showing the category title, its item count (e.g. "3件") and its percentage
        // share; tapping the row opens that category's item list.
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {

            @Override
            public void bindData(final int position, ViewHolder holder, final RecordModle data) {
                final LinearLayout layout = holder.get(R.id.ll_view);
                final TextView name = holder.get(R.id.tv_name);
                final TextView tvCount = holder.get(R.id.tv_count);
                final TextView tvScale = holder.get(R.id.tv_scale);
                name.setText(data.getTitle());
                tvCount.setText(data.getCount() + "件");
                try {
                    // With counts 3 and 1 the total is 4, giving 3*100/4 = 75.0 and 25.0; a zero
                    // total shows 0 instead of dividing by zero.
                    tvScale.setText(CountUtil.getDecimalFormat((totalCount > 0 ? data.getCount() * 100 / totalCount : 0) + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Sends this row's items from beanBeans at the same position; the cast
                        // requires the stored list to be an ArrayList.
                        SingleSortActivity.start(getActivity(),
                                (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), data.getTitle(), 0);
                    }
                });
            }
        };

        // Legend cell showing a swatch matching the pie slice and the share in percent instead of
        // the count.
        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
                final View view = holder.get(R.id.view);
                final TextView name = holder.get(R.id.tv_text);
                final TextView tvCount = holder.get(R.id.tv_count);
                try {
                    // Past the end of the palette, the swatch comes from the pie view's getColors
                    // array at the same index. The title and percentage are set after this in the
                    // same try, so they are shown only when the colour lookup succeeds.
                    if (position >= color.length) {
                        view.setBackgroundColor(binding.pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    // Uses the same formula as the detail row so the grid and the list show
                    // matching shares.
                    double scale = totalCount > 0 ? data.getCount() * 100 / totalCount : 0;
                    name.setText(data.getTitle());
                    tvCount.setText(CountUtil.getDecimalFormat(scale + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // Both adapters start on the listData instance that getData later replaces, so new rows
        // reach them only through setData.
        binding.gridView.setAdapter(adapter2);
        binding.listItem.setAdapter(adapter);

        // Placeholder of one empty record in a single light grey so the pie has content while
        // loading.
        data.add(new RecordModle("", 0, 0));
        color = new int[]{Color.parseColor("#F8F8F8")};
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(data, color, false);
    }

    public void getData() {
        // Lists are rebuilt and the total is reset on each call, so reloading does not add to old
        // figures.
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<SingleBean> singleBeans = new ArrayList<>();
        totalCount = 0;
        SortDataBean sortDataBean = DBUtil.querySort("season");
        if (sortDataBean != null) {
            String dataValue = sortDataBean.getData_value();
            // The stored value is a comma-separated list of category names; empty entries are
            // skipped, and a category with no items still gets a row with count 0.
            String[] sorts = dataValue.split(",");
            for (String sort : sorts) {
                if (!StringUtils.isEmpty(sort)) {
                    singleBeans = DBSingleUtil.queryReasonSingle(sort, 1);
                    // The wrapper carries this category's items for the click handler. Adding it
                    // in the same iteration as its RecordModle keeps beanBeans and listData
                    // aligned.
                    WardrobeInfo.WardrobeBeanBean wardrobe = new WardrobeInfo.WardrobeBeanBean();
                    wardrobe.setItemData(singleBeans);
                    wardrobe.setName(sort);
                    beanBeans.add(wardrobe);
                    // Only counts are summed here; the amount of each RecordModle is left at 0.
                    totalCount = totalCount + singleBeans.size();
                    listData.add(new RecordModle(sort, singleBeans.size(), 0));
                }
            }
        }
        // With no categories, the placeholder pie and the adapters' earlier contents stay as they
        // are.
        if (!listData.isEmpty()) {
            color = new int[]{Color.parseColor("#cfabf1"), Color.parseColor("#ff656d"),
                    Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
                    Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"),
                    Color.parseColor("#a281a0"), Color.parseColor("#9f5474"), Color.parseColor("#e37e87"),
                    Color.parseColor("#ff9cb3"), Color.parseColor("#71adbb"), Color.parseColor("#868f88"),
                    Color.parseColor("#869500"), Color.parseColor("#c2b689"), Color.parseColor("#ff858a"),
                    Color.parseColor("#8b7288"), Color.parseColor("#ea8aff"), Color.parseColor("#c9a35f"),
                    Color.parseColor("#a4a1b2"), Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"),
                    Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"), Color.parseColor("#9ba2b9"),
                    Color.parseColor("#bad0ab"), Color.parseColor("#88cdaf")};
            // color is set before the adapters are refreshed because adapter2 reads it while
            // binding.
            binding.pieView.setData(listData, color, true);
            adapter2.setData(listData);
            adapter.setData(listData);
            binding.llView.setVisibility(View.VISIBLE);
        }
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        // Gives haptic feedback only.
        VibratorUtil.instance().click();
    }

    private void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released so the fragment no longer holds the view hierarchy after it is destroyed.
        binding = null;
    }
}
