/*
 * Binds the pop_select_sort layout: a LinearLayout root with a TextView, a LinearLayout, a
 * RecyclerView, a RelativeLayout and a title TextView found by id. Callers get an instance from
 * inflate, which builds the tree and delegates to bind, or from bind on an existing root. Either
 * way all five views are checked before the private constructor runs.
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

public final class PopSelectSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlt;

    @NonNull
    public final TextView tvTitle;

    private PopSelectSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
            @NonNull LinearLayout btnSetting, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSetting = btnSetting;
        this.recyclerview = recyclerview;
        this.rlt = rlt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new root has no parent-derived layout params and
        // the attach branch is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_select_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectSortBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order btn_add, btn_setting, recyclerview, rlt, tv_title. Only the
        // first missing one is reported, so fixing it may reveal the next on the following call.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // bind sets no adapter or layout manager on the RecyclerView; it only stores the
            // reference.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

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

            return new PopSelectSortBinding((LinearLayout) rootView, btnAdd, btnSetting,
                    recyclerview, rlt, tvTitle);
        }
        // getResourceName maps the stored id to a name such as <package>:id/recyclerview when that
        // lookup was the one that failed, and the message appends it after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
