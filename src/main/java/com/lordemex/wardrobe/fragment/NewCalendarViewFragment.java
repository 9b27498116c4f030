/*
 * Shows a month calendar in a ViewPager2, with pages from CalendarPagerAdapter, and below it a
 * horizontal strip of the pictures recorded for the selected day. When a page hands over its
 * CustomCalendarView through onCalendarView, getData loads that month's records from the database
 * into timeMap and sets each recorded day's first picture as the day's background. Tapping a day
 * updates selectDate, and showImagView rebuilds listData from timeMap and switches between the add
 * and edit buttons. An EVENTBUS_CALENDAR_REFRESH event reloads the month on screen. initView must
 * run before initData, because initData writes into the views that initView finds.
 */
package com.lordemex.wardrobe.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.activity.AddSingleActivity;
import com.lordemex.wardrobe.activity.AllCalendarActivity;
import com.lordemex.wardrobe.activity.BaseActivity;
import com.lordemex.wardrobe.activity.EditCalendarActivity;
import com.lordemex.wardrobe.activity.PreviewImageActivity2;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.fragment.calendar.CalendarDateCallback;
import com.lordemex.wardrobe.fragment.calendar.CalendarPagerAdapter;
import com.lordemex.wardrobe.fragment.calendar.CustomCalendarView;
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

public class  NewCalendarViewFragment extends LazyFragment implements View.OnClickListener, CalendarDateCallback {


    TextView tv_edit;
    LinearLayout btn_single;
    ViewPager2 viewpager;
    ImageView lastMonth;
    ImageView nextMonth;
    TextView tv_day;
    TextView tv_title;
    ImageView btn_add;
    TextView tv_date;
    RecyclerView recyclerView;

    public NewCalendarViewFragment() {


    }

    private CalendarPagerAdapter adapter;
    private List<CalenderBean> listBeans;
    /**
     * Unpadded year-month-day with a one-based month. It is the lookup key into timeMap, so it
     * only finds a record when CalenderBean.getTime() uses the same form.
     */
    private String selectDate = "";
    /**
     * Zero-padded form of the selected day, used only for display in tv_date.
     */
    private String showdDate = "";
    public List<String> listData = new ArrayList<>();
    /**
     * Maps a day key to the comma-separated picture URLs stored for that day. It holds only months
     * that getData has loaded.
     */
    private HashMap<String, String> timeMap;
    /**
     * Set by onCalendarView. While it is null, getData and the today button do nothing.
     */
    private CustomCalendarView customCalendarView;

    private CommonRecyAdapter<String> recAdapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_calendar_view);
        // The isRegistered guard keeps a recreated view from registering this subscriber a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in onCreateViewLazy, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void initData() {
        listData = new ArrayList<>();
        timeMap = new HashMap<>();
        Calendar curr = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Day and month are left unpadded so the key
        // matches the keys in timeMap.
        selectDate = curr.get((Calendar.YEAR)) + "-" + (curr.get(Calendar.MONTH) + 1) + "-" + curr.get(Calendar.DAY_OF_MONTH);
        LogUtil.d("chb122", "-----selectDate-------" + selectDate);
        showdDate = DateUtil.getDateToString(curr.getTimeInMillis(), DateUtil.pattern2);
        tv_title.setText(DateUtil.getDateToString(curr.getTimeInMillis(), DateUtil.pattern6));
        tv_date.setText(showdDate);

        adapter = new CalendarPagerAdapter(getActivity(), this);
        viewpager.setAdapter(adapter);
        //默认当前月
        viewpager.setCurrentItem(adapter.getCurrentPos(), false);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                long yearAndMonth = adapter.getYearMonthByPosition(position);
                // The adapter packs the year into the high 32 bits and the zero-based month into
                // the low 32 bits. A low part of 2 gives month 3, and the title then ends in
                // "-03".
                int year = (int) (yearAndMonth >> 32);
                int month = (int) (yearAndMonth & 0x00000000ffffffffL) + 1;//默认回调的月是0开始的，所以自增下
                tv_title.setText(year + "-" + getDayStr(month));
            }
        });

        recAdapter = new CommonRecyAdapter<String>(getContext(), R.layout.layout_calendar_item, listData) {


            public void onBindViewHolder(final ViewHolder holder, final int position) {
                ImageView iv_icon = holder.get(R.id.iv_icon);
                LinearLayout btn_delete = holder.get(R.id.btn_delete);
                if (position < listData.size()) {

                    // Because of the guard above, position is already below the size, so the
                    // modulo leaves it unchanged.
                    int mPosition = position % listData.size();
                    String url = listData.get(mPosition);
                    LogUtil.d("chb122", "-----position-------" + position + " url:" + url);
                    // Stored URLs are relative and get Config.HOST in front. The picture is
                    // center-cropped, then rounded with a 32-pixel radius.
                    Glide.with(NewCalendarViewFragment.this.getContext()).load(Config.HOST + url)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(32)))
                            .into(iv_icon);

                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // The stored item is looked up by its URL. No match opens a plain
                            // preview, wardrobe_type 1 opens the single-item editor, and any other
                            // type opens the collocation editor.
                            SingleBean imgUrlSingle = DBSingleUtil.queryImgUrlSingle(url);
                            if (imgUrlSingle == null) {
                                PreviewImageActivity2.start(getActivity(),
                                        Config.HOST + url);
                            } else if (imgUrlSingle.getWardrobe_type() == 1) {
                                AddSingleActivity.startActivity(getActivity(), imgUrlSingle, null);
                            } else {
                                AddCollocationActivity.startActivity(getActivity(), imgUrlSingle, null, new ArrayList<>());
                            }
                        }
                    });

                }
            }
        };
        // A one-row grid laid out horizontally, so the day's pictures scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recAdapter);

    }

    private void initView() {
        tv_date = findViewById(R.id.tv_date);
        tv_edit = findViewById(R.id.tv_edit);
        btn_single = findViewById(R.id.btn_single);
        viewpager = findViewById(R.id.viewPager);
        lastMonth = findViewById(R.id.lastMonth);
        nextMonth = findViewById(R.id.nextMonth);
        tv_title = findViewById(R.id.tv_title);
        btn_add = findViewById(R.id.btn_add);
        tv_day = findViewById(R.id.tv_day);
        recyclerView = findViewById(R.id.recyclerView);

        btn_single.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        btn_add.setOnClickListener(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Only the calendar refresh code triggers a reload; other event codes are ignored here.
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            getData();
        }
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.btn_single == v.getId()) {
            AllCalendarActivity.start(getContext(),"","1");
        } else if (R.id.lastMonth == v.getId()) {
            // Paging by one from the current item moves to the previous or next month.
            viewpager.setCurrentItem(viewpager.getCurrentItem() - 1, true);
        } else if (R.id.nextMonth == v.getId()) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
        } else if (R.id.tv_day == v.getId()) {
            if (customCalendarView != null) {
                customCalendarView.jumpToToday();
            }

        } else if (R.id.btn_add == v.getId()) {
            // A day with no record hands the popup an empty string instead of a URL list.
            String imgUrls = "";
            if (timeMap.containsKey(selectDate)) {
                imgUrls=timeMap.get(selectDate);
            }
            LogUtil.d("chb123", "---imgUrls----- " +imgUrls + " ---selectDate- "+selectDate);
            PopWindowUtil.showCalendarSelectPicture((BaseActivity) getActivity(), btn_add, selectDate,  imgUrls);


        } else if (R.id.tv_edit == v.getId()) {

            // The editor opens only for a day that has a record with a non-empty URL string.
            if (timeMap.containsKey(selectDate)) {
                String imgUrls = timeMap.get(selectDate);
                if(!StringUtils.isEmpty(imgUrls)){
                    EditCalendarActivity.start(getContext(),selectDate);
                }

            }

        }
    }


    /**
     * Loads the records of the month currently shown. mMonth is zero-based, hence the +1. Entries
     * are put into timeMap by day key; the month's old entries and day pictures are dropped first,
     * so a day whose record was deleted shows no images.
     */
    public void getData() {
        if (customCalendarView != null) {
            // The trailing "-" keeps months from matching each other by prefix. For month index 0
            // the key is "Y-1-", which does not match "Y-10-3", because that key has a "0" after
            // the "1".
            String monthKey = customCalendarView.mYear + "-" + (customCalendarView.mMonth + 1) + "-";
            timeMap.keySet().removeIf(key -> key.startsWith(monthKey));
            customCalendarView.clearDayBackgrounds();
            listBeans = DBUtil.queryCalender(customCalendarView.mYear + "", (customCalendarView.mMonth + 1) + "");
            if (listBeans != null) {
                for (CalenderBean calenderBean : listBeans) {
                    timeMap.put(calenderBean.getTime(), calenderBean.getImg_url());
                    // The parts are year, month and day, parsed later inside the load callback.
                    String[] times = calenderBean.getTime().split("-");
                    String url = calenderBean.getImg_url();
                    // Only the first URL of a comma-separated list becomes the day's background.
                    if (url.contains(",")) {
                        String[] imgUrls = url.split(",");
                        url = imgUrls[0];
                    }


                    // Glide loads asynchronously, so the background is set when onResourceReady
                    // runs. Nothing is held by the target, so onLoadCleared has no work.
                    Glide.with(this).asDrawable().load(Config.HOST + url).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            customCalendarView.setDayBackground(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }
                // Runs only when the query returns a list. It refreshes the strip for whatever day
                // is selected.
                showImagView();
            }
        }

    }


    private void showImagView() {
        // listData is cleared in place rather than replaced, since the adapter was built around
        // this same list.
        listData.clear();
        LogUtil.d("chb123", "---showImagView--selectDate-------" + selectDate + " containsKey:" + timeMap.containsKey(selectDate));
        if (timeMap.containsKey(selectDate)) {
            String url = timeMap.get(selectDate);
            // Empty pieces are skipped, so "a,,b" yields two pictures.
            for (String str : url.split(",")) {
                if (!StringUtils.isEmpty(str)) {
                    listData.add(str);
                }
            }

        }
        // With no pictures only the add button shows; otherwise only the edit button shows.
        if (listData.isEmpty()) {
            btn_add.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
        } else {
            btn_add.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);
        }
        recAdapter.setData(listData);
    }


    @Override
    public void onDateClick(CustomCalendarView.CalendarDay day) {
        // Both forms come from the same day. Month index 2 and day 7 give "-03-07" for display and
        // "-3-7" for the lookup key.
        showdDate = day.getYear() + "-" + getDayStr(day.getMonth() + 1) + "-" + getDayStr(day.getDay());
        selectDate = day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay();


        tv_date.setText(showdDate);
        showImagView();

    }

    @Override
    public void onCalendarView(CustomCalendarView calendarView) {

        if (calendarView != null) {
            LogUtil.d("chb123", "-------CustomCalendarView-222-------" + calendarView.mYear + "-" + (calendarView.mMonth + 1));
            // Keeps the page's view for later reloads and the today button, then loads its month.
            customCalendarView = calendarView;
            getData();
        }

    }

    /**
     * Pads values below 10 with one leading zero: 7 becomes "07", 12 stays "12".
     */
    private String getDayStr(int time) {
        String data = "";
        if (time < 10) {
            data = "0" + time;
        } else {
            data = String.valueOf(time);
        }
        return data;
    }

}
