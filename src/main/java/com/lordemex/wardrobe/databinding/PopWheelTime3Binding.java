/*
 * Binds the pop_wheel_time3 layout, whose root is a RelativeLayout rather than a LinearLayout, so
 * getRoot and the stored root use that type. inflate builds the tree and hands it to bind. bind
 * looks up two TextViews, a DateTimePickerView and a title TextView by id and returns an instance
 * only if all four exist.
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
import com.lordemex.wardrobe.view.wheel.DateTimePickerView;

public final class PopWheelTime3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSure;

    /**
     * Refers to the same RelativeLayout as rootView; bind takes it from the root, not from a
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final DateTimePickerView startTime;

    @NonNull
    public final TextView tvTitle;

    private PopWheelTime3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSure, @NonNull RelativeLayout rlItem,
            @NonNull DateTimePickerView startTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.rlItem = rlItem;
        this.startTime = startTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the RelativeLayout root as the view that bind casts;
        // attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.pop_wheel_time3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWheelTime3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own view cannot be
            // found by id and is cast directly. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.start_time;
            // Stored as found; bind sets no range or value on the picker.
            DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopWheelTime3Binding((RelativeLayout) rootView, btnCancel, btnSure, rlItem,
                    startTime, tvTitle);
        }
        // id names the first of btn_cancel, btn_sure, start_time and tv_title that was missing;
        // rlItem never causes this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
