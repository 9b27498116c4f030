/*
 * Shows an about screen with the app version, the stored user's id and, once a help request
 * returns, a button that copies a support contact id and opens another app. onCreate inflates the
 * view binding, then initView fills local data and initData fetches the help list. The callback
 * decodes and parses the reply, then extracts the contact id into strwx. onClick reads strwx, so
 * copying gives a useful value only after that reply has set it.
 */
package com.lordemex.wardrobe.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.databinding.ActivityAboutMeBinding;
import com.lordemex.wardrobe.greendao.bean.UserBean;
import com.lordemex.wardrobe.greendao.util.DBUserUtil;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.HelpInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.Utils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import okhttp3.Request;

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutMeBinding binding;
    /**
     * Contact id cut from the help content in initData and read by the copy button in onClick.
     */
    private String strwx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData, which both read its views.
        binding = ActivityAboutMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
    @Override
    protected void initView() {
        binding.tvTitle.setText("关于我们");
        binding.cancel.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.tvVersion.setText(Utils.getBaseAppVersionName(GApp.instance()));
        // 用户ID
        UserBean bean = DBUserUtil.queryUser();
        // With no stored user, the id row is hidden rather than left empty.
        if (bean == null) {
            binding.tvUserid.setVisibility(View.GONE);
        } else {
            binding.tvUserid.setVisibility(View.VISIBLE);
            binding.tvUserid.setText(bean.getUser_id());
        }
    }
    @Override
    protected void initData() {
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int type) {
                // UI changes are posted to the main thread, since the listener is not assumed to
                // run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded before Gson parses it; any exception in
                            // decoding, parsing or indexing is printed and leaves the button as
                            // laid out.
                            String str = BaseCodeUtil.decode(resultData.getDataStr());
                            final HelpInfo helpInfo = mGson.fromJson(str, HelpInfo.class);
                            if ("1000".equals(helpInfo.getCode())) {
                                binding.btnCopy.setVisibility(View.VISIBLE);
                                // The contact text is taken from the second-to-last help entry.
                                String content = helpInfo.getData().get(helpInfo.getData().size()-2).getContent();
                                if (content.contains("客服微信：")) {
                                    // The marker is five characters long, so for content
                                    // "…客服微信：abc" the id becomes "abc".
                                    strwx = content.substring(content.indexOf("客服微信：") + 5);
                                    binding.btnCopy.setText(String.format("复制客服微信号：%s", strwx));
                                } else {
                                    binding.btnCopy.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int type, Request result, int errorCode) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
            return;
        }
        if (id == R.id.btn_copy) {
            // 复制微信号 跳转微信
            try {

                ClipboardManager cmb = (ClipboardManager) AboutMeActivity.this.getSystemService(CLIPBOARD_SERVICE);

                cmb.setPrimaryClip(ClipData.newPlainText("Label", strwx));

                ToastUtil.showShort("复制成功");

                // Opens the other app's launcher activity directly; if it is not installed,
                // ActivityNotFoundException shows an install hint, after the id has already been
                // copied.
                Intent intent = new Intent(Intent.ACTION_MAIN);

                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");

                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Launches the other app in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);

                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null;
    }
}
