/*
 * Lets the user add a new entry to, or rename an entry in, one category list chosen by keyname,
 * which is stored as a single comma-separated string. initView reads the extras, picks the title
 * and builds listName from the stored string, preferring the database value over the passed
 * content. onClick checks the input, rebuilds the whole string, opens a progress dialog and hands
 * the result to APPDataInfo.updataSort. The screen then waits for an EventBus event and closes
 * only when the refresh event arrives; it registers in onCreate and unregisters in onDestroy.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityEiditSortBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSortNameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Entry being renamed. Null or empty means add mode, which also decides the title and the
     * success toast.
     */
    private String name;
    /**
     * Category key, used both to choose the title and as the database lookup key for the stored
     * list.
     */
    private String keyname;
    private String newName;
    /**
     * Comma-separated existing entries. initView replaces it with the database value when that
     * value is non-empty.
     */
    private String content;
    /**
     * Stored row for keyname, or null when none was found or the lookup failed; it is passed to
     * updataSort either way.
     */
    private SortDataBean sortBean;
    /**
     * Non-empty entries split from content. They serve the duplicate check and are the source of
     * the rebuilt string when renaming.
     */
    private List<String> listName;
    private ActivityEiditSortBinding binding;

    /**
     * Any of the three extras may be null; initView treats a null or empty name as add mode.
     */
    public static void start(Context activity, String name, String keyname, String content) {
        Intent intent = new Intent(activity, AddSortNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("keyname", keyname);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEiditSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here so onEventBus can receive the refresh event that closes the screen; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvRight.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);

        name = getIntent().getStringExtra("name");
        keyname = getIntent().getStringExtra("keyname");
        content = getIntent().getStringExtra("content");
        listName = new ArrayList<>();
        // Add mode: each known keyname gets its own add title, and any other key, including null,
        // falls back to the generic category title.
        if (StringUtils.isEmpty(name)) {
            if ("wardrobe_manage".equals(keyname)) {
                binding.tvTitle.setText("添加衣橱");
            } else if ("material".equals(keyname)) {
                binding.tvTitle.setText("添加面料");
            } else if ("branch".equals(keyname)) {
                binding.tvTitle.setText("添加品牌");
            } else if ("size".equals(keyname)) {
                binding.tvTitle.setText("添加尺码");
            } else if ("style".equals(keyname)) {
                binding.tvTitle.setText("添加标签");
            } else if ("occasion".equals(keyname)) {
                binding.tvTitle.setText("添加搭配");
            } else if ("locations".equals(keyname)) {
                binding.tvTitle.setText("添加位置");
            } else if ("inspiration".equals(keyname)) {
                binding.tvTitle.setText("添加灵感");
            } else {
                binding.tvTitle.setText("添加分类");
            }
        } else {
            // Edit mode mirrors the same keys with modify titles and pre-fills the field with the
            // current name.
            if ("wardrobe_manage".equals(keyname)) {
                binding.tvTitle.setText("修改衣橱");
            } else if ("material".equals(keyname)) {
                binding.tvTitle.setText("修改面料");
            } else if ("branch".equals(keyname)) {
                binding.tvTitle.setText("修改品牌");
            } else if ("size".equals(keyname)) {
                binding.tvTitle.setText("修改尺码");
            } else if ("style".equals(keyname)) {
                binding.tvTitle.setText("修改标签");
            } else if ("occasion".equals(keyname)) {
                binding.tvTitle.setText("修改搭配");
            } else if ("locations".equals(keyname)) {
                binding.tvTitle.setText("修改位置");
            } else if ("inspiration".equals(keyname)) {
                binding.tvTitle.setText("修改灵感");
            } else {
                binding.tvTitle.setText("修改分类");
            }
            binding.edName.setText(name);
        }
        showSoftInputFromWindow();
        // The lookup and split are wrapped so a failure is only logged, leaving listName empty or
        // partly filled instead of crashing the screen.
        try {
            LogUtil.d("chb1231", "--keyname-->" + keyname);
            sortBean = DBUtil.querySort(keyname);
            // The stored value wins over the content extra; the extra is used only when no row
            // exists or the row's value is empty.
            if (sortBean != null && !StringUtils.isEmpty(sortBean.getData_value())) {
                content = sortBean.getData_value();
            }
            if (!StringUtils.isEmpty(content)) {
                // Empty pieces are dropped, so "A,,B," yields listName [A, B].
                String[] contents = content.split(",");
                for (String s : contents) {
                    if (!StringUtils.isEmpty(s)) {
                        listName.add(s);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.d("chb1231", "--e-->" + e.toString());
            e.printStackTrace();
        }
    }
    @Override
    protected void initData() {
    }

    public void showSoftInputFromWindow() {
        binding.edName.setFocusable(true);
        binding.edName.setFocusableInTouchMode(true);
        binding.edName.requestFocus();
        // Focus is already on the name field, and the window is asked to show the keyboard as soon
        // as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // The progress dialog closes on every event, but the screen finishes only for the refresh
        // code.
        DialogUtil.clsoeDialog();
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(event.getCode())) {
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showLong("创建成功");
            } else {
                ToastUtil.showLong("修改成功");
            }
            finish();
        }

    }
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tv_right) {
            // Saving needs a logged-in user; an empty id opens login and leaves this screen open.
            if (StringUtils.isEmpty(getUserId_2())) {
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            newName = binding.edName.getText().toString();
            if (StringUtils.isEmpty(newName)) {
                ToastUtil.showLong("输入不能为空");
                return;
            }
            // Exact, case-sensitive match against existing entries. In edit mode, saving the
            // unchanged name also lands here, because the old name is in the list.
            if (listName.contains(newName)) {
                ToastUtil.showLong("分类已经存在");
                DialogUtil.clsoeDialog();
                return;
            }
            DialogUtil.showProgress(mContext, "正在努力工作中...");
            String data = "";
            // Adding prepends the new entry to the raw content string: newName X with content
            // "A,B" gives "X,A,B".
            if (StringUtils.isEmpty(name)) {
                data = newName + "," + content;
            } else {
                // Renaming rebuilds the string from listName in order, swapping the old name in
                // place: list [A, B, C], name B, newName D gives "A,D,C". Only the loop variable
                // is reassigned, so listName itself keeps the old name.
                for (String s : listName) {
                    if (s.equals(name)) {
                        s = newName;
                    }
                    if (StringUtils.isEmpty(data)) {
                        data = s;
                    } else {
                        data = data + "," + s;
                    }
                }
            }
            LogUtil.d("chb1231", "------------data------------>" + data + " sortbean: " + sortBean);
            // The row is updated in memory before the call. Its wardrobe name ends up fixed for
            // the wardrobe_manage key and taken from preferences for every other key.
            if (sortBean != null) {
                LogUtil.d("chb1231", " getUserid: " + sortBean.getUserid() + "  keyname " + keyname);
                sortBean.setData_value(data);
                sortBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                if (keyname.equals("wardrobe_manage")) {
                    sortBean.setWardrobe_name("我的衣橱");
                } else {
                    sortBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                }
            }
            // No finish here; the screen stays open until onEventBus receives the refresh code.
            APPDataInfo.updataSort(sortBean, keyname, data, name, newName, null);
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before the binding is released, so this instance stops receiving events once
        // it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
