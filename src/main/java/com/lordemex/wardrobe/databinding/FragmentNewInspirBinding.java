/*
 * Gives typed access to the views of the fragment_new_inspir layout under a LinearLayout root.
 * inflate inflates the layout and defers to bind, which checks eight child views by id in a fixed
 * order. Only if all are present does it call the private constructor. A missing view stops the
 * checks at once and raises a NullPointerException carrying that view's resource name.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;

public final class FragmentNewInspirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvWardrobe;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private FragmentNewInspirBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnSingle, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlView,
      @NonNull TextView tvWardrobe, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCustom = btnCustom;
    this.btnSingle = btnSingle;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.tvWardrobe = tvWardrobe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewInspirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInspirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the root is added at most
    // once; attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_inspir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInspirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_add, btn_custom and btn_single are found but icon is not, id holds R.id.icon
    // at the break. recyclerview, rl_view, tv_wardrobe and viewPager are never looked up.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.icon;
      // The variable's type drives the lookup's result type, so a view with this id of another
      // class fails here with a ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_wardrobe;
      TextView tvWardrobe = ViewBindings.findChildViewById(rootView, id);
      if (tvWardrobe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass; a root of another class
      // throws ClassCastException here.
      return new FragmentNewInspirBinding((LinearLayout) rootView, btnAdd, btnCustom, btnSingle,
          icon, recyclerview, rlView, tvWardrobe, viewPager);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // one view, the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
