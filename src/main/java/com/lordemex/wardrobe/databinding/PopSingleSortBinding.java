/*
 * Binds the pop_single_sort layout: a LinearLayout root with an ImageView, a ListView and a title
 * TextView, each found by id. inflate builds the tree, bind checks the three views in order and
 * throws on the first absent one, and the private constructor stores the results in final fields.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class PopSingleSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ImageView; a view under iv_close of an incompatible type makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ListView listItem;

    @NonNull
    public final TextView tvTitle;

    private PopSingleSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ListView listItem, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.listItem = listItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSingleSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSingleSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_single_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSingleSortBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run iv_close, list_item, tv_title. A missing iv_close stops the block before the
        // list or title is searched, and the message names iv_close.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.list_item;
            ListView listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three views are non-null here, which upholds the @NonNull annotations on the
            // fields.
            return new PopSingleSortBinding((LinearLayout) rootView, ivClose, listItem, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
