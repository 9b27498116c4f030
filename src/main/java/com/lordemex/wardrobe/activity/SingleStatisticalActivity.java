/*
 * Shows five fixed statistic rows about the wardrobe, computed from the local database. onCreate
 * builds the list with every total at zero, then getData shows a progress dialog and runs
 * MyAsyncTask, which recomputes the totals from DBSingleUtil.queryAllSingle(1) off the main
 * thread. onPostExecute passes the same titles back to the adapter so the rows can be bound again
 * with the new totals, then closes the dialog. Each row's position selects the total it shows, so
 * the title order in initData and the index checks in bindData must stay aligned.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.ActivitySingleStatisticsBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 衣橱统计
 */

public class SingleStatisticalActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySingleStatisticsBinding binding;
    private String result = "";

    public static void start(Context context, String name) {
        Intent starter = new Intent(context, SingleStatisticalActivity.class);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivitySingleStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    /**
     * 初始化View
     */
    protected void initView() {
        binding.cancel.setOnClickListener(this);
    }

    private CommonAdapter<String> adapter;
    private List<String> listData;
    private int totalCount = 0; //衣物总数
    private double totalPrice = 0; //价格总数
    private int totalColor = 0; //颜色数量
    private int totalBranch = 0; //品牌数量
    private int totalReason = 0; //购买理由

    /**
     * 初始化数据
     */
    protected void initData() {
        listData = new ArrayList<>();
        // Row order fixes the mapping in bindData: 0 count, 1 price, 2 color, 3 brand, 4 the
        // reason total.
        listData.add("衣橱管理");
        listData.add("价格总数");
        listData.add("颜色统计");
        listData.add("品牌统计");
        listData.add("季节统计");
        adapter = new CommonAdapter<String>(mContext, listData, R.layout.list_record_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final String title) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);

                tv_name.setText(title);
                if (position == 0) {
                    tv_count.setText(totalCount + "件");
                } else if (position == 1) {
                    // A double prints with a decimal part, e.g. totalPrice 159.9 shows "¥159.9"
                    // and 100 shows "¥100.0".
                    tv_count.setText("¥" + totalPrice);
                } else if (position == 2) {
                    tv_count.setText(totalColor + "件");
                } else if (position == 3) {
                    tv_count.setText(totalBranch + "件");
                } else if (position == 4) {
                    tv_count.setText(totalReason + "件");
                }

                // Tapping a row only vibrates; no screen is opened.
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                    }
                });
            }

        };
        binding.listItem.setAdapter(adapter);

    }

    //加载统计数据
    public void getData() {
        DialogUtil.showProgress(mContext, "正在加载数据...");
        // The empty array only satisfies the String varargs; doInBackground ignores its
        // parameters.
        new MyAsyncTask().execute(new String[0]);

    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the views be collected once the screen is gone.
        binding = null;
    }


    /**
     * An inner class, so it writes the activity's total fields directly; doInBackground runs off
     * the main thread and onPostExecute on it.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // Resetting first keeps a repeated run from adding onto earlier totals.
                totalCount = 0;
                totalPrice = 0;
                totalColor = 0;
                totalBranch = 0;
                totalReason = 0;

                List<SingleBean> readType = DBSingleUtil.queryAllSingle(1);
                // A null result leaves every total at zero.
                if (readType != null) {
                    totalCount += readType.size();
                    for (SingleBean singleBean : readType) {
                        // e.g. prices 100, 0 and 59.9 give totalPrice 159.9; the zero is skipped,
                        // as any negative price would be.
                        if (singleBean.getPrice() > 0) {
                            totalPrice += singleBean.getPrice();
                        }

                        // Brand, color and reason totals count items whose field is non-empty, not
                        // distinct values: three red items give totalColor 3.
                        if (!StringUtils.isEmpty(singleBean.getBrand())) {
                            totalBranch += 1;
                        }
                        if (!StringUtils.isEmpty(singleBean.getColor())) {
                            totalColor += 1;
                        }
                        if (!StringUtils.isEmpty(singleBean.getReason())) {
                            totalReason += 1;
                        }
                    }
                }
            } catch (Exception e) {
                // On failure the dialog is closed here and the totals stay as far as the loop got;
                // the task still returns normally, so onPostExecute runs as well.
                DialogUtil.clsoeDialog();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {

                // Runs on the main thread after doInBackground has finished, so the rows read the
                // totals only once the loop is over.
                adapter.setData(listData);
                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
