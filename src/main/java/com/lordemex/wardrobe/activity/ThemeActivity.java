/*
 * Switches between two interface themes kept in the boolean preference "theme". Two toggle icons
 * mirror that flag: ivLock is "on" when it is true, and ivLock2 is "on" when it is false. Tapping
 * the option already in use only shows a toast. Tapping the other option opens a confirmation
 * dialog; its callback flips the icons, stores the new flag, and calls GApp's
 * finishActivityForService.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.databinding.ActivityThemeBinding;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

/**
 * 主题切换
 */
public class ThemeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityThemeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("界面视图切换");
        binding.cancel.setOnClickListener(this);
        binding.ivLock.setOnClickListener(this);
        binding.ivLock2.setOnClickListener(this);
        // Both the icons and the click checks read "theme" with a default of false, so a fresh
        // install treats the ivLock2 option as active.
        if (PrefManager.getPrefBoolean("theme", false)) {
            binding.ivLock.setImageResource(R.mipmap.img_on);
            binding.ivLock2.setImageResource(R.mipmap.img_off);
        } else {
            binding.ivLock.setImageResource(R.mipmap.img_off);
            binding.ivLock2.setImageResource(R.mipmap.img_on);
        }
    }

    @Override
    protected void initData() {
        // Registers this activity with the GApp instance.
        GApp.instance().addActivity(this);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.iv_lock) {
            // ivLock stands for theme = true, so it reacts only when the flag is currently false.
            if (PrefManager.getPrefBoolean("theme", false)) {
                ToastUtil.showLong("当前主题正在使用");
            } else {
                // Nothing changes until the dialog's callback runs. The icons and the preference
                // are updated together inside it.
                DialogUtil.showTheme(mContext, new ResultListener<Object>() {
                    @Override
                    public void onResultLisener(Object resource) {
                        binding.ivLock.setImageResource(R.mipmap.img_on);
                        binding.ivLock2.setImageResource(R.mipmap.img_off);
                        PrefManager.setPrefBoolean("theme", true);
                        GApp.instance().finishActivityForService();
                    }
                });
            }
        } else if (id == R.id.iv_lock2) {
            // This is the mirror case: ivLock2 stands for theme = false, so a dialog appears only
            // when the flag is currently true.
            if (PrefManager.getPrefBoolean("theme", false)) {
                DialogUtil.showTheme(mContext, new ResultListener<Object>() {
                    @Override
                    public void onResultLisener(Object resource) {
                        binding.ivLock.setImageResource(R.mipmap.img_off);
                        binding.ivLock2.setImageResource(R.mipmap.img_on);
                        PrefManager.setPrefBoolean("theme", false);
                        GApp.instance().finishActivityForService();
                    }
                });
            } else {
                ToastUtil.showLong("当前主题正在使用");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference once the activity is destroyed.
        binding = null;
    }
}
