/*
 * Binds the cancel container, title text and a ListView of an AllCalendarActivity by resource id,
 * and sets them to null on unbind.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class AllCalendarActivity_ViewBinding implements Unbinder {
  private AllCalendarActivity target;

  public AllCalendarActivity_ViewBinding(AllCalendarActivity target) {
    // Using the decor view as the root requires the layout to be set before this runs, or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AllCalendarActivity_ViewBinding(AllCalendarActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // list_item must be a ListView or a subclass in the layout; any other class makes the lookup
    // throw.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", ListView.class);
  }

  @Override
  public void unbind() {
    AllCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.list_item = null;
  }
}
