/*
 * Shows a grid of clothing items that arrive as a Parcelable list, titled with the passed name.
 * Callers go through start, whose extra keys "beans", "name" and "type" must match the reads in
 * initView and initData. Each cell loads its image from Config.HOST plus the item's image path and
 * shows the price only when type is 1. Tapping a cell opens PreviewImageActivity2 with the same
 * URL.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivitySingleSortBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服饰分类
 */

public class SingleSortActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySingleSortBinding binding;
    private String name;

    private CommonAdapter<SingleBean> adapter;
    private List<SingleBean> listData;
    /**
     * 1 shows prices in each cell; 0, also the default when the extra is absent, hides them.
     */
    private int type = 0;

    /**
     * The only entry point in this class that supplies the three extras read later.
     */
    public static void start(Context context, ArrayList<SingleBean> singleBeans, String name, int type) {
        Intent starter = new Intent(context, SingleSortActivity.class);
        starter.putParcelableArrayListExtra("beans", singleBeans);
        starter.putExtra("name", name);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivitySingleSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    protected void initView() {
        binding.cancel.setOnClickListener(this);

        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        binding.tvTitle.setText(name);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // initData runs after initView, so type is already set before the adapter is created and
        // any cell binds.
        listData = getIntent().getParcelableArrayListExtra("beans");
        adapter = new CommonAdapter<SingleBean>(this, listData, R.layout.list_single_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final SingleBean data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);

                // The image is center-cropped to the cell and then given rounded corners of radius
                // 16 pixels.
                Glide.with(mContext).load(Config.HOST + data.getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);

                // The text is filled in for every cell; only its visibility depends on type.
                tv_moeny.setText("¥ " + data.getPrice());

                if (type == 1) {
                    tv_moeny.setVisibility(View.VISIBLE);
                } else {
                    tv_moeny.setVisibility(View.GONE);
                }

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The full URL, host included, is passed so the preview loads the same
                        // image as the cell.
                        PreviewImageActivity2.start(mContext, Config.HOST + data.getImg_url());
                    }
                });
            }

        };
        binding.gridView.setAdapter(adapter);
    }


    @Override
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
        // Dropping the binding lets the views be collected once the screen is gone.
        binding = null;
    }

}
