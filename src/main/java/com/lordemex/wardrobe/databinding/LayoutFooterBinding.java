/*
 * Binds the layout_footer layout: a RelativeLayout root with an ImageView, a ProgressBar and a
 * TextView beneath it. Both inflate methods hand the inflated root to bind, which finds the three
 * children in that order, then casts the root. The binding is built only when every child exists,
 * and a missing child ends in a NullPointerException naming it.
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

public final class LayoutFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView footerImageView;

    @NonNull
    public final ProgressBar footerPbView;

    @NonNull
    public final TextView footerTextView;

    /**
     * Same object as the root; bind sets it by casting rootView.
     */
    @NonNull
    public final RelativeLayout headContainer;

    private LayoutFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView footerImageView, @NonNull ProgressBar footerPbView,
            @NonNull TextView footerTextView, @NonNull RelativeLayout headContainer) {
        this.rootView = rootView;
        this.footerImageView = footerImageView;
        this.footerPbView = footerPbView;
        this.footerTextView = footerTextView;
        this.headContainer = headContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached: parent, if present, only supplies layout parameters, and
        // the addView below attaches on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.footer_image_view;
            ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
            if (footerImageView == null) {
                break missingId;
            }

            id = R.id.footer_pb_view;
            ProgressBar footerPbView = ViewBindings.findChildViewById(rootView, id);
            if (footerPbView == null) {
                break missingId;
            }

            id = R.id.footer_text_view;
            TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }

            // In LayoutHeadBinding the root cast comes before the lookups, but here it comes after
            // them, so missing children are reported before a wrong root type raises
            // ClassCastException.
            RelativeLayout headContainer = (RelativeLayout) rootView;

            return new LayoutFooterBinding((RelativeLayout) rootView, footerImageView, footerPbView,
                    footerTextView, headContainer);
        }
        // For example, if footer_image_view exists but footer_pb_view does not, id is
        // R.id.footer_pb_view, footer_text_view is never searched, and the message carries
        // footer_pb_view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
