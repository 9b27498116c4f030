/*
 * Binds the pop_single_sort2 layout, a LinearLayout root with a ListView and a title TextView
 * found by id. inflate creates the tree and delegates to bind, so both entry points apply the same
 * checks, and fields stay fixed once built.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class PopSingleSort2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only stores this ListView; it sets no adapter on it.
     */
    @NonNull
    public final ListView listItem;

    @NonNull
    public final TextView tvTitle;

    private PopSingleSort2Binding(@NonNull LinearLayout rootView, @NonNull ListView listItem,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSingleSort2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSingleSort2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_single_sort2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSingleSort2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The ListView is looked up before the title, so if both are missing only list_item is
        // reported.
        missingId: {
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

            // The cast requires a LinearLayout root; the two found views are stored as they are.
            return new PopSingleSort2Binding((LinearLayout) rootView, listItem, tvTitle);
        }
        // getResourceName resolves the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
