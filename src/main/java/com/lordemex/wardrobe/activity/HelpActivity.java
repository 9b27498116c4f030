/*
 * Help screen that fetches its content from the server. It lists title and content pairs, shows
 * buttons to contact a QQ account or group, and copies an ID to the clipboard. getData sends the
 * request through HttpManager. The reply is decoded with BaseCodeUtil and parsed with Gson on the
 * UI thread, and it only fills the adapter and sets the QQ buttons when the code is "1000". The QQ
 * buttons open deep links only after a check that the QQ client package is installed.
 */
package com.lordemex.wardrobe.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityHelpBinding;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.response.HelpInfo;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    private ActivityHelpBinding binding;


    private CommonAdapter<HelpInfo.DataBean> adapter;
    private List<HelpInfo.DataBean> listData;
    /**
     * Both values are filled from the help reply and appended as-is to the deep links built in
     * onClick.
     */
    private String qqNum, qqGroup; // qq账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // getData runs after initData because its callback uses the adapter that initData creates.
        getData();
    }

    private void getData() {
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int tag) {
                // The HTTP callback may run off the main thread, so decoding and all view updates
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String decode = BaseCodeUtil.decode(result.getDataStr()); // 解码
                            LogUtil.d(Config.LOG_CODE, "getHelp:: " + decode);
                            HelpInfo info = mGson.fromJson(decode, HelpInfo.class);


                            // Any other code leaves the list and the buttons as they are.
                            if ("1000".equals(info.getCode())) {
                                // Each button is shown only when its value is non-empty, so a
                                // click never builds a link with an empty account or group.
                                if (StringUtils.isEmpty(info.getQq_num())) {
                                    binding.btnQq.setVisibility(View.GONE);
                                } else {
                                    binding.btnQq.setVisibility(View.VISIBLE);
                                }

                                if (StringUtils.isEmpty(info.getQq_group())) {
                                    binding.btnQqGrou.setVisibility(View.GONE);
                                } else {
                                    binding.btnQqGrou.setVisibility(View.VISIBLE);
                                }

                                qqNum = info.getQq_num();
                                qqGroup = info.getQq_group();
                                // The list is replaced by the reply's list object and handed to
                                // the adapter again, not copied into the original list.
                                listData = info.getData();
                                LogUtil.d(Config.LOG_CODE, "getHelp:: " + listData.size());

                                adapter.setData(listData);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.d(Config.LOG_CODE, "getHelp:Exception: " + e.toString());
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(int statusCode, Request request, int tag) {

            }
        });
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("帮助");
        binding.cancel.setOnClickListener(this);
        binding.btnQqGrou.setOnClickListener(this);
        binding.btnQq.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<HelpInfo.DataBean>(this, listData, R.layout.list_help) {
            @Override
            public void bindData(int i, ViewHolder holder, HelpInfo.DataBean helpInfo) {
                TextView tvTitle = (TextView) holder.get(R.id.tv_name);
                TextView tvContent = (TextView) holder.get(R.id.tv_desc);

                tvContent.setText(helpInfo.getContent());
                tvTitle.setText(helpInfo.getTitle());

            }
        };

        binding.listItem.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_qq) {
            if (isQQClientAvailable()) {// 判断是否安装手Q
                // 跳转到聊天界面
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum + "&version=1";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                // 未安装手机QQ客户端
                ToastUtil.showLong("请安装QQ客户端");
            }
        } else if (id == R.id.btn_qq_grou) {
            if (isQQClientAvailable()) {// 判断是否安装手Q
                // The group value is appended at the end of the percent-encoded URL that is passed
                // in the url parameter.
                String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqGroup;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                // 未安装手机QQ客户端
                ToastUtil.showLong("请安装QQ客户端");
            }
        } else if (id == R.id.btn_right) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the value from getUserId_2() as plain text under the label "Label".
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getUserId_2()));
            ToastUtil.showShort("ID复制成功");
        }
    }

    /**
     * 判断qq是否可用
     */
    public boolean isQQClientAvailable() {
        // Scans all installed packages, requested with flags 0, for an exact package-name match.
        // It returns false when the list is null or has no match.
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;

    }

}
