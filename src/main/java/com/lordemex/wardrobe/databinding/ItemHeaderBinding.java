/*
 * Wraps the item_header layout, whose root is itself the single TextView, so this binding needs no
 * child lookups; inflate creates the view and hands it to bind, which only checks for null and
 * casts.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordemex.wardrobe.R;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, since the layout consists of just this TextView.
     */
    @NonNull
    public final TextView tvHeader;

    private ItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast silently and end up stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvHeader = (TextView) rootView;

        return new ItemHeaderBinding((TextView) rootView, tvHeader);
    }
}
