/*
 * Builds the wardrobe statistics screen, which has a pie chart, a colour legend grid and a list
 * with one row per category. After the binding is inflated, initData wires both adapters to the
 * shared listData and draws a single grey placeholder slice. getData then reads the
 * comma-separated category names stored under "wardrobe_sort" and counts the items in each one. It
 * hands the resulting list to the pie view and to both adapters. The shared totalCount and color
 * fields supply the percentages and swatches, so getData has to run after initData.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.SingleStatisticalSortActivity;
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

/**
 * 衣橱统计
 *
 */

public class StatisticsSortFragment1 extends LazyFragment implements View.OnClickListener{

    private FragmentStatisticsBinding binding;
    /**
     * Sum of every category's item count, rebuilt by getData. Both adapters divide by it and show
     * 0% while it is 0.
     */
    private double totalCount;
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private String result = "";
    /**
     * Swatch colours for the pie slices, indexed by row position. initData sets one grey entry,
     * and getData sets a 28-colour palette once there is data.
     */
    private int[] color = new int[]{};
    /**
     * Rows shown by the chart and both adapters. getData replaces it with a fresh list on each
     * run, so the adapters see the new list only through setData.
     */
    private List<RecordModle> listData;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // The progress dialog opened here is closed at the end of getData, on both the data and
        // the no-data paths.
        DialogUtil.showProgress(getContext(),"正在加载数据...");
        getData();
    }

    private void initView() {
    }

    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<RecordModle> entries = new ArrayList<>();
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);
                tv_name.setText(data.getTitle());
                tv_count.setText(data.getCount() +"件");
                try {
                    // Share of all items as a percentage. For example, 3 items out of a total of
                    // 12 gives 3*100/12 = 25.0, which is formatted as text before the % sign. The
                    // try block keeps a formatting failure from breaking the row.
                    double progres = totalCount > 0 ? ((data.getCount()*100)/totalCount) : 0;
                    LogUtil.d("chb111","--progress->"+progres);
                    tv_scale.setText(CountUtil.getDecimalFormat(progres+"")+"%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the per-category detail screen for the tapped title, passing
                        // "child_sort" and 0 through unchanged.
                        SingleStatisticalSortActivity.start(getActivity(), "child_sort", data.getTitle(), 0);
                    }
                });

            }
        };
        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle modle) {
                View view = (View) holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                try {
                    // Rows beyond the local palette take their swatch from the pie view's colour
                    // list at the same index.
                    if (position >= color.length) {
                        view.setBackgroundColor(binding.pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    double progres = totalCount > 0 ? ((modle.getCount()*100)/totalCount) : 0;
                    tv_text.setText(modle.getTitle());
                    tv_count.setText(CountUtil.getDecimalFormat(progres+"")+"%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.gridView.setAdapter(adapter2);
        binding.listItem.setAdapter(adapter);
        // With no real data yet, one zero-count entry drawn in light grey keeps the pie from being
        // blank. It stays in place if getData finds no categories.
        entries.add(new RecordModle("",0,0));
        color = new int[]{Color.parseColor("#F8F8F8")};
        binding.pieView.setArcIntervalAngle(0);
        binding.pieView.setDisplayDigits(2);
        binding.pieView.setAnimStyle(1);
        binding.pieView.setData(entries, color,false);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
    }

    public void getData(){
        listData = new ArrayList<>();
        beanBeans = new ArrayList<>();
        totalCount = 0;
        // The sort record holds category names as one comma-separated string. Blank pieces, such
        // as the empty piece between doubled commas in "a,,b", are skipped by the isEmpty check.
        SortDataBean dataBean = DBUtil.querySort("wardrobe_sort");
        if (dataBean != null) {
            String[] split = dataBean.getData_value().split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    // Each category's count is the size of the list returned for that name with
                    // flag 1. The same size goes into totalCount and into the row, so the row
                    // percentages add up to 100 before formatting.
                    List<SingleBean> singleBeans = DBSingleUtil.queryAllGroupSingle(s, 1);
                    totalCount += singleBeans.size();
                    listData.add(new RecordModle(s, singleBeans.size(), 0));
                }
            }
        }
        // The chart, the adapters and the llView container are updated only when at least one
        // category was found. Otherwise the placeholder pie from initData remains.
        if( !listData.isEmpty()) {
            color = new int[]{Color.parseColor("#cfabf1"), Color.parseColor("#ff656d"), Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"), Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"), Color.parseColor("#a281a0"), Color.parseColor("#9f5474"), Color.parseColor("#e37e87"), Color.parseColor("#ff9cb3"), Color.parseColor("#71adbb"), Color.parseColor("#868f88"), Color.parseColor("#869500"), Color.parseColor("#c2b689"), Color.parseColor("#ff858a"), Color.parseColor("#8b7288"), Color.parseColor("#ea8aff"), Color.parseColor("#c9a35f"), Color.parseColor("#a4a1b2"), Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"), Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"), Color.parseColor("#88cdaf")};
            binding.pieView.setData(listData, color,true);
            adapter2.setData(listData);
            adapter.setData(listData);
            binding.llView.setVisibility(View.VISIBLE);

        }
        DialogUtil.clsoeDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed fragment no longer holds its views. Anything that touches
        // binding after this point would hit null.
        binding = null;
    }

}
