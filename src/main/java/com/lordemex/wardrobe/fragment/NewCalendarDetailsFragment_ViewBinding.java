/*
 * Binds NewCalendarDetailsFragment's five view fields from a supplied root view and nulls them on
 * unbind, which may run only once.
 */
package com.lordemex.wardrobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyGridView;

public class NewCalendarDetailsFragment_ViewBinding implements Unbinder {
  private NewCalendarDetailsFragment target;

  public NewCalendarDetailsFragment_ViewBinding(NewCalendarDetailsFragment target, View source) {
    this.target = target;

    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // grid_view and grid_date are checked against MyGridView, so the layout must use that class,
    // or a subclass of it, for both ids; a plain GridView there would throw.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.grid_date = Utils.findRequiredViewAsType(source, R.id.grid_date, "field 'grid_date'", MyGridView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing after the binder has forgotten it.
    NewCalendarDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_add = null;
    target.tv_date = null;
    target.tv_edit = null;
    target.grid_view = null;
    target.grid_date = null;
  }
}
