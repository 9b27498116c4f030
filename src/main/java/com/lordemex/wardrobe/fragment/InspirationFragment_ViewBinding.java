/*
 * Binds five view fields of InspirationFragment from a supplied root view and clears them on
 * unbind; a second unbind throws.
 */
package com.lordemex.wardrobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;

public class InspirationFragment_ViewBinding implements Unbinder {
  private InspirationFragment target;

  public InspirationFragment_ViewBinding(InspirationFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view has another class; btn_add must be an
    // ImageView and btn_custom and btn_single LinearLayouts.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspirationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views from this layout after unbind.
    target.recyclerview = null;
    target.rl_view = null;
    target.btn_custom = null;
    target.btn_single = null;
    target.btn_add = null;
  }
}
