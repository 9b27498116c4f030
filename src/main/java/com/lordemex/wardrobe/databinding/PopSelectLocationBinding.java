/*
 * Binds the pop_select_location layout, a LinearLayout root holding a title bar and an
 * AutoFlowLayout named aflCotent. bind resolves six child IDs in the order of the fields, uses the
 * root for rlItem, and builds a holder whose seven fields are never null. The inflate overloads
 * only create the tree and pass it on to bind.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;

public final class PopSelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  /**
   * Same instance as rootView, so it is never looked up and can never be the missing view.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout aflCotent, @NonNull TextView btnCancel, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout rlItem, @NonNull RelativeLayout rlt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.rlItem = rlItem;
    this.rlt = rlt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become layout params, while false keeps the
    // root as the returned view for the cast in bind.
    View root = inflater.inflate(R.layout.pop_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so the break path can name the one that failed; with
    // only tv_title absent, the five earlier lookups succeed and the message ends in id/tv_title.
    missingId: {
      id = R.id.afl_cotent;
      // A view under afl_cotent of another class fails this assignment with ClassCastException.
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The root layout doubles as rl_item
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectLocationBinding((LinearLayout) rootView, aflCotent, btnCancel, btnRight,
          btnSetting, rlItem, rlt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
