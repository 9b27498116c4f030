/*
 * Binds the item_title layout, a LinearLayout root containing a RecyclerView, a RelativeLayout and
 * a TextView. Both inflate methods end in bind, which resolves the children by id in the order
 * recyclerview, rl_title, tv_title. bind throws a NullPointerException naming the first missing
 * child, so a returned binding always has every field set.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Holds the same LinearLayout as the root; bind gets it by casting rootView.
     */
    @NonNull
    public final LinearLayout rlView1;

    @NonNull
    public final TextView tvTitle;

    private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rlView1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.rlTitle = rlTitle;
        this.rlView1 = rlView1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so a non-null parent only provides layout parameters;
        // attaching is left to addView below, which needs parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // The cast comes between lookups, so a root that is not a LinearLayout throws
            // ClassCastException before tv_title is checked, while a missing recyclerview or
            // rl_title is still reported first.
            LinearLayout rlView1 = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTitleBinding((LinearLayout) rootView, recyclerview, rlTitle, rlView1,
                    tvTitle);
        }
        // For example, with recyclerview and rl_title present but tv_title absent, id is
        // R.id.tv_title when the block is left, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
