/*
 * Paints on customPaintView over the picture and merges the paint on leaving. The colour list and
 * the thumb set colour and width, and the eraser button toggles erasing. backToMain draws the
 * layer into a copy of the main bitmap through viewToBitmapMatrix and pushes it as an undoable
 * edit. Pen state lives in this fragment and applyPen pushes it to the view, also from onShow, so
 * it survives closing and reopening the tool.
 */
package com.lordemex.wardrobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.databinding.FragmentEditPaintBinding;
import com.lordemex.wardrobe.editimage.editimage.EditImageActivity;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.utils.VibratorUtil;

/**
 * Paint tool of the image editor (page 6): the finger paints on a layer over the picture in the
 * chosen colour; the thumb switches the pen width, the eraser rubs paint out. Going back to the
 * main panel draws the paint into the main bitmap.
 */
public class PaintFragment extends BaseEditFragment {
    public static final int INDEX = 6;
    /**
     * Swatch colours; index 2 is the starting pen colour.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, 0xffff3b30, 0xffff9500, 0xffffcc00,
            0xff4cd964, 0xff5ac8fa, 0xff007aff, 0xff5856d6, 0xffff2d55};
    /**
     * Pen widths in dp, cycled by the thumb; applyPen turns them into pixels with the screen
     * density.
     */
    private static final float[] WIDTHS_DP = {4, 8, 14};

    private FragmentEditPaintBinding binding;
    private EditImageActivity activity;
    private int color = COLORS[2];
    /**
     * Starts at the middle width, 8 dp.
     */
    private int widthIndex = 1;
    private boolean eraser;

    public static PaintFragment newInstance() {
        return new PaintFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditPaintBinding.inflate(inflater, container, false);
        binding.backToMain.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            backToMain();
        });
        binding.paintThumb.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            // Cycles index 1, 2, 0: 8, 14, then 4 dp. Picking a width also leaves eraser mode.
            widthIndex = (widthIndex + 1) % WIDTHS_DP.length;
            setEraser(false);
            applyPen();
        });
        binding.paintEraser.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            setEraser(!eraser);
        });
        binding.paintColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.paintColorList.setAdapter(new ColorAdapter());
        // Sends the stored pen to the view and to the thumb now that the binding exists.
        applyPen();
        return binding.getRoot();
    }

    @Override
    public void onShow() {
        activity.mode = INDEX;
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        // Clears any paint left on the layer from an earlier visit.
        activity.customPaintView.reset();
        activity.customPaintView.setVisibility(View.VISIBLE);
        applyPen();
    }

    /**
     * Draws what was painted into the main bitmap, then returns to the main panel.
     */
    @Override
    public void backToMain() {
        Bitmap bit = activity.getMainBit();
        Bitmap layer = activity.customPaintView.getPaintBit();
        // Nothing painted means no new bitmap and no undo step.
        if (bit != null && layer != null && activity.customPaintView.isPainted()) {
            // Drawing needs a mutable ARGB copy; the shown bitmap stays as it is, so undo can
            // bring it back.
            Bitmap result = bit.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            // The canvas maps paint-view coordinates onto bitmap pixels, so strokes land where
            // they were drawn at any zoom. Example: with the picture shown at half size, a stroke
            // at view x 100 lands at bitmap x 200.
            canvas.concat(activity.viewToBitmapMatrix(activity.customPaintView));
            canvas.drawBitmap(layer, 0, 0, null);
            activity.changeMainBitmap(result, true);
        }
        // The layer is emptied after the merge, so its strokes are not drawn again on the next
        // visit.
        activity.customPaintView.reset();
        activity.customPaintView.setVisibility(View.GONE);
        activity.mode = MainEditFragment.INDEX;
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(MainEditFragment.INDEX);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    private void setEraser(boolean on) {
        eraser = on;
        activity.customPaintView.setEraser(on);
        if (binding != null) {
            binding.paintEraser.setSelected(on);
        }
    }

    private void applyPen() {
        // Example: 14 dp at density 3 gives 42 px.
        float width = WIDTHS_DP[widthIndex] * getResources().getDisplayMetrics().density;
        activity.customPaintView.setColor(color);
        activity.customPaintView.setWidth(width);
        if (binding != null) {
            binding.paintThumb.setPaintStrokeColor(color);
            binding.paintThumb.setPaintStrokeWidth(width);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A 36 dp swatch; each margin is a sixth of it, which is 6 dp at any density.
            int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
            PaintModeView view = new PaintModeView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.setMargins(size / 6, size / 6, size / 6, size / 6);
            view.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PaintModeView view = (PaintModeView) holder.itemView;
            view.setPaintStrokeColor(COLORS[position]);
            view.setOnClickListener(v -> {
                VibratorUtil.instance().click();
                // Position is read at click time, not bind time, so a reused holder picks the
                // right colour.
                color = COLORS[holder.getAdapterPosition()];
                setEraser(false);
                applyPen();
            });
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }
    }
}
