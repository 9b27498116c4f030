/*
 * Holds typed references to the RelativeLayout root and twelve required child views of the
 * dialog_pay_vip layout, so callers reach them without their own lookups. Both inflate overloads
 * end in bind. bind finds every child by id, stops with an exception at the first one absent, and
 * only then calls the private constructor, so any instance has all twelve fields set. The binding
 * keeps no state beyond these final references; the views themselves belong to the hierarchy they
 * were inflated into.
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

public final class DialogPayVipBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlAliType;

  @NonNull
  public final RelativeLayout rlWxType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after its lookup returned non-null.
   */
  private DialogPayVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnRight, @NonNull LinearLayout btnWechat, @NonNull LinearLayout close,
      @NonNull ImageView icAli, @NonNull ImageView icWx, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlAliType,
      @NonNull RelativeLayout rlWxType, @NonNull TextView tv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnRight = btnRight;
    this.btnWechat = btnWechat;
    this.close = close;
    this.icAli = icAli;
    this.icWx = icWx;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.rlAliType = rlAliType;
    this.rlWxType = rlWxType;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout params declared on the XML root, and
    // the returned view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with attachToRoot set LayoutInflater
    // returns the parent rather than the inflated view, and bind must receive the layout's own
    // root; the parent still supplies layout params, and attaching happens on the next line
    // through addView.
    View root = inflater.inflate(R.layout.dialog_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each found child lives in a local scoped to this block. A null lookup jumps past the return
    // to the error path with id still holding the id that failed: if ic_wx is absent, control
    // leaves at that check, and iv_alipay and every later id are never looked up.
    missingId: {
      id = R.id.btn_alipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_ali;
      ImageView icAli = ViewBindings.findChildViewById(rootView, id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.ic_wx;
      ImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali_type;
      RelativeLayout rlAliType = ViewBindings.findChildViewById(rootView, id);
      if (rlAliType == null) {
        break missingId;
      }

      id = R.id.rl_wx_type;
      RelativeLayout rlWxType = ViewBindings.findChildViewById(rootView, id);
      if (rlWxType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind has a root of another
      // type; the lookups above never check the root's own class.
      return new DialogPayVipBinding((RelativeLayout) rootView, btnAlipay, btnRight, btnWechat,
          close, icAli, icWx, ivAlipay, ivWechat, rlAliType, rlWxType, tv1, tvContent);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
