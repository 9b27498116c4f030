/*
 * Binds the layout_calendar_item layout: a RelativeLayout root whose required children are two
 * LinearLayouts and two ImageViews. inflate builds the view tree and passes its root to bind,
 * which can also be used on a view inflated elsewhere. bind fetches the four children by id and
 * constructs the binding only when every one of them is present.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class LayoutCalendarItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    /**
     * A distinct child found by the ll_view id, not the root.
     */
    @NonNull
    public final LinearLayout llView;

    private LayoutCalendarItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnDelete, @NonNull ImageView ivIcon,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llView) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.llView = llView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater never attaches; parent, when given, only
        // shapes the layout parameters, and addView below attaches only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCalendarItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_delete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new LayoutCalendarItemBinding((RelativeLayout) rootView, btnDelete, ivIcon,
                    ivSelect, llView);
        }
        // If, for instance, btn_delete and iv_icon exist but iv_select does not, id is
        // R.id.iv_select here and ll_view is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
