/*
 * Shows a fixed "保存成功" confirmation screen with nothing to load; the back button and the close
 * control both just finish the activity.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.ActivitySaveRecordBinding;
import com.lordemex.wardrobe.utils.VibratorUtil;

/**
 * 保存成功
 *
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySaveRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvTitle.setText("保存成功");
        binding.cancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        // Both controls end the same way, returning to whatever screen sits below this one.
        if (id == R.id.btn_back || id == R.id.cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released once the activity is destroyed.
        binding = null;
    }
}
