/*
 * Gives CustomWardrobeManageActivity its cancel, title, add-button and list views by looking each
 * id up in a source view, and nulls those four fields on unbind.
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

public class CustomWardrobeManageActivity_ViewBinding implements Unbinder {
    private CustomWardrobeManageActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must be set beforehand.
     */
    public CustomWardrobeManageActivity_ViewBinding(CustomWardrobeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomWardrobeManageActivity_ViewBinding(CustomWardrobeManageActivity target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
        // The title field is bound to id tv_title; a view that is absent or of another type makes
        // the lookup throw.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomWardrobeManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.title = null;
        target.btn_add = null;
        target.recyView = null;
    }
}
