/*
 * Shows a two-column grid of six option categories. Tapping a cell opens the matching management
 * screen. The labels in listData and the icons in imgs are paired by index, and the click handler
 * turns that same index into a category key passed to CustomColorManageActivity or
 * CustomWardrobeManageActivity. The cancel button closes the screen.
 */
package com.lordemex.wardrobe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.wardrobe.databinding.ActivityManageoptionsBinding;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Description：管理选项
 */
public class ManageOptionsActivity extends BaseActivity implements View.OnClickListener {
    private static final Logger log = Logger.getLogger(ManageOptionsActivity.class);
    private ActivityManageoptionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageoptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    protected void initView() {
        binding.tvTitle.setText("管理选项");
        binding.cancel.setOnClickListener(this);

    }

    protected void initData() {
        // The order of these labels sets the index used for icons and for click routing, so any
        // change must be mirrored in imgs and in the newPos branches below.
        List<String> listData = new ArrayList<>();
        listData.add("颜色选项");
        listData.add("面料选项");
        listData.add("品牌选项");
        listData.add("尺码选项");
        listData.add("标签选项");
        listData.add("位置选项");

        // Six icons, one per label in listData, matched by position.
        int[] imgs = {R.mipmap.img_options1, R.mipmap.img_option2, R.mipmap.img_options3, R.mipmap.img_options4, R.mipmap.img_options5,
                R.mipmap.img_options6};
        // listData and imgs are captured by the anonymous adapter, so neither may be reassigned
        // after this point.
        CommonRecyAdapter adapter = new CommonRecyAdapter<String>(ManageOptionsActivity.this, R.layout.list_options_item, listData) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                RelativeLayout rlItem = holder.get(R.id.rlItem);
                TextView tvName = holder.get(R.id.tv_name);
                ImageView ivIcon = holder.get(R.id.iv_icon);
                // Taking the position modulo the list size keeps the index within 0–5, so it is
                // always a valid index into both listData and imgs.
                final int newPos = position % listData.size();
                tvName.setText(listData.get(newPos));
                ivIcon.setBackgroundResource(imgs[newPos]);
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Index 0 opens the color manager. Indexes 1–5 open the shared wardrobe
                        // manager, each with its own key: "material", "branch", "size", "style"
                        // and "locations". An index outside 0–5 would do nothing.
                        if (newPos == 0) {
                            CustomColorManageActivity.startActivity(ManageOptionsActivity.this.mContext, "newColors");
                        } else if (newPos == 1) {
                            CustomWardrobeManageActivity.startActivity(ManageOptionsActivity.this.mContext, "material");
                        } else if (newPos == 2) {
                            CustomWardrobeManageActivity.startActivity(ManageOptionsActivity.this.mContext, "branch");
                        } else if (newPos == 3) {
                            CustomWardrobeManageActivity.startActivity(ManageOptionsActivity.this.mContext, "size");
                        } else if (newPos == 4) {
                            CustomWardrobeManageActivity.startActivity(ManageOptionsActivity.this.mContext, "style");
                        } else if (newPos == 5) {
                            CustomWardrobeManageActivity.startActivity(ManageOptionsActivity.this.mContext, "locations");
                        }
                    }
                });
            }
        };

        // With two columns, the six items form three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(adapter);
    }


    /**
     * Every click vibrates first, including clicks on views other than cancel.
     */
    public void onClick(View v) {
        VibratorUtil.instance().click();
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
}
