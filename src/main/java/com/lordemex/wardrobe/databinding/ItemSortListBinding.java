/*
 * Binds the item_sort_list layout, a RelativeLayout root with three required children: a
 * RelativeLayout, a TextView and a plain View. Both inflate methods delegate to bind, which
 * searches for the children in a fixed order. It builds the instance only when all three exist and
 * otherwise throws a NullPointerException naming the first one absent.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ItemSortListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child RelativeLayout found by the linear_layout id, not the root.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final View viewLine;

    private ItemSortListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout linearLayout, @NonNull TextView tvSort,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.tvSort = tvSort;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent contributes only layout
        // parameters; the addView below does the attaching and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_sort_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.linear_layout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout throws ClassCastException here, after all three lookups have
            // succeeded.
            return new ItemSortListBinding((RelativeLayout) rootView, linearLayout, tvSort,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
