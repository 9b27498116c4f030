/*
 * Assigns CourseActivity's ten view fields, the title bar, four item buttons and four
 * LinearLayouts, from views found by id in a source view, and nulls them on unbind.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  /**
   * Takes the window's decor view as source, so it works only once the activity's layout has been
   * set.
   */
  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field title is filled from the view with id tv_title; field and id names differ here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", TextView.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", TextView.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", TextView.class);
    target.btn_item4 = Utils.findRequiredViewAsType(source, R.id.btn_item4, "field 'btn_item4'", TextView.class);
    target.ll_hw = Utils.findRequiredViewAsType(source, R.id.ll_hw, "field 'll_hw'", LinearLayout.class);
    target.ll_xm = Utils.findRequiredViewAsType(source, R.id.ll_xm, "field 'll_xm'", LinearLayout.class);
    target.ll_op = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'll_op'", LinearLayout.class);
    target.ll_qt = Utils.findRequiredViewAsType(source, R.id.ll_qt, "field 'll_qt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_item1 = null;
    target.btn_item2 = null;
    target.btn_item3 = null;
    target.btn_item4 = null;
    target.ll_hw = null;
    target.ll_xm = null;
    target.ll_op = null;
    target.ll_qt = null;
  }
}
