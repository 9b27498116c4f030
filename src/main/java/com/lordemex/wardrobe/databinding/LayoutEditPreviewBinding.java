/*
 * Binds the layout_edit_preview layout, a RelativeLayout root with one required ImageView. The
 * inflate methods create the view tree and hand its root to bind. bind looks up preview_img and
 * builds the binding, or throws a NullPointerException carrying that id's resource name when the
 * image view is absent.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class LayoutEditPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView previewImg;

    private LayoutEditPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView previewImg) {
        this.rootView = rootView;
        this.previewImg = previewImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout parameters, and
        // attaching is left to addView below, which needs parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_edit_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.preview_img;
            ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
            if (previewImg == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a RelativeLayout or this line throws
            // ClassCastException.
            return new LayoutEditPreviewBinding((RelativeLayout) rootView, previewImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
