/*
 * Binds CustomSortActivity's cancel, title, add-button and list fields to views found by id, and
 * clears those four fields again on unbind.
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

public class CustomSortActivity_ViewBinding implements Unbinder {
    private CustomSortActivity target;

    /**
     * The decor view serves as source, so this needs the activity's layout to be set first.
     */
    public CustomSortActivity_ViewBinding(CustomSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomSortActivity_ViewBinding(CustomSortActivity target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
        // Field title maps to id tv_title; every lookup here is required and throws on a missing
        // view.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.title = null;
        target.btn_add = null;
        target.recyView = null;
    }
}
