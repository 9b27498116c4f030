/*
 * Looks up CustomColorManageActivity's cancel, title, add-button and list views by id and stores
 * them in its fields; unbind nulls the same four fields.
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

public class CustomColorManageActivity_ViewBinding implements Unbinder {
    private CustomColorManageActivity target;

    /**
     * Searches the whole window via its decor view, which needs the content view already in place.
     */
    public CustomColorManageActivity_ViewBinding(CustomColorManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomColorManageActivity_ViewBinding(CustomColorManageActivity target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
        // The title field is bound to id tv_title; a missing view or wrong type throws rather than
        // leaving null.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomColorManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.title = null;
        target.btn_add = null;
        target.recyView = null;
    }
}
