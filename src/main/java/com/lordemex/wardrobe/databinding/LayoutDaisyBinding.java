/*
 * Binds the layout_daisy layout, a RelativeLayout root with an ImageView and a TextView below it.
 * bind casts the root first, then looks up img_daisy and txt_loading by id, and builds the binding
 * only when both exist. Both inflate methods route through bind.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class LayoutDaisyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same RelativeLayout as the root, set by casting rootView in bind.
     */
    @NonNull
    public final RelativeLayout headContainer;

    @NonNull
    public final ImageView imgDaisy;

    @NonNull
    public final TextView txtLoading;

    private LayoutDaisyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headContainer, @NonNull ImageView imgDaisy,
            @NonNull TextView txtLoading) {
        this.rootView = rootView;
        this.headContainer = headContainer;
        this.imgDaisy = imgDaisy;
        this.txtLoading = txtLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDaisyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDaisyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so a parent, if given, only provides layout parameters;
        // addView below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_daisy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDaisyBinding bind(@NonNull View rootView) {
        // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before a missing child could be reported.
        RelativeLayout headContainer = (RelativeLayout) rootView;

        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_daisy;
            ImageView imgDaisy = ViewBindings.findChildViewById(rootView, id);
            if (imgDaisy == null) {
                break missingId;
            }

            id = R.id.txt_loading;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            return new LayoutDaisyBinding((RelativeLayout) rootView, headContainer, imgDaisy,
                    txtLoading);
        }
        // With img_daisy present and txt_loading absent, id holds R.id.txt_loading and the
        // exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
