/*
 * Binds the pop_select_size layout: its LinearLayout root plus six descendants found by id, namely
 * three TextViews, a LinearLayout, a MyGridView and a RelativeLayout. inflate creates the tree and
 * hands the root to bind, which fills the fields in one pass and throws on the first missing id.
 * The root is exposed twice, through getRoot and through rlItem, which both refer to the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyGridView;

public final class PopSelectSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final MyGridView gridView;

    /**
     * Same object as rootView: bind assigns it from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final RelativeLayout rlt;

    @NonNull
    public final TextView tvTitle;

    private PopSelectSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnRight, @NonNull LinearLayout btnSetting,
            @NonNull MyGridView gridView, @NonNull LinearLayout rlItem,
            @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRight = btnRight;
        this.btnSetting = btnSetting;
        this.gridView = gridView;
        this.rlItem = rlItem;
        this.rlt = rlt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_select_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectSizeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.grid_view;
            // A view with id grid_view of another type throws ClassCastException at this
            // assignment instead of breaking out.
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // findChildViewById only searches below the root, so the root's own id cannot be found
            // and rlItem is taken from the root directly. No id is recorded because this step
            // cannot break. A non-LinearLayout root throws ClassCastException here instead of the
            // NullPointerException below.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.rlt;
            RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
            if (rlt == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and rlItem are passed as the same reference, so changes made through one
            // are visible through the other.
            return new PopSelectSizeBinding((LinearLayout) rootView, btnCancel, btnRight,
                    btnSetting, gridView, rlItem, rlt, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
