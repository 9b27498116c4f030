/*
 * Gives typed access to the twenty-eight required views of the activity_image_edit layout, whose
 * root is a RelativeLayout. Both inflate overloads funnel into bind, which is also the entry point
 * for a root inflated elsewhere. bind resolves every view beneath the root in a fixed order. It
 * either builds a fully populated instance or throws naming the first id it could not find. Many
 * fields use the app's own view classes from its editimage and imageeraser packages, and each
 * lookup also fixes the Java class that the layout element must have.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.view.CropImageView;
import com.lordemex.wardrobe.editimage.editimage.view.CustomPaintView;
import com.lordemex.wardrobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.wardrobe.editimage.editimage.view.RotateImageView;
import com.lordemex.wardrobe.editimage.editimage.view.StickerView;
import com.lordemex.wardrobe.editimage.editimage.view.TextStickerView;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.wardrobe.imageeraser.views.BrushImageView;
import com.lordemex.wardrobe.imageeraser.views.PaletteView;
import com.lordemex.wardrobe.imageeraser.views.TouchImageView;

/**
 * The constructor is private, so instances come only from bind, and no field of a live instance is
 * null.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout. The same ids under a different top-level element
     * would fail at that cast, not at a lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final CustomViewPager bottomGallery;

    /**
     * brushContainingView and brushContainingView2 are two separate fields backed by two distinct
     * ids. bind requires both, so removing either element from the layout breaks binding for the
     * whole screen.
     */
    @NonNull
    public final BrushImageView brushContainingView;

    @NonNull
    public final BrushImageView brushContainingView2;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final CropImageView cropPanel;

    @NonNull
    public final CustomPaintView customPaintView;

    @NonNull
    public final TouchImageView drawingImageView;

    @NonNull
    public final LinearLayout frame;

    /**
     * imageBack and imgBack come from different ids, image_back and img_back, and bind requires
     * both ImageViews to be present.
     */
    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivRedoBtn1;

    @NonNull
    public final ImageView ivUodoBtn1;

    /**
     * The main_image element must be an ImageViewTouch or a subclass, or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageViewTouch mainImage;

    @NonNull
    public final PaletteView palette;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final LinearLayout redoUodoPanel;

    @NonNull
    public final RelativeLayout rlEraser;

    @NonNull
    public final RelativeLayout rlImageViewContainer;

    @NonNull
    public final RelativeLayout rlpalette;

    @NonNull
    public final RotateImageView rotatePanel;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final StickerView stickerPanel;

    @NonNull
    public final TextStickerView textStickerPanel;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final FrameLayout workSpace;

    /**
     * Arguments are positional and many share a type: six ImageViews, four RelativeLayouts besides
     * the root, three LinearLayouts, and two each of FrameLayout, TextView and BrushImageView. A
     * swapped pair would still compile, so keep this order matched with the call at the end of
     * bind.
     */
    private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
            @NonNull FrameLayout banner, @NonNull RelativeLayout bottom,
            @NonNull CustomViewPager bottomGallery, @NonNull BrushImageView brushContainingView,
            @NonNull BrushImageView brushContainingView2, @NonNull LinearLayout cancel,
            @NonNull CropImageView cropPanel, @NonNull CustomPaintView customPaintView,
            @NonNull TouchImageView drawingImageView, @NonNull LinearLayout frame,
            @NonNull ImageView imageBack, @NonNull ImageView imgBack, @NonNull ImageView ivRedoBtn1,
            @NonNull ImageView ivUodoBtn1, @NonNull ImageViewTouch mainImage,
            @NonNull PaletteView palette, @NonNull ImageView preview,
            @NonNull LinearLayout redoUodoPanel, @NonNull RelativeLayout rlEraser,
            @NonNull RelativeLayout rlImageViewContainer, @NonNull RelativeLayout rlpalette,
            @NonNull RotateImageView rotatePanel, @NonNull TextView saveBtn,
            @NonNull StickerView stickerPanel, @NonNull TextStickerView textStickerPanel,
            @NonNull TextView tvBack, @NonNull FrameLayout workSpace) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.banner = banner;
        this.bottom = bottom;
        this.bottomGallery = bottomGallery;
        this.brushContainingView = brushContainingView;
        this.brushContainingView2 = brushContainingView2;
        this.cancel = cancel;
        this.cropPanel = cropPanel;
        this.customPaintView = customPaintView;
        this.drawingImageView = drawingImageView;
        this.frame = frame;
        this.imageBack = imageBack;
        this.imgBack = imgBack;
        this.ivRedoBtn1 = ivRedoBtn1;
        this.ivUodoBtn1 = ivUodoBtn1;
        this.mainImage = mainImage;
        this.palette = palette;
        this.preview = preview;
        this.redoUodoPanel = redoUodoPanel;
        this.rlEraser = rlEraser;
        this.rlImageViewContainer = rlImageViewContainer;
        this.rlpalette = rlpalette;
        this.rotatePanel = rotatePanel;
        this.saveBtn = saveBtn;
        this.stickerPanel = stickerPanel;
        this.textStickerPanel = textStickerPanel;
        this.tvBack = tvBack;
        this.workSpace = workSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Covariant return: callers get the RelativeLayout without casting, while the ViewBinding
        // contract only promises a View.
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs;
        // passing true would return parent instead. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same validation path as a view inflated elsewhere and handed to bind.
        return bind(root);
    }

    /**
     * Each id is searched among rootView's descendants with ViewBindings.findChildViewById. The
     * found view is assigned to a variable of the declared class, so a layout element of a
     * different class makes that assignment throw ClassCastException before the null check is
     * reached.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label gives all twenty-eight checks a single exit. id is updated before every
        // search, so after a break it still holds the id that failed.
        missingId: {
            // Lookups follow the alphabetical order of the id names. Reordering them changes which
            // id is reported when several are missing, but not whether binding succeeds.
            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom;
            RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottom_gallery;
            CustomViewPager bottomGallery = ViewBindings.findChildViewById(rootView, id);
            if (bottomGallery == null) {
                break missingId;
            }

            id = R.id.brushContainingView;
            BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
            if (brushContainingView == null) {
                break missingId;
            }

            id = R.id.brushContainingView2;
            BrushImageView brushContainingView2 = ViewBindings.findChildViewById(rootView, id);
            if (brushContainingView2 == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.crop_panel;
            CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
            if (cropPanel == null) {
                break missingId;
            }

            id = R.id.custom_paint_view;
            CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
            if (customPaintView == null) {
                break missingId;
            }

            id = R.id.drawingImageView;
            TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
            if (drawingImageView == null) {
                break missingId;
            }

            id = R.id.frame;
            LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_redo_btn1;
            ImageView ivRedoBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRedoBtn1 == null) {
                break missingId;
            }

            id = R.id.iv_uodo_btn1;
            ImageView ivUodoBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (ivUodoBtn1 == null) {
                break missingId;
            }

            id = R.id.main_image;
            ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.palette;
            PaletteView palette = ViewBindings.findChildViewById(rootView, id);
            if (palette == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.redo_uodo_panel;
            LinearLayout redoUodoPanel = ViewBindings.findChildViewById(rootView, id);
            if (redoUodoPanel == null) {
                break missingId;
            }

            // Example: with only rl_eraser missing, the nineteen lookups from backImageView
            // through redo_uodo_panel succeed. id is then set to R.id.rl_eraser, this check
            // breaks, and the eight lookups after it never run.
            id = R.id.rl_eraser;
            RelativeLayout rlEraser = ViewBindings.findChildViewById(rootView, id);
            if (rlEraser == null) {
                break missingId;
            }

            id = R.id.rl_image_view_container;
            RelativeLayout rlImageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlImageViewContainer == null) {
                break missingId;
            }

            id = R.id.rlpalette;
            RelativeLayout rlpalette = ViewBindings.findChildViewById(rootView, id);
            if (rlpalette == null) {
                break missingId;
            }

            id = R.id.rotate_panel;
            RotateImageView rotatePanel = ViewBindings.findChildViewById(rootView, id);
            if (rotatePanel == null) {
                break missingId;
            }

            id = R.id.save_btn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.sticker_panel;
            StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (stickerPanel == null) {
                break missingId;
            }

            id = R.id.text_sticker_panel;
            TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (textStickerPanel == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.work_space;
            FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
            if (workSpace == null) {
                break missingId;
            }

            // Reached only once every lookup returned a view; the argument order must match the
            // constructor's parameter order.
            return new ActivityImageEditBinding((RelativeLayout) rootView, backImageView, banner,
                    bottom, bottomGallery, brushContainingView, brushContainingView2, cancel,
                    cropPanel, customPaintView, drawingImageView, frame, imageBack, imgBack,
                    ivRedoBtn1, ivUodoBtn1, mainImage, palette, preview, redoUodoPanel, rlEraser,
                    rlImageViewContainer, rlpalette, rotatePanel, saveBtn, stickerPanel,
                    textStickerPanel, tvBack, workSpace);
        }
        // Converts the numeric id to its package:type/entry name for the message.
        // Resources.NotFoundException is thrown here instead if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is thrown for absent views; a view of the wrong class fails earlier with
        // ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
