/*
 * Binds to HomeFragment the same eight fields as the collocation binder, with the same ids and
 * view classes, and releases them on unbind. The caller supplies the root view; every lookup is
 * required, so a missing id stops binding with an exception.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // recyclerview is checked as a plain RecyclerView, so a subclass of it in the layout also
    // passes the type check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", LinearLayout.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.tv_wardrobe = Utils.findRequiredViewAsType(source, R.id.tv_wardrobe, "field 'tv_wardrobe'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the binder's target before the view fields makes a repeated unbind fail at once
    // instead of reaching the fields again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_view = null;
    target.btn_custom = null;
    target.btn_single = null;
    target.btn_type = null;
    target.btn_search = null;
    target.btn_add = null;
    target.tv_wardrobe = null;
  }
}
