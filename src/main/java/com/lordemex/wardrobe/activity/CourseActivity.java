/*
 * Shows a tutorial screen with four tab buttons, each paired with one content panel, plus a cancel
 * button that closes the screen. onCreate inflates the binding, initView makes this activity the
 * click listener for all five buttons, and initData opens on the first tab. After any tab click,
 * exactly one panel is visible and exactly one button is selected.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.ActivityCourseBinding;

public class CourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView and initData run, because both reach every view through it.
     * Cleared in onDestroy.
     */
    private ActivityCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();

    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("使用教程");
        binding.cancel.setOnClickListener(this);
        binding.btnItem1.setOnClickListener(this);
        binding.btnItem2.setOnClickListener(this);
        binding.btnItem3.setOnClickListener(this);
        binding.btnItem4.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Only the first button and its panel are set here. The other three panels are not hidden
        // by this code, so they keep whatever visibility the layout gives them until a tab is
        // clicked.
        binding.btnItem1.setSelected(true);
        binding.llHw.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each tab branch shows its own panel, sets the other three to GONE, and marks only its
        // own button selected, so the selected button always matches the shown panel. For example,
        // tapping btn_item3 shows llOp and hides llHw, llXm and llQt.
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_item1) {
            binding.llHw.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);
            binding.btnItem1.setSelected(true);
            binding.btnItem2.setSelected(false);
            binding.btnItem3.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item2) {
            binding.llXm.setVisibility(View.VISIBLE);
            binding.llHw.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);
            binding.btnItem2.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem3.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item3) {
            binding.llOp.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llHw.setVisibility(View.GONE);
            binding.llQt.setVisibility(View.GONE);
            binding.btnItem3.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem2.setSelected(false);
            binding.btnItem4.setSelected(false);
        } else if (id == R.id.btn_item4) {
            binding.llQt.setVisibility(View.VISIBLE);
            binding.llXm.setVisibility(View.GONE);
            binding.llHw.setVisibility(View.GONE);
            binding.llOp.setVisibility(View.GONE);
            binding.btnItem4.setSelected(true);
            binding.btnItem1.setSelected(false);
            binding.btnItem2.setSelected(false);
            binding.btnItem3.setSelected(false);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated view tree once the activity is destroyed.
        binding = null;
    }
}
