/*
 * Connects CollocationSortActivity's nine view fields to the views with the matching ids inside a
 * source view, and clears those fields again on unbind. Binding must come after the activity's
 * layout is set, or the required lookups fail.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class CollocationSortActivity_ViewBinding implements Unbinder {
    private CollocationSortActivity target;

    /**
     * Uses the window's decor view as source, so the content view must already be set.
     */
    public CollocationSortActivity_ViewBinding(CollocationSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type throws instead of leaving
     * the field null.
     */
    public CollocationSortActivity_ViewBinding(CollocationSortActivity target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", LinearLayout.class);
        target.btn_all_select = Utils.findRequiredViewAsType(source, R.id.btn_all_select, "field 'btn_all_select'", LinearLayout.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", LinearLayout.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollocationSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.tv_right = null;
        target.btn_delete = null;
        target.btn_all_select = null;
        target.rlItem = null;
        target.tv_select = null;
        target.btn_add = null;
        target.tv_title = null;
        target.recyclerview = null;
    }
}
