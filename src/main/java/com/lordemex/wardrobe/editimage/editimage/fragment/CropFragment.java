/*
 * Cuts the main picture to a frame. onShow hides save and undo, locks zoom and, once laid out,
 * maps the whole bitmap into cropPanel's coordinates as the starting frame. The ratio grid sets
 * the frame's aspect. applyCrop maps the frame back through viewToBitmapMatrix to bitmap pixels,
 * clamps it and pushes the cut as an undoable edit.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.FragmentEditImageCropBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Arrays;

/**
 * Crop tool of the image editor (page 3): a frame over the picture, free or of a chosen ratio;
 * the sure button cuts the main bitmap to the frame.
 */
public class CropFragment extends BaseEditFragment {
    public static final int INDEX = 3;
    /**
     * NAMES and RATIOS match by index; ratio 0 goes with the free choice.
     */
    private static final String[] NAMES = {"自由", "1:1", "3:4", "4:3", "9:16", "16:9"};
    private static final float[] RATIOS = {0f, 1f, 3f / 4f, 4f / 3f, 9f / 16f, 16f / 9f};

    private FragmentEditImageCropBinding binding;
    private EditImageActivity activity;
    /**
     * Index of the chosen ratio. It starts at 0, free, and is kept across openings so onShow
     * reapplies it.
     */
    private int selected;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImageCropBinding.inflate(inflater, container, false);
        binding.backToMain.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            backToMain();
        });
        binding.btnSure.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            applyCrop();
        });
        binding.gridView.setNumColumns(NAMES.length);
        binding.gridView.setAdapter(new CommonAdapter<String>(activity, Arrays.asList(NAMES), R.layout.list_crop_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String name) {
                TextView tv = holder.get(R.id.tv_name);
                tv.setText(name);
                // Only the selected ratio is drawn in the accent colour.
                tv.setTextColor(ContextCompat.getColor(activity, position == selected ? R.color.colorAccent : R.color.colorPrimary));
            }
        });
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            VibratorUtil.instance().click();
            selected = position;
            // Sets the panel's ratio first, then redraws the grid so the highlight moves to the
            // new choice.
            activity.cropPanel.setRatio(RATIOS[position]);
            ((BaseAdapter) binding.gridView.getAdapter()).notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onShow() {
        activity.mode = INDEX;
        // Zoom is locked so the display matrix, and with it the frame mapping, stays fixed while
        // cropping.
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        activity.cropPanel.setVisibility(View.VISIBLE);
        // The frame starts on the whole picture, placed where the picture is shown.
        activity.cropPanel.post(() -> {
            Matrix toPanel = new Matrix();
            // viewToBitmapMatrix maps panel points to bitmap pixels, so its inverse maps the
            // bitmap's bounds onto the panel. Posting waits until both views have a layout and
            // window position.
            activity.viewToBitmapMatrix(activity.cropPanel).invert(toPanel);
            Bitmap bit = activity.getMainBit();
            if (bit == null) {
                return;
            }
            RectF rect = new RectF(0, 0, bit.getWidth(), bit.getHeight());
            toPanel.mapRect(rect);
            activity.cropPanel.setImageRect(rect);
            // The ratio is reapplied after the rect, so the frame is shaped to this picture.
            activity.cropPanel.setRatio(RATIOS[selected]);
        });
    }

    @Override
    public void backToMain() {
        activity.mode = MainEditFragment.INDEX;
        activity.cropPanel.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    private void applyCrop() {
        Bitmap bit = activity.getMainBit();
        if (bit == null) {
            backToMain();
            return;
        }
        RectF crop = activity.cropPanel.getCropRect();
        // The frame goes from panel coordinates to bitmap pixels.
        activity.viewToBitmapMatrix(activity.cropPanel).mapRect(crop);
        // Rounded and clamped to the bitmap. Example: a frame mapped to (-3.4, 10.6, 500.2, 2000)
        // on a 480x1000 bitmap gives left 0, top 11, right 480, bottom 1000.
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(bit.getWidth(), Math.round(crop.right));
        int bottom = Math.min(bit.getHeight(), Math.round(crop.bottom));
        // Crops only when the area is not empty and is smaller than the whole bitmap; a frame over
        // everything adds no copy and no undo step.
        if (right - left > 0 && bottom - top > 0
                && (left > 0 || top > 0 || right < bit.getWidth() || bottom < bit.getHeight())) {
            activity.changeMainBitmap(Bitmap.createBitmap(bit, left, top, right - left, bottom - top), true);
        }
        backToMain();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
