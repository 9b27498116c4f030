/*
 * Binds five views of an AddColorActivity by resource id into the activity's fields and sets them
 * to null on unbind. One of them is a PaintModeView from the app's image-editing package. The
 * lookups run in the constructor, so the layout must contain every id with the expected class.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;

public class AddColorActivity_ViewBinding implements Unbinder {
  private AddColorActivity target;

  public AddColorActivity_ViewBinding(AddColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddColorActivity_ViewBinding(AddColorActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    // The requested class is PaintModeView, so the view under paint_thumb must be that class or a
    // subclass. A plain View there makes the lookup throw.
    target.paint_thumb = Utils.findRequiredViewAsType(source, R.id.paint_thumb, "field 'paint_thumb'", PaintModeView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    AddColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.ed_name = null;
    target.paint_thumb = null;
    target.tv_right = null;
  }
}
