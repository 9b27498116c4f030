/*
 * Shows calendar entries as a list with one item per day, each holding a grid of image thumbnails.
 * A background task reads the rows from the database and splits each row's comma-separated image
 * paths; the main thread then appends the results to the lists behind the outer adapter. With type
 * "0" only rows matching the passed imgurl are read, and any other type reads all rows. Tapping a
 * thumbnail looks up the item stored under that image path and opens its editor, or a plain
 * preview when nothing matches. The task is cancelled in onDestroy if it is still running.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityAllCalendarBinding;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class AllCalendarActivity extends BaseActivity implements View.OnClickListener {


    /**
     * groupList and childList are parallel: index i of both belongs to the same day.
     * onPostExecute appends to them together, and bindData relies on this pairing.
     */
    private List<String> groupList;
    private List<List<String>> childList;
    /**
     * Outer adapter over groupList. It is refreshed with setData once the task has appended its
     * results.
     */
    private CommonAdapter adapter;
    private String result;
    private String imgurl;
    /**
     * "0" selects the entries tied to imgurl and the matching title; any other value, including
     * null, shows all entries.
     */
    private String type;
    private MyAsyncTask task;
    private ActivityAllCalendarBinding binding;

    public static void start(Context activity, String imgurl, String type) {
        Intent intent = new Intent(activity, AllCalendarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgurl", imgurl);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        // Loading starts only after initData, because onPostExecute writes into the lists and the
        // adapter created there.
        getData();
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        imgurl = getIntent().getStringExtra("imgurl");
        binding.cancel.setOnClickListener(this);
        if ("0".equals(type)) {
            binding.tvTitle.setText("穿着日");
        } else {
            binding.tvTitle.setText("全部");
        }
    }

    @Override
    protected void initData() {
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        adapter = new CommonAdapter<String>(this, groupList, R.layout.list_calendar_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                TextView tvTime = (TextView) holder.get(R.id.tv_time);
                MyGridView gridView = (MyGridView) holder.get(R.id.grid_view);
                // Each group key is a time string. It is parsed with pattern2 and shown
                // reformatted with pattern4, followed by the weekday.
                long time = DateUtil.getStringToDate(data, DateUtil.pattern2);
                String wenStr = DateUtil.getDateToString(time, DateUtil.pattern4) + "   " + DateUtil.getWeek(time);
                tvTime.setText(wenStr);
                // The child list at the same position holds that day's image paths.
                List<String> list = childList.get(position);
                // A new inner adapter is built on every bind, so a recycled row always shows the
                // current day's images.
                CommonAdapter itemAdapter = new CommonAdapter<String>(mContext, list, R.layout.list_single_item) {
                    @Override
                    public void bindData(int position, ViewHolder holder, String data) {
                        ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                        // Stored paths are prefixed with Config.HOST; images are center-cropped
                        // and given 32px rounded corners.
                        Glide.with(mContext).load(Config.HOST + data).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(32)))
                                .into(ivIcon);
                        ivIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped path identifies the stored item; with no match only
                                // the image preview opens.
                                SingleBean mSingle = DBSingleUtil.queryImgUrlSingle(data);
                                if (mSingle == null) {
                                    PreviewImageActivity2.start(mContext, Config.HOST + data);
                                    return;
                                }
                                // Wardrobe type 1 opens AddSingleActivity; every other type opens
                                // AddCollocationActivity with an empty list.
                                if (mSingle.getWardrobe_type() == 1) {
                                    AddSingleActivity.startActivity(mContext, mSingle, "");
                                } else {
                                    AddCollocationActivity.startActivity(mContext, mSingle, "", new ArrayList());
                                }

                            }
                        });


                    }
                };
                gridView.setAdapter(itemAdapter);
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    private void getData() {
        task = new MyAsyncTask();
        task.execute(result);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }
    /**
     * Collects results into its own lists in the background and copies them into the
     * adapter-backed lists only in onPostExecute, so those lists are changed on the main thread
     * alone.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, String> {
        private final List<String> loadedGroups = new ArrayList<>();
        private final List<List<String>> loadedChildren = new ArrayList<>();
        @Override
        protected String doInBackground(String... params) {
            List<CalenderBean> list = new ArrayList<>();
            // The type and imgurl fields are read on the background thread; both are set in
            // initView before the task starts.
            if ("0".equals(type)) {
                list = DBUtil.queryListCalender(imgurl);
            } else {
                list = DBUtil.queryAllCalender();
            }
            for (CalenderBean bean : list) {
                // This local shadows the imgurl field; the field was already used for the query
                // above.
                String imgurl = bean.getImg_url();
                // Rows with no image string are skipped entirely and get no day item. Empty pieces
                // inside are dropped: "a.jpg,,b.jpg" gives [a.jpg, b.jpg]. A string made only of
                // commas still adds a day with an empty grid.
                if (!StringUtils.isEmpty(imgurl)) {
                    String[] arr = imgurl.split(",");
                    List<String> childList2 = new ArrayList<>();
                    for (int i = 0; i < arr.length; i++) {
                        if (!StringUtils.isEmpty(arr[i])) {
                            childList2.add(arr[i]);
                        }
                    }
                    // Group and child are appended together, so both lists stay the same length
                    // and index-aligned.
                    loadedGroups.add(bean.getTime());
                    loadedChildren.add(childList2);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            groupList.addAll(loadedGroups);
            childList.addAll(loadedChildren);
            adapter.setData(groupList);
        }

    }

    @Override
    public void onDestroy() {
        // A cancelled AsyncTask does not run onPostExecute, so the lists and adapter are never
        // touched after the screen is gone.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        binding = null;
        super.onDestroy();
    }
}
