/*
 * Shows a list of image paths or URLs as a swipeable pager and, on confirm, hands the same list to
 * whoever listens on the default EventBus. start packs the list into the intent, initView reads it
 * back and shows the count, and initData attaches an adapter that builds one ImageView per page.
 * The pager reports Integer.MAX_VALUE pages and maps each position onto the list with a modulo, so
 * swiping wraps around. The list field is read by both the adapter and the confirm handler, so
 * initView must fill it before initData runs.
 */
package com.lordemex.wardrobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.ActivityPreviewImageBinding;
import com.lordemex.wardrobe.response.EventBusInfo;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片浏览
 */
public class PreviewImageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPreviewImageBinding binding;
    private List<String> listData;

    public static void start(Context context, List<String> listData) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        // The list goes in as a Serializable extra under the key "list"; initView reads the same
        // key back with getStringArrayListExtra.
        intent.putExtra("list", (Serializable) listData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();

    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("预览");
        binding.cancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        listData = getIntent().getStringArrayListExtra("list");

        // The count label is made visible only for a non-empty list; for a null or empty list it
        // keeps whatever visibility the layout gives it.
        if (listData != null && !listData.isEmpty()) {
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(listData.size() + "");
        }

    }

    @Override
    protected void initData() {

        binding.banner.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewImageActivity.this);
                imageView.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Each page is loaded by Glide with a 10-pixel rounded-corner transform applied to
                // the bitmap.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                // The position is folded onto the list with a modulo: with 3 images, pages 0, 3
                // and 6 all show the first image and page 4 shows the second.
                Glide.with(PreviewImageActivity.this).load(listData.get(position % listData.size())).apply(options).into(imageView);
                // The adapter must add the view itself and return it; isViewFromObject then
                // matches the page by identity, and destroyItem removes that same view.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // A huge page count lets the user keep swiping in one direction; the real number
                // of images only enters through the modulo in instantiateItem.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.cancel) {//关闭
            finish();

        } else if (id == R.id.tv_ok) {
            // Confirm posts the list with the Config.EVENTBUS_UPDAT_SPELL code so subscribers can
            // tell this event apart, then closes the page.
            EventBus.getDefault().post(new EventBusInfo(listData, Config.EVENTBUS_UPDAT_SPELL));
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is dropped after super.onDestroy so the activity no longer holds its views.
        binding = null;
    }
}
