/*
 * Adds or edits one color entry in a comma-separated list stored under a sort key, with each entry
 * written as a hex color, a hyphen and a label, such as "#FF0000-Red". The picker callback keeps
 * strColor and the preview in step with the chosen color. On confirm, the entry is prepended to
 * the list or swapped in for the old one, and APPDataInfo.updataSort saves it. The screen closes
 * only when a main-refresh EventBus event arrives, and any event also closes the progress dialog.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityAddColorBinding;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.util.DBUtil;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.DisplayUtil;
import com.lordemex.wardrobe.utils.IntentUtils;
import com.lordemex.wardrobe.utils.LogUtil;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.ToastUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;
import com.lordemex.wardrobe.view.colorpicker.ColorPickerView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//添加颜色
public class AddColorActivity extends BaseActivity implements View.OnClickListener, ColorPickerView.OnColorChangedListener {

    private ActivityAddColorBinding binding;
    private ColorPickerView mColorPicker;
    /**
     * Default picker color, used when adding or when the edited entry has no color that parses.
     */
    private int mColor = 0xFF934A4B;
    private String[] strs;
    /**
     * Hex text of the current color; it stays empty until a pick or a parsed edit value, so
     * confirming a new entry without picking yields "-Blue".
     */
    private String strColor="";
    /**
     * A non-empty name means edit mode; it holds the exact old entry text that replaceEntry
     * searches for.
     */
    private String name;
    private String keyname;
    /**
     * The whole current list for keyname, into which the new entry is placed.
     */
    private String content;
    private SortDataBean sortBean;


    public static void start(Context context, String name, String keyname, String content) {
        Intent starter = new Intent(context, AddColorActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("keyname", keyname);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mColorPicker = findViewById(R.id.color_picker_view);
        binding.tvRight.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        name = getIntent().getStringExtra("name");
        keyname = getIntent().getStringExtra("keyname");
        content = getIntent().getStringExtra("content");
        // May be null when nothing is stored for keyname; confirm then sets no bean value but
        // still passes keyname and the new content.
        sortBean=DBUtil.querySort(keyname);
        binding.tvRight.setText("完成");
        if (StringUtils.isEmpty(name)) {
            binding.tvTitle.setText("添加颜色");
        } else {
            binding.tvTitle.setText("修改颜色");
            try {
                // "#FF0000-Red" splits into ["#FF0000","Red"]. A label containing "-" is kept
                // whole. parseColor throws on a bad value; the exception is caught and
                // the default color is kept.
                strs = name.split("-", 2);
                if (strs.length > 1) {
                    strColor = strs[0];
                    mColor = Color.parseColor(strColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void initData() {
        mColorPicker.setOnColorChangedListener(this);
        mColorPicker.setColor(mColor, true);
        binding.paintThumb.setPaintStrokeColor(mColor);
        binding.paintThumb.setPaintStrokeWidth(DisplayUtil.dp2px(mContext, 38));


        // Runs after setColor, so if the picker reports that initial color back, the stored label
        // still ends up in the field.
        if (strs != null && strs.length > 1)
            binding.edName.setText(strs[1]);
    }

    @Override
    public void onColorChanged(int color) {
        binding.paintThumb.setPaintStrokeColor(color);
        updateHexValue(color);
    }

    private void updateHexValue(int color) {
        // Example: 0xFF00FF00 becomes "#00FF00".
        strColor = "#" + convertToRGB(color).toUpperCase(Locale.getDefault());
        LogUtil.d("ed_name", "settext: " + strColor);
        // The hex text goes into the label field too, so picking pure red without retyping gives
        // the entry "#FF0000-#FF0000".
        binding.edName.setText(strColor);
    }

    private String convertToRGB(int color) {
        // Masking with 0xFFFFFF drops the alpha byte and %06X left-pads, so 0xFF0000FF yields
        // "0000FF".
        return String.format("%06X", 0xFFFFFF & color);
    }

    private String replaceEntry(String content, String oldEntry, String newEntry) {
        // Limit -1 keeps trailing empty entries, so "a,b,a," with a replaced by c rejoins as
        // "c,b,c," with its shape intact.
        String[] entries = content.split(",", -1);
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].equals(oldEntry)) entries[i] = newEntry;
        }
        return TextUtils.join(",", entries);
    }

    /**
     * Returns the currently selected
     * color, in ARGB integer form (0xAARRGGBB).
     */
    public int getColor() {
        return mColorPicker.getColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // The progress dialog closes on any event, but only the main refresh code shows a toast
        // and finishes.
        DialogUtil.clsoeDialog();
        if (Config.EVENTBUS_UPDAT_MAIN_REFRESH.equals(eventBusInfo.getCode())) {
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showLong("添加成功");
            } else {
                ToastUtil.showLong("修改成功");
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tv_right) {
            if (StringUtils.isEmpty(getUserId_2())) {
                IntentUtils.startActivity(AddColorActivity.this, LoginActivity.class);
                return;
            }
            // Built before the empty check, which looks only at the label field, not at strColor.
            String oncentType = strColor +"-"+binding.edName.getText().toString();


            if (!StringUtils.isEmpty(binding.edName.getText().toString())) {
                DialogUtil.showProgress(mContext, "正在努力工作中...");
                String newContent;
                if (StringUtils.isEmpty(name)) {
                    // A new entry goes first: "#00FF00-Green" added to "a,b" gives
                    // "#00FF00-Green,a,b".
                    newContent = oncentType + "," + content;
                } else {
                    // Every entry in content equal to the old entry text is replaced.
                    newContent = replaceEntry(content, name, oncentType);
                }
                if (sortBean != null){
                    sortBean.setData_value(newContent);
                }
                // The result returns later through onEventBus; this click handler never finishes
                // the screen itself.
                APPDataInfo.updataSort(sortBean,keyname, newContent, name, oncentType, null);
            } else {
                ToastUtil.showLong("输入不能为空");
            }
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroy();
    }
}
