/*
 * Fills CollocationFragment's eight view fields from a root view and clears them on unbind. There
 * is only the constructor that takes the root view from the caller; every lookup is required, so
 * the fragment's layout must contain all eight ids.
 */
package com.lordemex.wardrobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class CollocationFragment_ViewBinding implements Unbinder {
  private CollocationFragment target;

  public CollocationFragment_ViewBinding(CollocationFragment target, View source) {
    this.target = target;

    // Each field is looked up on its own, but the stated classes must match the layout: btn_add is
    // an ImageView while the other btn_ fields are LinearLayouts, and a mismatch throws at bind
    // time.
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.tv_wardrobe = Utils.findRequiredViewAsType(source, R.id.tv_wardrobe, "field 'tv_wardrobe'", TextView.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // After the first call target is null, so calling unbind again throws IllegalStateException
    // rather than doing nothing.
    CollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_view = null;
    target.btn_custom = null;
    target.btn_single = null;
    target.btn_search = null;
    target.btn_add = null;
    target.tv_wardrobe = null;
    target.btn_type = null;
    target.recyclerview = null;
  }
}
