/*
 * Binds sixteen views of an AddInspireActivity by resource id into the activity's fields and sets
 * them to null again in unbind. Construction finds every id under the root view immediately, so
 * the activity's layout must already be in place. After unbind the binding holds no activity and
 * cannot be reused.
 */
package com.lordemex.wardrobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class AddInspireActivity_ViewBinding implements Unbinder {
  private AddInspireActivity target;

  public AddInspireActivity_ViewBinding(AddInspireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not change the result. A failing id stops the constructor at that
   * line with an IllegalStateException naming the field, so the fields after it stay unassigned.
   */
  public AddInspireActivity_ViewBinding(AddInspireActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_ch = Utils.findRequiredViewAsType(source, R.id.btn_ch, "field 'btn_ch'", RelativeLayout.class);
    target.btn_season = Utils.findRequiredViewAsType(source, R.id.btn_season, "field 'btn_season'", RelativeLayout.class);
    target.btn_mark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btn_mark'", RelativeLayout.class);
    target.btn_num = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btn_num'", RelativeLayout.class);
    target.tv_ch = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tv_ch'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    // The field ll_layout is filled from the id ll_layoutt. Because the two names differ,
    // searching by the field name will not find the id.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layoutt, "field 'll_layout'", LinearLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddInspireActivity target = this.target;
    // unbind works only once: the target reference is the only state, and once it is null any
    // further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.iv_icon = null;
    target.btn_ch = null;
    target.btn_season = null;
    target.btn_mark = null;
    target.btn_num = null;
    target.tv_ch = null;
    target.tv_season = null;
    target.tv_mark = null;
    target.tv_num = null;
    target.ed_remarks = null;
    target.recyView = null;
    // Every field assigned in the constructor is set to null here, so the activity's bound fields
    // no longer point at the views. A newly bound field needs a matching line in both places.
    target.ll_layout = null;
    target.ll_view = null;
  }
}
