/*
 * Gives typed access to the fourteen required views of the activity_image_spell layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which can also be given a root inflated
 * elsewhere. bind looks up each view beneath the root in alphabetical order of id name. It either
 * returns a fully populated instance or throws naming the first id that is absent. The object
 * stores references only.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.wardrobe.editimage.editimage.view.StickerView;
import com.lordemex.wardrobe.editimage.editimage.view.TextStickerView;
import com.lordemex.wardrobe.editimage.editimage.view.imagezoom.ImageViewTouch;

/**
 * Eleven of its fields share id constants and view classes with ActivityImageEditBinding. Each
 * lookup, however, runs within its own layout's tree, and the root classes differ, so the two
 * bindings are not interchangeable.
 */
public final class ActivityImageSpellBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with a different top-level element class
     * fails at that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final CustomViewPager bottomGallery;

    @NonNull
    public final LinearLayout cancel;

    /**
     * The card_content and recyclerview elements must be the androidx CardView and RecyclerView
     * classes or subclasses, or their typed assignments in bind throw ClassCastException.
     */
    @NonNull
    public final CardView cardContent;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageViewTouch mainImage;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final StickerView stickerPanel;

    @NonNull
    public final TextStickerView textStickerPanel;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvF;

    @NonNull
    public final FrameLayout workSpace;

    /**
     * Arguments are positional. TextView appears three times and FrameLayout twice, so a swapped
     * argument compiles silently; keep this order matched with the call at the end of bind.
     */
    private ActivityImageSpellBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
            @NonNull RelativeLayout bottom, @NonNull CustomViewPager bottomGallery,
            @NonNull LinearLayout cancel, @NonNull CardView cardContent, @NonNull ImageView imgBack,
            @NonNull ImageViewTouch mainImage, @NonNull RecyclerView recyclerview,
            @NonNull TextView saveBtn, @NonNull StickerView stickerPanel,
            @NonNull TextStickerView textStickerPanel, @NonNull TextView tvBack,
            @NonNull TextView tvF, @NonNull FrameLayout workSpace) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottom = bottom;
        this.bottomGallery = bottomGallery;
        this.cancel = cancel;
        this.cardContent = cardContent;
        this.imgBack = imgBack;
        this.mainImage = mainImage;
        this.recyclerview = recyclerview;
        this.saveBtn = saveBtn;
        this.stickerPanel = stickerPanel;
        this.textStickerPanel = textStickerPanel;
        this.tvBack = tvBack;
        this.tvF = tvF;
        this.workSpace = workSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout directly, while the ViewBinding interface only requires a View.
        return rootView;
    }

    @NonNull
    public static ActivityImageSpellBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageSpellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the call returns the inflated root rather than parent. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_image_spell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Applies the same checks as for a root supplied to bind directly.
        return bind(root);
    }

    /**
     * Each lookup assigns into a variable of the declared class, so an element of another class
     * throws ClassCastException before the null check runs.
     */
    @NonNull
    public static ActivityImageSpellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so when a check breaks out of the block it still names the
        // missing view.
        missingId: {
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

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.card_content;
            CardView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.main_image;
            ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            // Example: if recyclerview is absent, the seven lookups from banner to main_image
            // succeed. id becomes R.id.recyclerview, this check breaks, and the six ids from
            // save_btn through work_space are not searched.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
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

            id = R.id.tv_f;
            TextView tvF = ViewBindings.findChildViewById(rootView, id);
            if (tvF == null) {
                break missingId;
            }

            id = R.id.work_space;
            FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
            if (workSpace == null) {
                break missingId;
            }

            // Only reached when all fourteen lookups succeeded.
            return new ActivityImageSpellBinding((LinearLayout) rootView, banner, bottom,
                    bottomGallery, cancel, cardContent, imgBack, mainImage, recyclerview, saveBtn,
                    stickerPanel, textStickerPanel, tvBack, tvF, workSpace);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException marks a required view that is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
