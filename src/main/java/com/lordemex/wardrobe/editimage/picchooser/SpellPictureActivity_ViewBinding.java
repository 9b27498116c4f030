/*
 * Binds SpellPictureActivity's eight view fields from a layout and later clears them. All lookups
 * happen once in the constructor; unbind drops the binder's reference to the activity first and
 * then nulls every field, so the views are no longer reachable through the activity.
 */
package com.lordemex.wardrobe.editimage.picchooser;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class SpellPictureActivity_ViewBinding implements Unbinder {
  private SpellPictureActivity target;

  public SpellPictureActivity_ViewBinding(SpellPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the stated class;
   * note that the title field comes from the id tv_title, not from an id named title.
   */
  public SpellPictureActivity_ViewBinding(SpellPictureActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_photo = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btn_photo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_yulan = Utils.findRequiredViewAsType(source, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are, so a second unbind sees
    // null and throws.
    SpellPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_photo = null;
    target.title = null;
    target.grid_view = null;
    target.rl_bottom = null;
    target.tv_num = null;
    target.tv_ok = null;
    target.tv_yulan = null;
  }
}
