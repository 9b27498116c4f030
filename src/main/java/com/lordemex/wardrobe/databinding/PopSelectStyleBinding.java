/*
 * Binds the pop_select_style layout: a LinearLayout root with two TextViews and three MyGridView
 * instances, each found by its own id. inflate builds the tree and passes it to bind, which checks
 * all five views in order and either returns a populated instance or throws naming the first
 * absent one.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyGridView;

public final class PopSelectStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * gridView1 to gridView3 share one type but come from the distinct ids grid_view1, grid_view2
     * and grid_view3, so the number in each field name follows its id.
     */
    @NonNull
    public final MyGridView gridView1;

    @NonNull
    public final MyGridView gridView2;

    @NonNull
    public final MyGridView gridView3;

    private PopSelectStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull MyGridView gridView1,
            @NonNull MyGridView gridView2, @NonNull MyGridView gridView3) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.gridView1 = gridView1;
        this.gridView2 = gridView2;
        this.gridView3 = gridView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the inflated root even though
        // inflation never attaches it. Attaching happens only through addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.pop_select_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectStyleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.grid_view1;
            MyGridView gridView1 = ViewBindings.findChildViewById(rootView, id);
            if (gridView1 == null) {
                break missingId;
            }

            // Example: if grid_view1 is found but grid_view2 is not, id is R.id.grid_view2 when
            // the block breaks. grid_view3 is then never looked up, and the message names
            // grid_view2.
            id = R.id.grid_view2;
            MyGridView gridView2 = ViewBindings.findChildViewById(rootView, id);
            if (gridView2 == null) {
                break missingId;
            }

            id = R.id.grid_view3;
            MyGridView gridView3 = ViewBindings.findChildViewById(rootView, id);
            if (gridView3 == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a LinearLayout or this
            // cast throws.
            return new PopSelectStyleBinding((LinearLayout) rootView, btnLeft, btnRight, gridView1,
                    gridView2, gridView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
