/*
 * Binds the fragment_home layout, whose LinearLayout root holds nine views: an add ImageView, four
 * LinearLayouts, an icon, a RecyclerView, a RelativeLayout and a TextView. The inflate overloads
 * create the tree and delegate to bind. bind finds each child by id, in declaration order, and
 * either returns a fully populated instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Because instances come only from
 * bind, callers can use every field without null checks.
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

import com.lordemex.wardrobe.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot is the only way out of the class to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, whereas the other btn fields are LinearLayouts; the declared type must match the
   * layout, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvWardrobe;

  /**
   * Every argument here is one bind has already verified as present.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout btnSingle, @NonNull LinearLayout btnType, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlView,
      @NonNull TextView tvWardrobe) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCustom = btnCustom;
    this.btnSearch = btnSearch;
    this.btnSingle = btnSingle;
    this.btnType = btnType;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.tvWardrobe = tvWardrobe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still shapes the root's layout
    // params, and attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent combined with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, which must be a LinearLayout. Ids are tried from btn_add to
   * tv_wardrobe; for example, with both icon and tv_wardrobe missing, icon is the one reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btn_type;
      LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.icon;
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

      // The root cast runs last, after all nine lookups succeed.
      return new FragmentHomeBinding((LinearLayout) rootView, btnAdd, btnCustom, btnSearch,
          btnSingle, btnType, icon, recyclerview, rlView, tvWardrobe);
    }
    // Looks up the resource name of the id saved by the break, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
