/*
 * Binds the layout_color_item layout: a LinearLayout root holding a PaintModeView and a nested
 * LinearLayout. Both inflate methods pass the inflated root to bind, which looks up paint_thumb
 * and then rlItem, and throws a NullPointerException naming the first one missing.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;

public final class LayoutColorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id paint_thumb must be a PaintModeView, or the typed assignment in bind fails
     * with ClassCastException.
     */
    @NonNull
    public final PaintModeView paintThumb;

    @NonNull
    public final LinearLayout rlItem;

    private LayoutColorItemBinding(@NonNull LinearLayout rootView,
            @NonNull PaintModeView paintThumb, @NonNull LinearLayout rlItem) {
        this.rootView = rootView;
        this.paintThumb = paintThumb;
        this.rlItem = rlItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation; a given parent only supplies layout parameters,
        // and attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColorItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.paint_thumb;
            PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
            if (paintThumb == null) {
                break missingId;
            }

            id = R.id.rlItem;
            LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            // Both children were found; the root is cast here, so it must be a LinearLayout.
            return new LayoutColorItemBinding((LinearLayout) rootView, paintThumb, rlItem);
        }
        // getResourceName makes the message show the id's name, for example ending in id/rlItem
        // when only paint_thumb was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
