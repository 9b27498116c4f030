/*
 * Binds the layout_head layout: a RelativeLayout root with an ImageView, a ProgressBar and a
 * TextView. bind casts the root to fill headContainer, then finds image_view, pb_view and
 * text_view in that order, and constructs the binding only when all three exist. Both inflate
 * methods end in bind.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class LayoutHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same RelativeLayout as the root; bind sets it by casting rootView.
     */
    @NonNull
    public final RelativeLayout headContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar pbView;

    @NonNull
    public final TextView textView;

    private LayoutHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headContainer, @NonNull ImageView imageView,
            @NonNull ProgressBar pbView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.headContainer = headContainer;
        this.imageView = imageView;
        this.pbView = pbView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a parent only supplies layout parameters; addView
        // below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadBinding bind(@NonNull View rootView) {
        // This cast happens before any lookup, so a root of another type throws ClassCastException
        // whether or not the children are present.
        RelativeLayout headContainer = (RelativeLayout) rootView;

        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pb_view;
            ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
            if (pbView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LayoutHeadBinding((RelativeLayout) rootView, headContainer, imageView,
                    pbView, textView);
        }
        // With image_view and pb_view found but text_view absent, id is R.id.text_view, and
        // getResourceName turns it into a readable name such as <package>:id/text_view for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
