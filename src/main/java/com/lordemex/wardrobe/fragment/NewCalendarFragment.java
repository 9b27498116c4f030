/*
 * Hosts a 48-page pager of month pages and keeps the title and the shown month in step with swipes
 * and with the previous, next and today buttons. flag holds the index of the current page, and
 * fragment holds the page object at that index. Each month step takes the Calendar from the page
 * being left, moves it by one month and hands it to the page being entered. Only the page at the
 * adapter's initial index gets a date at startup; the other pages get theirs when reached by a
 * one-page step.
 */
package com.lordemex.wardrobe.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllCalendarActivity;
import com.lordemex.wardrobe.adapter.MyFragmentPagerAdapter;
import com.lordemex.wardrobe.databinding.FragmentCalendar2Binding;
import com.lordemex.wardrobe.utils.DateUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.navi.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewCalendarFragment extends LazyFragment implements View.OnClickListener {
    private FragmentCalendar2Binding binding;
    private Calendar calendar;
    private NewCalendarDetailsFragment fragment;
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter adapter;
    private boolean isClick;
    /**
     * Index of the page whose month the title shows; the page listener compares each new position
     * against it.
     */
    private int flag = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentCalendar2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    private void initData() {
        calendar = Calendar.getInstance();
        binding.tvTitle.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));

        fragments = new ArrayList<>();
        // There are 48 pages, each a separate month view; how far back or forward the user can go
        // depends on the adapter's initial index.
        for (int i = 0; i < 48; i++) {
            fragments.add(new NewCalendarDetailsFragment());
        }
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        flag = adapter.getInitCount();
        binding.viewpager.setCurrentItem(flag);
        fragment = (NewCalendarDetailsFragment) fragments.get(flag);
        // Only this starting page gets a date here; the others receive theirs from lastMonth or
        // nextMonth.
        fragment.setDate(calendar);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int position) {
                // only a swipe to a neighbouring page moves the month
                if (position - flag == 1) {
                    nextMonth(position);
                } else if (flag - position == 1) {
                    lastMonth(position);
                }
            }
        });
    }

    private void initView() {
        binding.btnSingle.setOnClickListener(this);
        binding.nextMonth.setOnClickListener(this);
        binding.lastMonth.setOnClickListener(this);
        binding.tvDay.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {

            case R.id.btn_single:
                AllCalendarActivity.start(getContext(), "", "1");
                break;
            case R.id.lastMonth:
                // On the first page the month stays put, and setCurrentItem just reselects the
                // same page.
                if (flag > 0) lastMonth(flag - 1);
                binding.viewpager.setCurrentItem(flag);
                break;
            case R.id.nextMonth:
                if (flag < fragments.size() - 1) nextMonth(flag + 1);

                binding.viewpager.setCurrentItem(flag);
                break;
            case R.id.tv_day:
                calendar = Calendar.getInstance();
                // flag is set before the page changes, so onPageSelected sees a difference of zero
                // and does not shift the month.
                flag = adapter.getInitCount();
                binding.viewpager.setCurrentItem(flag);
                fragment = (NewCalendarDetailsFragment) fragments.get(flag);
                // setCurrentItem on the page both lays out today's month and reloads its pictures.
                fragment.setCurrentItem(calendar);
                binding.tvTitle.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
                break;
        }
    }


    private void lastMonth(int position) {
        // This is the same Calendar object the page being left stores, so moving it also changes
        // what that page's getDate returns.
        calendar = fragment.getDate();
        fragment = (NewCalendarDetailsFragment) fragments.get(position);
        calendar.add(Calendar.MONTH, -1);
        fragment.setDate(calendar);
        binding.tvTitle.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));

        // flag is updated last, after the new page holds its date.
        flag = position;
    }

    private void nextMonth(int position) {
        calendar = fragment.getDate();
        fragment = (NewCalendarDetailsFragment) fragments.get(position);
        calendar.add(Calendar.MONTH, 1);
        fragment.setDate(calendar);
        binding.tvTitle.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));

        flag = position;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
