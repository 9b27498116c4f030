/*
 * Shows one month as a grid of day cells, with a thumbnail on each day that has pictures, and a
 * second grid listing every picture of the selected day. setDate lays out the cells for a month
 * and picks the selected day. getData then loads that month's records off the main thread into
 * map, keyed by day string, and setBtnAdd copies the selected day's comma-separated pictures into
 * listData for the lower grid. Tapping a day cell changes selectDate and refills the lower grid
 * from map without a new query, while a refresh event on the bus reloads the whole month. The
 * hosting pager may call setDate before this page's view exists.
 */
package com.lordemex.wardrobe.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.EditCalendarActivity;
import com.lordemex.wardrobe.activity.PreviewImageActivity2;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.FragmentDetailsCalendar2Binding;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCalendarDetailsFragment extends LazyFragment implements View.OnClickListener {
    private FragmentDetailsCalendar2Binding binding;
    private int year, month, day;
    private Calendar calendar;
    private CommonAdapter<String> adapter, dateAdapter;
    /**
     * Selected day in the same unpadded form as the listDate entries; while it is empty, getData
     * returns without loading anything.
     */
    private String selectDate = "";
    /**
     * Day cells of the shown month: one empty string per leading blank, then one unpadded
     * year-month-day string per day, such as 2024-3-5.
     */
    private List<String> listData, listDate = new ArrayList<>();
    private List<CalenderBean> listDataBeans;
    private boolean isEdit;
    private MyAsyncTask myAsyncTask;
    /**
     * Maps a day string to that day's comma-separated picture paths for the loaded month; each
     * finished MyAsyncTask replaces it whole.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String result;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentDetailsCalendar2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it has not happened yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // initData builds the adapters over whatever listDate an earlier setDate already filled,
        // and it must run before getData, because onPostExecute uses both adapters.
        initData();
        getData();
    }

    private void initData() {
        isEdit = false;
        listData = new ArrayList<>();
        binding.tvDate.setText(selectDate);
        dateAdapter = new CommonAdapter<String>(getContext(), listDate, R.layout.layout_month_item2) {
            @Override
            public void bindData(int pos, ViewHolder holder, String date) {
                LinearLayout layout = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv = (ImageView) holder.get(R.id.iv_icon);
                TextView solar_day = (TextView) holder.get(R.id.solar_day);
                // Empty strings are the leading blanks; they stay INVISIBLE rather than GONE so
                // their space keeps the days under the right weekday columns.
                if (!StringUtils.isEmpty(date)) {
                    layout.setVisibility(View.VISIBLE);
                    try {
                        if (date.equals(selectDate)) {
                            solar_day.setSelected(true);
                            solar_day.setBackgroundResource(R.drawable.fade_theme);
                        } else {
                            solar_day.setSelected(false);
                            solar_day.setBackgroundResource(R.drawable.fade_white);
                        }

                        // getCale pads the day to two digits, so 2024-3-5 shows as 05.
                        solar_day.setText(getCale(date));
                        // A cell shows a picture only when map has a key equal to this exact
                        // unpadded string.
                        if (map.containsKey(date)) {
                            String img_url = map.get(date);
                            // only the first picture of the day is shown in the grid
                            if (img_url.contains(",")) {
                                img_url = img_url.split(",")[0];
                            }

                            Glide.with(NewCalendarDetailsFragment.this.getContext()).load(Config.HOST + img_url).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv);
                        } else {
                            // Cells are reused, so a day without pictures must clear the image a
                            // previous day may have left.
                            iv.setImageResource(0);

                        }

                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VibratorUtil.instance().click();
                                // Selecting a day reads only the already loaded map; no new query
                                // runs.
                                selectDate = date;
                                NewCalendarDetailsFragment.this.listData.clear();
                                binding.tvDate.setText(getTitleDate(date));
                                setBtnAdd();
                                notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        // This also swallows the RuntimeException getCale throws for a malformed
                        // date, leaving that cell partly bound.
                        e.printStackTrace();
                    }
                } else {
                    layout.setVisibility(View.INVISIBLE);
                }
            }
        };
        binding.gridDate.setAdapter(dateAdapter);

        adapter = new CommonAdapter<String>(getContext(), listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(int pos, ViewHolder holder, String data) {
                ImageView iv = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout btn_delete = (LinearLayout) holder.get(R.id.btn_delete);
                if (isEdit) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                // Only entries starting with pid are loaded as pictures; any other entry gets an
                // empty, unclickable cell.
                if (data.startsWith("pid")) {
                    Glide.with(NewCalendarDetailsFragment.this.getContext()).load(Config.HOST + data).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // Looks up a saved wardrobe item by the picture path: with no match
                            // the picture opens in a preview, type 1 opens the single-item editor,
                            // and any other type opens the collocation editor.
                            SingleBean bean = DBSingleUtil.queryImgUrlSingle(data);
                            if (bean == null) {
                                PreviewImageActivity2.start(NewCalendarDetailsFragment.this.getActivity(), Config.HOST + data);
                            } else {
                                if (bean.getWardrobe_type() == 1) {
                                    AddSingleActivity.startActivity(NewCalendarDetailsFragment.this.getActivity(), bean, "");
                                } else {
                                    AddCollocationActivity.startActivity(NewCalendarDetailsFragment.this.getActivity(), bean, "", new ArrayList<>());
                                }
                            }
                        }
                    });


                } else {
                    // The cell may be reused, so its old image load and click handler are both
                    // removed.
                    Glide.with(NewCalendarDetailsFragment.this.getContext()).clear(iv);
                    iv.setOnClickListener(null);
                }
            }
        };
        binding.gridView.setAdapter(adapter);

    }

    private void initView() {
        binding.btnAdd.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);

    }


    /**
     * Used when this page is already on screen: besides laying out the month, it also reloads that
     * month's pictures.
     */
    public void setCurrentItem(Calendar c) {
        setDate(c);
        getData();
    }

    public void setDate(Calendar c) {
        // Keeps the caller's Calendar object itself; the pager reads it back through getDate and
        // moves it to reach the neighbouring month.
        calendar = c;
        listDate = new ArrayList<>();
        year = c.get(Calendar.YEAR);//获取年份
        month = c.get(Calendar.MONTH) + 1;//获取月份
        day = c.get(Calendar.DATE);//获取日
        // For 15 March 2024 this yields 2024-3-15, with no zero padding, matching the cell strings
        // built below.
        selectDate = year + "-" + month + "-" + day;

        Calendar temp = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1; only the first day of the month matters
        // for the weekday offset.
        temp.set(year, (month - 1), 1);
        // leading blanks so the first day lands on its weekday column
        setWeek(DateUtil.getWeekNum(temp.getTimeInMillis()));
        // The number of day strings appended depends on the month, so for example March appends
        // 2024-3-1 through 2024-3-31 after the blanks.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                setDateAdapter(31);
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                setDateAdapter(30);
                break;
            case 2:
                // February has 29 days in Gregorian leap years.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    setDateAdapter(29);
                } else {
                    setDateAdapter(28);
                }
                break;
        }
        // Before the lazy view is created the adapter is still null; the new list is kept, and
        // initData builds the adapter over it later.
        if (dateAdapter != null) {
            dateAdapter.setData(listDate);
        }
    }

    private void setWeek(int week) {
        // Appends week blank cells; a week of 0 adds none, so the first day falls in the first
        // column.
        for (int i = 0; i < week; i++) {
            listDate.add("");
        }
    }

    private void setDateAdapter(int date) {
        for (int i = 0; i < date; i++) {
            // Days are numbered from 1, so i + 1 is used.
            String text = year + "-" + month + "-" + (i + 1);
            listDate.add(text);
        }
    }

    public Calendar getDate() {
        return calendar;
    }


    /**
     * Delivered on the main thread, so getData can start a new AsyncTask here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            getData();
        }
    }

    /**
     * Collects results in its own loaded map, so a task cancelled midway never touches the shared
     * map.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        private HashMap<String, String> loaded = new HashMap<>();

        @Override

        protected String doInBackground(String... params) {
            try {
                // Queries by the year and month parts of selectDate, for example 2024 and 3 for
                // 2024-3-15.
                listDataBeans = DBUtil.queryCalender("" + selectDate.split("-")[0], "" + selectDate.split("-")[1]);
                for (CalenderBean bean : listDataBeans) {
                    LogUtil.d("chb123", "bean.getTime(): " + bean.getTime());
                    // If two records share the same time, the later one overwrites the earlier
                    // one.
                    loaded.put(bean.getTime(), bean.getImg_url());

                }
            } catch (Exception e) {
                // On failure, whatever was collected so far, possibly nothing, still replaces map
                // in onPostExecute.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread, so swapping the map here cannot race with the grid reading
            // it.
            map = loaded;
            dateAdapter.notifyDataSetChanged();
            setBtnAdd();

        }

    }

    public void getData() {
        if (StringUtils.isEmpty(selectDate)) {
            return;
        } else if (selectDate.split("-").length < 1) {
            return;
        }

        if (myAsyncTask != null) {
            // AsyncTask does not call onPostExecute on a cancelled task, so an older query cannot
            // overwrite the map after a newer one starts.
            myAsyncTask.cancel(true);
            myAsyncTask = null;
        }
        myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute();


    }

    private void setBtnAdd() {
        // Entries left empty by doubled or trailing commas are skipped; a day missing from map
        // leaves the lower grid empty.
        listData.clear();

        if (map.containsKey(selectDate)) {
            for (String img : map.get(selectDate).split(",")) {
                if (!StringUtils.isEmpty(img)) {
                    listData.add(img);
                }
            }
        }
        adapter.setData(listData);
        // Redraws the day grid so the highlight and thumbnails match the current selection and
        // map.
        dateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {

            case R.id.btn_add:
                String img = "";
                if (map.containsKey(selectDate)) {
                    img = map.get(selectDate);
                }
                // Passes the day's current picture string, or an empty string when the day has
                // none.
                PopWindowUtil.showCalendarSelectPicture((BaseActivity) getActivity(), binding.btnAdd, selectDate, img);

                break;
            case R.id.tv_edit:
                // The editor opens only for a day whose picture string is present and not empty.
                if (map.containsKey(selectDate) && !StringUtils.isEmpty(map.get(selectDate))) {
                    EditCalendarActivity.start(getContext(), selectDate);
                }

                break;
        }
    }


    private String getCale(String date) {
        try {
            String[] dates = date.split("-");
            // Throws for a string without a numeric third part; the caller's catch absorbs it.
            int day = Integer.parseInt(dates[2]);
            if (day < 10) {
                return "0" + day;
            }
            return day + "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pads month and day to two digits, so 2024-3-5 becomes 2024-03-05; if parsing fails, the
     * input is returned unchanged.
     */
    private String getTitleDate(String date) {
        try {
            String[] dates = date.split("-");

            String month = dates[1];
            String day = dates[2];
            int month1 = Integer.parseInt(month);
            int day1 = Integer.parseInt(day);
            if (month1 < 10) {
                month = "0" + month1;
            }
            if (day1 < 10) {
                day = "0" + day1;
            }
            return dates[0] + "-" + month + "-" + day;
        } catch (Exception e) {

        }
        return date;

    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering keeps the bus from delivering refresh events to a destroyed page.
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();

    }
}
