/*
 * Binds the imageitem layout, whose root is a RelativeLayout holding a LinearLayout, a
 * RoundImageView and an ImageView found by id. inflate inflates the layout and passes the root to
 * bind. bind checks btn_select, icon and iv_select in order and stops at the first missing one
 * with a NullPointerException. The root itself is also exposed as rlItem.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.RoundImageView;

public final class ImageitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ImageitemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSelect,
      @NonNull RoundImageView icon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as the root is added by the addView below.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_select exists but icon does not, id is R.id.icon at the break and iv_select
    // is not checked.
    missingId: {
      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rl_item is the root itself, so it is taken by casting rather than looked up; the lookup
      // only searches below the root and would not find it.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // Both root arguments are the same cast view, so getRoot and rlItem return one object.
      return new ImageitemBinding((RelativeLayout) rootView, btnSelect, icon, ivSelect, rlItem);
    }
    // Only the three looked-up views can be reported here, since rlItem needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
