/*
 * Shows the stored brand names as a list sorted by pinyin, with sticky headers and a side bar of
 * letters. getPinyinList reads the "branch" sort row and runs ImageSaveTask, which splits the
 * comma-separated value, wraps the names in CNPinyin objects and sorts them off the UI thread. It
 * then appends the result to contactList, the list the adapter was built with. The side bar
 * scrolls to the first entry whose first character matches the letter touched, and it shows that
 * letter in tvIndex while a selection is active.
 */
package com.lordemex.wardrobe.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.wavesidebar.adapter.ContactAdapter;
import com.lordemex.wardrobe.adapter.wavesidebar.adapter.TestUtils;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyinFactory;
import com.lordemex.wardrobe.adapter.wavesidebar.search.CharIndexView;
import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;
import com.lordemex.wardrobe.adapter.wavesidebar.stickyheader.StickyHeaderDecoration;
import com.lordemex.wardrobe.databinding.ActivityPinyinBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description：首字母排列
 */
public class PinyinActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPinyinBinding binding;
    /**
     * The adapter is created over this list object, and the task adds results to it in place. The
     * field must therefore never be replaced by another list.
     */
    private ArrayList<CNPinyin<Contact>> contactList = new ArrayList<>();
    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinyinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    protected void initView() {
        binding.tvTitle.setText("品牌");
        binding.cancel.setOnClickListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvMain.setLayoutManager(linearLayoutManager);
        binding.ivMain.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {

            @Override
            public void onCharIndexChanged(char currentIndex) {
                // This is a linear scan over the sorted list. The first match is scrolled to the
                // top at offset 0; if no entry starts with the letter, the list does not move.
                for (int i = 0; i < contactList.size(); i++) {
                    LogUtil.d("PinyinPlus", "-currentIndex->  " + currentIndex + " -getFirstChar:" + contactList.get(i).getFirstChar());
                    if (contactList.get(i).getFirstChar() == currentIndex) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentIndex) {
                LogUtil.d("PinyinPlus", "-currentIndex->  " + currentIndex);
                // A null index means no letter is selected, so the overlay letter is hidden but
                // keeps its layout space.
                if (currentIndex == null) {
                    binding.tvIndex.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvIndex.setVisibility(View.VISIBLE);
                    binding.tvIndex.setText(currentIndex);
                }
            }
        });
        adapter = new ContactAdapter(contactList);
        binding.rvMain.setAdapter(adapter);
        // The sticky header decoration reads the section headers from the same adapter that
        // supplies the rows.
        binding.rvMain.addItemDecoration(new StickyHeaderDecoration(adapter));
        getPinyinList();
    }

    private void getPinyinList() {
        SortDataBean dataBean = DBUtil.querySort("branch");
        // If there is no "branch" row, no task runs and the list stays empty.
        if (dataBean != null) {
            new ImageSaveTask().execute(dataBean.getData_value());
        }
    }

    protected void initData() {

    }


    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private class ImageSaveTask extends AsyncTask<String, Void, List<CNPinyin<Contact>>> {

        @Override
        protected List<CNPinyin<Contact>> doInBackground(String... str) {
            // This local list is separate from the field. Only the first argument is used; for
            // example, "A,B" yields two names, which are wrapped and then sorted by CNPinyin's own
            // ordering.
            ArrayList<CNPinyin<Contact>> contactList = CNPinyinFactory.createCNPinyinList(TestUtils.contactList(mContext, str[0].split(",")));
            Collections.sort(contactList);
            return contactList;
        }

        @Override
        protected void onPostExecute(List<CNPinyin<Contact>> cnPinyinList) {
            // This runs on the UI thread and appends to the list the adapter already holds, so
            // notifyDataSetChanged is enough to show the sorted names.
            contactList.addAll(cnPinyinList);
            adapter.notifyDataSetChanged();
        }
    }

}
