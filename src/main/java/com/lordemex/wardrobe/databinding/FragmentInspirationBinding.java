/*
 * Binds the fragment_inspiration layout: seven views under a LinearLayout root, including an add
 * ImageView, two LinearLayouts, an icon, a RecyclerView, a RelativeLayout and a TextView. Several
 * ids repeat those of other layouts, but bind searches only the tree it is given, so each binding
 * resolves them inside its own layout. The inflate overloads build that tree and pass it to bind.
 * bind either fills the private constructor or throws a NullPointerException with the first
 * missing id's name.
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

public final class FragmentInspirationBinding implements ViewBinding {
  /**
   * Root LinearLayout; getRoot returns it unchanged.
   */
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

  /**
   * Only bind calls this, so none of the seven fields is ever null.
   */
  private FragmentInspirationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnSingle, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlView,
      @NonNull TextView tvWardrobe) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCustom = btnCustom;
    this.btnSingle = btnSingle;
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
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only informs the root's layout params, and addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Children are checked from btn_add to
   * tv_wardrobe, and the first missing one stops the search.
   */
  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Typed as RecyclerView; a different view class under this id fails with a
      // ClassCastException rather than the missing-view error.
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

      // Casting the root happens only after the seven children are confirmed.
      return new FragmentInspirationBinding((LinearLayout) rootView, btnAdd, btnCustom, btnSingle,
          icon, recyclerview, rlView, tvWardrobe);
    }
    // Produces a readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
