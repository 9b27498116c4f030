/*
 * Binds thirty-five views of an AddSingleActivity by resource id into the activity's fields. Most
 * of them are RelativeLayout or TextView instances, alongside EditTexts, ImageViews, a
 * PaintModeView, an AutoFlowLayout and a RecyclerView. The two-argument constructor does every
 * lookup at once under the given root, and the one-argument form uses the activity's decor view as
 * that root. unbind sets the same thirty-five fields to null in the same order and clears the
 * stored target, so a second call throws.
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

import com.example.library.AutoFlowLayout;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;

public class AddSingleActivity_ViewBinding implements Unbinder {
  private AddSingleActivity target;

  public AddSingleActivity_ViewBinding(AddSingleActivity target) {
    // Using the decor view means ids are searched across the whole window, so this form only works
    // once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call throws IllegalStateException, with the quoted field description in its message, when
   * the id is absent under source or the view is not of the requested class. Construction stops at
   * the first such id.
   */
  public AddSingleActivity_ViewBinding(AddSingleActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // paintModeView comes from the paint_thumb id, the same id AddColorActivity binds. The layouts
    // share that id, but the two activities use different field names for it.
    target.paintModeView = Utils.findRequiredViewAsType(source, R.id.paint_thumb, "field 'paintModeView'", PaintModeView.class);
    target.btn_sort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btn_sort'", RelativeLayout.class);
    target.btn_color = Utils.findRequiredViewAsType(source, R.id.btn_color, "field 'btn_color'", RelativeLayout.class);
    target.btn_season = Utils.findRequiredViewAsType(source, R.id.btn_season, "field 'btn_season'", RelativeLayout.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.btn_time = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btn_time'", RelativeLayout.class);
    target.btn_brand = Utils.findRequiredViewAsType(source, R.id.btn_brand, "field 'btn_brand'", RelativeLayout.class);
    // ed_location is typed as TextView, so the view under this id can be any TextView, including
    // an EditText, since EditText extends TextView.
    target.ed_location = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'ed_location'", TextView.class);
    target.btn_material = Utils.findRequiredViewAsType(source, R.id.btn_material, "field 'btn_material'", RelativeLayout.class);
    target.btn_size = Utils.findRequiredViewAsType(source, R.id.btn_size, "field 'btn_size'", RelativeLayout.class);
    target.btn_mark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btn_mark'", RelativeLayout.class);
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btn_location'", RelativeLayout.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_trynum = Utils.findRequiredViewAsType(source, R.id.tv_trynum, "field 'tv_trynum'", TextView.class);
    // The id is ll_layoutt while the field is ll_layout, the same pairing as in the
    // AddInspireActivity binding.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layoutt, "field 'll_layout'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
    // btn_edit is bound as an ImageView, unlike the other btn_ fields here, which are
    // RelativeLayout or LinearLayout.
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    target.btn_num = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btn_num'", RelativeLayout.class);
    target.btn_day = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btn_day'", LinearLayout.class);
    // afl_cotent is typed as the AutoFlowLayout from the com.example.library package, so a view of
    // any other class at this id fails the lookup.
    target.afl_cotent = Utils.findRequiredViewAsType(source, R.id.afl_cotent, "field 'afl_cotent'", AutoFlowLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.btn_trynum = Utils.findRequiredViewAsType(source, R.id.btn_trynum, "field 'btn_trynum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the stored target to null first makes unbind single-use: a repeat call finds null
    // and throws.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.iv_icon = null;
    target.paintModeView = null;
    target.btn_sort = null;
    target.btn_color = null;
    target.btn_season = null;
    target.ed_money = null;
    target.btn_time = null;
    target.btn_brand = null;
    target.ed_location = null;
    target.btn_material = null;
    target.btn_size = null;
    target.btn_mark = null;
    target.btn_location = null;
    target.ed_remarks = null;
    target.tv_sort = null;
    target.tv_season = null;
    target.tv_brand = null;
    target.tv_time = null;
    target.tv_material = null;
    target.tv_size = null;
    target.tv_mark = null;
    target.tv_color = null;
    target.tv_num = null;
    target.tv_trynum = null;
    target.ll_layout = null;
    target.ll_img = null;
    target.btn_edit = null;
    target.btn_num = null;
    target.btn_day = null;
    target.afl_cotent = null;
    target.recyView = null;
    // This list matches the constructor one to one. A field added there without a line here stays
    // referenced after unbind.
    target.btn_trynum = null;
  }
}
