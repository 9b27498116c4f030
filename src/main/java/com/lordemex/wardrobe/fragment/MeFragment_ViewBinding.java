/*
 * Looks up MeFragment's twenty view fields in a supplied root view and clears all of them on
 * unbind. The constructor must find every id, or binding stops with an exception at the first
 * missing or mistyped view and the fields after it stay unset. A second call to unbind throws,
 * because the first one nulls the binder's target.
 */
package com.lordemex.wardrobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * The description strings name the field in the exception message, which is how a missing view
   * is traced back to its field.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Three fields are ImageViews (iv_heard, iv_kg, iv_lock) and two are TextViews (tv_name,
    // tv_desc); all the others are RelativeLayouts, so changing a row's view class in the layout
    // needs the matching class here and in the fragment's field.
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.btn_vip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btn_vip'", RelativeLayout.class);
    target.btn_yichu = Utils.findRequiredViewAsType(source, R.id.btn_yichu, "field 'btn_yichu'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", RelativeLayout.class);
    target.btn_tixing = Utils.findRequiredViewAsType(source, R.id.btn_tixing, "field 'btn_tixing'", RelativeLayout.class);
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", RelativeLayout.class);
    target.btn_fankui = Utils.findRequiredViewAsType(source, R.id.btn_fankui, "field 'btn_fankui'", RelativeLayout.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", RelativeLayout.class);
    target.btn_setting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btn_setting'", RelativeLayout.class);
    target.btn_custom_colloca = Utils.findRequiredViewAsType(source, R.id.btn_custom_colloca, "field 'btn_custom_colloca'", RelativeLayout.class);
    target.btn_select_options = Utils.findRequiredViewAsType(source, R.id.btn_select_options, "field 'btn_select_options'", RelativeLayout.class);
    target.iv_kg = Utils.findRequiredViewAsType(source, R.id.iv_kg, "field 'iv_kg'", ImageView.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.btn_lock = Utils.findRequiredViewAsType(source, R.id.btn_lock, "field 'btn_lock'", RelativeLayout.class);
    target.btn_sjtj = Utils.findRequiredViewAsType(source, R.id.btn_sjtj, "field 'btn_sjtj'", RelativeLayout.class);
    target.btn_zt = Utils.findRequiredViewAsType(source, R.id.btn_zt, "field 'btn_zt'", RelativeLayout.class);
    target.btn_tongbu = Utils.findRequiredViewAsType(source, R.id.btn_tongbu, "field 'btn_tongbu'", RelativeLayout.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing order does not matter, but each field bound above needs a matching null here, or
    // the fragment would keep that view after unbind.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.btn_vip = null;
    target.btn_yichu = null;
    target.btn_custom = null;
    target.btn_tixing = null;
    target.btn_help = null;
    target.btn_fankui = null;
    target.btn_share = null;
    target.btn_setting = null;
    target.btn_custom_colloca = null;
    target.btn_select_options = null;
    target.iv_kg = null;
    target.iv_lock = null;
    target.btn_lock = null;
    target.btn_sjtj = null;
    target.btn_zt = null;
    target.btn_tongbu = null;
    target.rl_btn = null;
  }
}
