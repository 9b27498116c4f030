/*
 * Binds the fragment_me layout, whose LinearLayout root holds ten views: three RelativeLayouts, an
 * ImageView, a LinearLayout, three RecyclerViews and two TextViews. The inflate overloads inflate
 * the tree and pass it to bind. bind looks up every child in declaration order and calls the
 * private constructor only once all ten are found; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot and the public fields all refer to views of that one tree.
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

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Held privately; callers reach the root LinearLayout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final RelativeLayout btnVip;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final LinearLayout llView;

  /**
   * recy1, recy2 and recy3 are three separate RecyclerViews, each found under its own id; bind
   * checks them in that order.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; since bind is its only caller, all ten fields hold views that were found.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnSetting,
      @NonNull RelativeLayout btnVip, @NonNull ImageView ivHeard, @NonNull LinearLayout llView,
      @NonNull RecyclerView recy1, @NonNull RecyclerView recy2, @NonNull RecyclerView recy3,
      @NonNull RelativeLayout rlBtn, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.btnVip = btnVip;
    this.ivHeard = ivHeard;
    this.llView = llView;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.rlBtn = rlBtn;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView; parent, if given, only lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, a LinearLayout. The lookup order runs from btn_setting to
   * tv_name, so if recy2 and tv_desc are both absent, recy2 is reported.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_setting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      RelativeLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // Lookups are typed; a view of another class under this id raises a ClassCastException
      // instead of the missing-view error.
      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recy1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recy2;
      RecyclerView recy2 = ViewBindings.findChildViewById(rootView, id);
      if (recy2 == null) {
        break missingId;
      }

      id = R.id.recy3;
      RecyclerView recy3 = ViewBindings.findChildViewById(rootView, id);
      if (recy3 == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after all ten children are
      // found.
      return new FragmentMeBinding((LinearLayout) rootView, btnSetting, btnVip, ivHeard, llView,
          recy1, recy2, recy3, rlBtn, tvDesc, tvName);
    }
    // Turns the saved id into its resource name, such as one ending in :id/tv_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
