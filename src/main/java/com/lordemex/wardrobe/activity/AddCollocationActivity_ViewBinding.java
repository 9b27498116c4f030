/*
 * Binds eighteen views of an AddCollocationActivity. The two-argument constructor finds each
 * resource id under a given root view, checks the view's class, and writes it into the activity's
 * package-visible field. unbind later sets every one of those fields to null. The one-argument
 * constructor just passes the activity's decor view as that root. The stored target reference is
 * the shared state: it is set once at construction and cleared by unbind, which is what makes a
 * second unbind call fail.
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

public class AddCollocationActivity_ViewBinding implements Unbinder {
  private AddCollocationActivity target;

  public AddCollocationActivity_ViewBinding(AddCollocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the field description string, if the id has
   * no view under source or the view is of another class. A bad id therefore stops construction at
   * that line, and the fields assigned before it stay assigned.
   */
  public AddCollocationActivity_ViewBinding(AddCollocationActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field is named title while the id is tv_title, so renaming either side needs the
    // matching change here and in unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_ch = Utils.findRequiredViewAsType(source, R.id.btn_ch, "field 'btn_ch'", RelativeLayout.class);
    target.btn_season = Utils.findRequiredViewAsType(source, R.id.btn_season, "field 'btn_season'", RelativeLayout.class);
    target.btn_mark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btn_mark'", RelativeLayout.class);
    target.btn_num = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btn_num'", RelativeLayout.class);
    target.btn_day = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btn_day'", LinearLayout.class);
    target.btn_trynum = Utils.findRequiredViewAsType(source, R.id.btn_trynum, "field 'btn_trynum'", RelativeLayout.class);
    target.afl_cotent = Utils.findRequiredViewAsType(source, R.id.afl_cotent, "field 'afl_cotent'", AutoFlowLayout.class);
    target.tv_ch = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tv_ch'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_trynum = Utils.findRequiredViewAsType(source, R.id.tv_trynum, "field 'tv_trynum'", TextView.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCollocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call throws at the null check
    // above instead of clearing the fields again.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.iv_icon = null;
    target.btn_ch = null;
    target.btn_season = null;
    target.btn_mark = null;
    target.btn_num = null;
    target.btn_day = null;
    target.btn_trynum = null;
    target.afl_cotent = null;
    target.tv_ch = null;
    target.tv_season = null;
    target.tv_mark = null;
    target.tv_num = null;
    target.tv_trynum = null;
    target.ed_remarks = null;
    target.recyView = null;
  }
}
