/*
 * Binds the pop_select_season layout, a LinearLayout root with seven TextViews and one
 * RelativeLayout found by id. inflate builds the tree and calls bind, which fetches the eight
 * views in a fixed order and either returns a fully populated instance or throws naming the first
 * one absent. Fields are final and set only by the private constructor, so a binding never changes
 * after creation.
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

public final class PopSelectSeasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnItem1;

    @NonNull
    public final TextView btnItem2;

    @NonNull
    public final TextView btnItem3;

    @NonNull
    public final TextView btnItem4;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final RelativeLayout rlt;

    @NonNull
    public final TextView tvTitle;

    private PopSelectSeasonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnItem1, @NonNull TextView btnItem2, @NonNull TextView btnItem3, @NonNull TextView btnItem4, @NonNull TextView btnRight, @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnItem1 = btnItem1;
        this.btnItem2 = btnItem2;
        this.btnItem3 = btnItem3;
        this.btnItem4 = btnItem4;
        this.btnRight = btnRight;
        this.rlt = rlt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectSeasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_select_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectSeasonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
            // searches each direct child's subtree in child order and returns the first match. The
            // root itself is never matched, and with duplicate ids the view under the earliest
            // child wins.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_item1;
            TextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem1 == null) {
                break missingId;
            }

            id = R.id.btn_item2;
            TextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem2 == null) {
                break missingId;
            }

            id = R.id.btn_item3;
            TextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem3 == null) {
                break missingId;
            }

            id = R.id.btn_item4;
            TextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem4 == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.rlt;
            // The declared type must match the view in the layout. The generic lookup is cast to
            // RelativeLayout at this assignment, so a different widget under rlt throws
            // ClassCastException rather than breaking out.
            RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
            if (rlt == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // bind also requires the root itself to be a LinearLayout. The cast fails with
            // ClassCastException for any other root, after all lookups have passed.
            return new PopSelectSeasonBinding((LinearLayout) rootView, btnCancel, btnItem1,
                    btnItem2, btnItem3, btnItem4, btnRight, rlt, tvTitle);
        }
        // Only reached through a break, so id is the first missing view's id; getResourceName
        // gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
