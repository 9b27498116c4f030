/*
 * Collects a feedback text and a contact string and sends them to the server together with the
 * current user id. A text watcher keeps a character counter under the input up to date. Submitting
 * checks, in order, that a user is logged in, that the feedback is not empty and that the contact
 * is not empty, stopping at the first failure with a toast. proposal then calls HttpManager and,
 * when the decoded reply carries the success code, closes this page and opens the success page.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.databinding.ActivityProposalBinding;
import com.lordemex.wardrobe.network.HttpManager;
import com.lordemex.wardrobe.network.listener.HttpListener;
import com.lordemex.wardrobe.network.parser.ResultData;
import com.lordemex.wardrobe.utils.BaseCodeUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 反馈
 */
public class ProposalActivity extends BaseActivity implements View.OnClickListener {
    private ActivityProposalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }


    @Override
    public void initData() {
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 100, so 37 typed characters
                // show as "37/100".
                binding.tvNum.setText(s.length() + "/100");
            }
        });


    }

    @Override
    public void initView() {
        binding.tvTitle.setText("反馈");
        binding.cancel.setOnClickListener(this);
        binding.btnRealse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();

        } else if (id == R.id.btn_realse) {
            // An empty user id from getUserId_2 means nobody is logged in, so the login page is
            // opened instead of sending anything.
            if (StringUtils.isEmpty(getUserId_2())) {
                ToastUtil.showLong("请先登陆App，再提交反馈");
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            String strContent = binding.edContent.getText().toString();
            String strContact = binding.edContact.getText().toString();
            if (StringUtils.isEmpty(strContent)) {
                ToastUtil.showLong("反馈内容不能为空");
                return;
            }
            if (StringUtils.isEmpty(strContact)) {
                ToastUtil.showLong("联系方式不能为空");
                return;
            }
            // The user id is fetched again here, after both fields have passed their checks.
            proposal(strContact, strContent, getUserId_2());

        }
    }


    /**
     * proposal  提供反馈
     */
    private void proposal(String strContact, String strContent, String userId) {
        // The listener is passed first, followed by contact, content and user id in that order.
        HttpManager.getInstance().proposal(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int taskId) {
                // The reply is handled on the UI thread because it shows toasts and starts
                // activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null reply or an empty data string is ignored without any message
                            // to the user.
                            if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                // The data string is decoded by BaseCodeUtil before it is parsed
                                // as JSON.
                                String strData = BaseCodeUtil.decode(resultData.getDataStr());
                                JSONObject jsonObject = new JSONObject(strData);
                                LogUtil.d("result", "--proposal---" + strData);
                                // Only the code "1000" counts as success; any other code, and any
                                // decoding or JSON error caught below, leaves the page open with
                                // no message.
                                if ("1000".equals(jsonObject.getString("code"))) {
                                    ToastUtil.showLong("反馈信息已提交成功");
                                    // finish is called before ReleaseActivity starts, so pressing
                                    // back on the success page does not return to this form.
                                    finish();
                                    IntentUtils.startActivity(ProposalActivity.this, ReleaseActivity.class);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errCode, Request failMsg, int taskId) {

            }
        }, strContact, strContent, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released once the activity is destroyed.
        binding = null;
    }
}
