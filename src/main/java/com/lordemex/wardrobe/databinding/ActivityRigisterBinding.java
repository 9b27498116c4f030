/*
 * Wraps the inflated activity_rigister view tree so callers reach its widgets through typed fields
 * instead of findViewById. Either inflate method builds the tree from the layout and passes it to
 * bind. bind looks up each required child by id and hands them all to the private constructor. A
 * missing view stops bind with an exception, so no half-filled object is ever returned.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

/**
 * Binding for activity_rigister, the email sign-in screen: address and code fields, code button
 * with its countdown, consent tick and tips, login button. The root is a LinearLayout; every field
 * is non-null once bind has built the object.
 */
public final class ActivityRigisterBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private ActivityRigisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView btnSelect, @NonNull TextView btnVerify, @NonNull LinearLayout cancel,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull TextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.btnVerify = btnVerify;
    this.cancel = cancel;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_rigister, parent, false);
    // The inflater is always told not to attach, because attaching through it would return parent
    // rather than the layout's top view; adding by hand keeps root as the top view that bind
    // casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRigisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was not found.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      // Lookups run in this order: with btn_login found but btn_select absent, the break leaves id
      // at R.id.btn_select and no later view is searched.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_select;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; if rootView is not a LinearLayout, the
      // cast throws ClassCastException here.
      return new ActivityRigisterBinding((LinearLayout) rootView, btnLogin, btnSelect, btnVerify,
          cancel, etCode, etEmail, tvTime, tvTips);
    }
    // The package-qualified name, such as com.lordemex.wardrobe:id/btn_select, goes into the
    // message; inflate ends by calling bind, so this exception also leaves inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
