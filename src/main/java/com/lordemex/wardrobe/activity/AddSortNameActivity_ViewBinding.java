/*
 * Binds four views of an AddSortNameActivity into its fields by resource id and sets them to null
 * in unbind, which may be called only once.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class AddSortNameActivity_ViewBinding implements Unbinder {
  private AddSortNameActivity target;

  public AddSortNameActivity_ViewBinding(AddSortNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong class throws IllegalStateException here,
   * naming the field from the description string.
   */
  public AddSortNameActivity_ViewBinding(AddSortNameActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSortNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call reach the throw above.
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.ed_name = null;
    target.tv_right = null;
  }
}
