/*
 * Binds the activity_login_setting layout, whose root is a ConstraintLayout, to six typed fields
 * found by id. Callers either inflate through this class or pass an existing tree to bind. Both
 * paths end in bind, which fills all six fields or throws if one is absent.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ActivityLoginSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeGesture;

  @NonNull
  public final ConstraintLayout fingerprintCL;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final AppCompatTextView fingerprintTV;

  @NonNull
  public final ImageView gestureImg;

  @NonNull
  public final ConstraintLayout gestureLockCL;

  /**
   * Only reachable from bind, so each argument has already been checked for null.
   */
  private ActivityLoginSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeGesture, @NonNull ConstraintLayout fingerprintCL,
      @NonNull ImageView fingerprintImg, @NonNull AppCompatTextView fingerprintTV,
      @NonNull ImageView gestureImg, @NonNull ConstraintLayout gestureLockCL) {
    this.rootView = rootView;
    this.changeGesture = changeGesture;
    this.fingerprintCL = fingerprintCL;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintTV = fingerprintTV;
    this.gestureImg = gestureImg;
    this.gestureLockCL = gestureLockCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the view is added exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A missing view breaks out of this block with its id left in id. Passing the last check
    // reaches the return.
    missingId: {
      id = R.id.changeGesture;
      // The generic lookup does not check the view's class. An id placed on a view of another type
      // fails with ClassCastException at this assignment.
      AppCompatTextView changeGesture = ViewBindings.findChildViewById(rootView, id);
      if (changeGesture == null) {
        break missingId;
      }

      id = R.id.fingerprintCL;
      ConstraintLayout fingerprintCL = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCL == null) {
        break missingId;
      }

      id = R.id.fingerprintImg;
      ImageView fingerprintImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImg == null) {
        break missingId;
      }

      id = R.id.fingerprintTV;
      AppCompatTextView fingerprintTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTV == null) {
        break missingId;
      }

      id = R.id.gestureImg;
      ImageView gestureImg = ViewBindings.findChildViewById(rootView, id);
      if (gestureImg == null) {
        break missingId;
      }

      id = R.id.gestureLockCL;
      ConstraintLayout gestureLockCL = ViewBindings.findChildViewById(rootView, id);
      if (gestureLockCL == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ActivityLoginSettingBinding((ConstraintLayout) rootView, changeGesture,
          fingerprintCL, fingerprintImg, fingerprintTV, gestureImg, gestureLockCL);
    }
    // Turns the numeric id into its resource name, so the exception says, for example, which of
    // fingerprintCL or gestureLockCL is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
