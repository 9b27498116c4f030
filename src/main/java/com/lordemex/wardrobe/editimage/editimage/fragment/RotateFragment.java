/*
 * Previews and applies a quarter-turn rotation. onShow swaps mainImage for rotatePanel loaded with
 * the main bitmap, and grid taps pass -90, 90 or 180 degrees to the panel. applyRotate reads the
 * panel's angle, rotates the bitmap through a Matrix and pushes it as an undoable edit before
 * returning. backToMain clears the panel's bitmap and shows mainImage again.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.CommonAdapter;
import com.lordemex.wardrobe.databinding.FragmentEditImageRotateBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Arrays;

/**
 * Rotate tool of the image editor (page 4): the picture is turned in steps of 90 degrees in a
 * preview; the sure button turns the main bitmap by the same angle.
 */
public class RotateFragment extends BaseEditFragment {
    public static final int INDEX = 4;
    private static final String[] NAMES = {"向左旋转", "向右旋转", "旋转180°"};
    /**
     * Matches NAMES by index: left is -90, right is 90.
     */
    private static final int[] DEGREES = {-90, 90, 180};

    private FragmentEditImageRotateBinding binding;
    private EditImageActivity activity;

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditImageRotateBinding.inflate(inflater, container, false);
        binding.backToMain.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            backToMain();
        });
        binding.btnSure.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            applyRotate();
        });
        binding.grid.setNumColumns(NAMES.length);
        binding.grid.setAdapter(new CommonAdapter<String>(activity, Arrays.asList(NAMES), R.layout.list_rotate_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String name) {
                ((TextView) holder.get(R.id.tv_name)).setText(name);
            }
        });
        binding.grid.setOnItemClickListener((parent, view, position, id) -> {
            VibratorUtil.instance().click();
            // Only the preview turns here; the main bitmap changes when sure is pressed.
            activity.rotatePanel.rotate(DEGREES[position]);
        });
        return binding.getRoot();
    }

    @Override
    public void onShow() {
        activity.mode = INDEX;
        // The preview replaces the main view rather than lying over it.
        activity.mainImage.setVisibility(View.GONE);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        activity.rotatePanel.setBitmap(activity.getMainBit());
        activity.rotatePanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void backToMain() {
        activity.mode = MainEditFragment.INDEX;
        activity.rotatePanel.setVisibility(View.GONE);
        // Drops the preview's reference to the bitmap once the tool closes.
        activity.rotatePanel.setBitmap(null);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    private void applyRotate() {
        Bitmap bit = activity.getMainBit();
        int angle = activity.rotatePanel.getRotateAngle();
        // An angle of 0 means no turn, so no copy and no undo step.
        if (bit != null && angle != 0) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            // The matrix makes a new bitmap sized to the turned picture. Example: a 90 degree turn
            // of 1080x1920 gives 1920x1080.
            activity.changeMainBitmap(Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), m, true), true);
        }
        backToMain();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; the grid listeners go with it.
        binding = null;
    }
}
