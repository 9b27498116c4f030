/*
 * Wraps the inflated activity_login layout and holds a typed, non-null reference to each of its
 * twelve child views, plus the RelativeLayout root. The inflate overloads turn the layout resource
 * into a View tree and pass it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. It finds every child by id and hands all of them to the private constructor.
 * If any id cannot be found, no object is built and bind throws instead, so every instance that
 * exists has all its fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLogin1;

  @NonNull
  public final LinearLayout btnLogin2;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreatid;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin1,
      @NonNull LinearLayout btnLogin2, @NonNull LinearLayout btnSelect,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogo, @NonNull TextView tvBack, @NonNull TextView tvCreatid,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin1 = btnLogin1;
    this.btnLogin2 = btnLogin2;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvBack = tvBack;
    this.tvCreatid = tvCreatid;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always false
    // here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // id that failed. The return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.btn_login1;
      // The search covers views below rootView, not rootView itself. Lookups run in field order,
      // so if both btn_login2 and tv_tips are absent, only btn_login2 is reported.
      LinearLayout btnLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.btn_login2;
      LinearLayout btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_creatid;
      TextView tvCreatid = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatid == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin1, btnLogin2, btnSelect,
          cancel, imgBack, ivIcon, ivLogo, tvBack, tvCreatid, tvDesc, tvName, tvTips);
    }
    // getResourceName returns the full "package:id/name" form, for example ending in id/btn_login1
    // when that lookup failed. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
