/*
 * Shows how wardrobe items are spread over the colours stored under "newColors", as a pie chart, a
 * percentage legend grid and a list with a painted colour thumbnail per row. Titles are read as a
 * colour, a dash and a display name: the colour part is parsed for the thumbnail and the slice,
 * and the name part is displayed. Without a dash, the whole title is parsed as the colour. After
 * initData draws a placeholder, getData queries each colour's items, keeps them in beanBeans and
 * their counts in listData at matching indices, and builds one slice colour per entry before
 * refreshing the pie and adapters.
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
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.RecordModle;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.CountUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.DisplayUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StatisticsColorFragment2 extends LazyFragment implements View.OnClickListener {

    private String result = "";
    private int[] color = new int[]{};
    private FragmentStatisticsBinding binding;
    /**
     * Item lists per colour, index-aligned with listData; the click handler reads them by adapter
     * position.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Number of items over all colours, used as the denominator of every percentage shown.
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
        // Detail row showing the name part of the title, a PaintModeView stroked 20dp wide in the
        // entry's colour, the item count and the percentage share; tapping the row opens that
        // colour's items.
        adapter = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item3) {

            @Override
            public void bindData(final int position, ViewHolder holder, RecordModle data) {
                final LinearLayout layout = holder.get(R.id.ll_view);
                final TextView name = holder.get(R.id.tv_name);
                final PaintModeView paintThumb = (PaintModeView) holder.get(R.id.paint_thumb);
                final TextView tvCount = holder.get(R.id.tv_count);
                final TextView tvScale = holder.get(R.id.tv_scale);

                name.setText(data.getTitle());
                tvCount.setText(data.getCount() + "件");
                try {
                    // The limit of 2 splits only at the first dash, so "#ff0000-dark-red" gives
                    // "#ff0000" and "dark-red". If Color.parseColor cannot read the colour part,
                    // it throws. The catch then leaves the full title as the name and the
                    // percentage unset.
                    String[] title = data.getTitle().split("-", 2);
                    if (title.length > 1) {
                        name.setText(title[1]);
                        paintThumb.setPaintStrokeColor(Color.parseColor(title[0]));
                        paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(getContext(), 20));
                    } else {
                        paintThumb.setPaintStrokeColor(Color.parseColor(data.getTitle()));
                        paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(getContext(), 20));
                    }
                    tvScale.setText(CountUtil.getDecimalFormat((totalCount > 0 ? data.getCount() * 100 / totalCount : 0) + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Uses the displayed text, so the opened screen receives only the part
                        // after the first dash when the title has one.
                        SingleSortActivity.start(getActivity(), (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), name.getText().toString(), 0);
                    }
                });
            }
        };

        // Legend cell showing a swatch matching the pie slice, the name part of the title and the
        // share in percent.
        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData, R.layout.list_record_item2) {
            @Override
            public void bindData(final int position, ViewHolder holder, RecordModle data) {
                final View view = holder.get(R.id.view);
                final TextView name = holder.get(R.id.tv_text);
                final TextView tvCount = holder.get(R.id.tv_count);
                try {

                    // Same first-dash split as the detail row, so both views show the same name.
                    String[] title = data.getTitle().split("-", 2);
                    if (title.length > 1) {
                        name.setText(title[1]);
                    } else {
                        name.setText(data.getTitle());
                    }
                    // After getData, color has one entry per row and each row takes the else
                    // branch; the pie's getColors array is read only while color is shorter than
                    // the list.
                    if (position >= color.length) {
                        view.setBackgroundColor(binding.pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    // Same formula as the detail row; e.g. 3 of 4 items gives 3*100/4 = 75.0, and
                    // a zero total gives 0.
                    tvCount.setText(CountUtil.getDecimalFormat((totalCount > 0 ? data.getCount() * 100 / totalCount : 0) + "") + "%");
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
        // Lists are rebuilt and the total is reset on each call, so a repeated load does not add
        // to the previous figures.
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        List<SingleBean> singleBeans = new ArrayList<>();
        totalCount = 0;
        SortDataBean sortDataBean = DBUtil.querySort("newColors");
        if (sortDataBean != null) {
            String dataValue = sortDataBean.getData_value();
            // The stored value is a comma-separated list of colour titles; empty entries are
            // skipped, and a colour with no items still gets a row with count 0.
            String[] sorts = dataValue.split(",");
            for (String sort : sorts) {
                if (!StringUtils.isEmpty(sort)) {
                    singleBeans = DBSingleUtil.queryColorSingle(sort, 1);
                    // Added in the same iteration as its RecordModle, so beanBeans and listData
                    // stay index-aligned for the click handler and for the colour loop below.
                    WardrobeInfo.WardrobeBeanBean wardrobe = new WardrobeInfo.WardrobeBeanBean();
                    wardrobe.setItemData(singleBeans);
                    wardrobe.setName(sort);
                    beanBeans.add(wardrobe);
                    totalCount = totalCount + singleBeans.size();
                    listData.add(new RecordModle(sort, singleBeans.size(), 0));
                }
            }

            // One colour per entry, in list order. Named entries use their own colour, except
            // names containing "白色", which get the fixed #f0f6f6. Entries without a name, or whose
            // colour does not parse, get a random colour with each channel in 0..254, new on every load.
            Random mRandom = new Random();
            // Built only when the "newColors" record exists. Otherwise color keeps the placeholder
            // grey, but listData is then empty and the pie is not redrawn.
            color = new int[beanBeans.size()];
            int index = 0;
            for (WardrobeInfo.WardrobeBeanBean beanBean : beanBeans) {
                // Same first-dash split as the adapters, so title[0] is the colour part the
                // thumbnail also parses.
                String[] title = beanBean.getName().split("-", 2);
                if (title.length > 1) {
                    if (title[1].contains("白色")) {
                        color[index] = Color.parseColor("#f0f6f6");
                    } else {
                        try {
                            color[index] = Color.parseColor(title[0]);
                        } catch (Exception e) {
                            color[index] = Color.rgb(mRandom.nextInt(255),
                                    mRandom.nextInt(255), mRandom.nextInt(255));
                        }
                    }

                } else {
                    color[index] = Color.rgb(mRandom.nextInt(255),
                            mRandom.nextInt(255), mRandom.nextInt(255));
                }
                index++;
            }
        }
        // With no colours, the placeholder pie and the adapters' earlier contents stay as they
        // are.
        if (!listData.isEmpty()) {

            // There is no fixed palette here; the per-entry colours built above are passed in row
            // order.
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
