/*
 * Fills CustomChildSortActivity's cancel, title, add-button and list fields from views found by
 * id, and sets them back to null on unbind.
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

public class CustomChildSortActivity_ViewBinding implements Unbinder {
    private CustomChildSortActivity target;

    /**
     * Looks views up in the window's decor view, so the layout must be set before this runs.
     */
    public CustomChildSortActivity_ViewBinding(CustomChildSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomChildSortActivity_ViewBinding(CustomChildSortActivity target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
        // The title field comes from id tv_title; each lookup throws if the view is missing or of
        // another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomChildSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.title = null;
        target.btn_add = null;
        target.recyView = null;
    }
}
