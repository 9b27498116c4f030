/*
 * Binds the cutout editing layout: a RelativeLayout root with nine children, namely three
 * LinearLayouts, three RelativeLayouts and three ImageViews. inflate builds the view tree and
 * hands it to bind. bind looks up every child by id in a fixed order and constructs the binding
 * only once all nine are found. On the first missing child it stops and throws an exception naming
 * that id, so later ids go unchecked.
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

/**
 * Exposes views as public final fields: callers read them directly but cannot replace them after
 * bind.
 */
public final class FragmentEditImageCutoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final RelativeLayout drawBtn;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final RelativeLayout eraserBtn;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final RelativeLayout previewBtn;

  /**
   * Private; only bind calls it, after every lookup succeeded, so none of the nine parameters is
   * ever null here.
   */
  private FragmentEditImageCutoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull RelativeLayout drawBtn, @NonNull LinearLayout editBottomLayout,
      @NonNull RelativeLayout eraserBtn, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull RelativeLayout previewBtn) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.drawBtn = drawBtn;
    this.editBottomLayout = editBottomLayout;
    this.eraserBtn = eraserBtn;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.previewBtn = previewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so no container-specific LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams, but attach is false; the separate addView below
    // attaches only when asked. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_edit_image_cutout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageCutoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_to_main;
      LinearLayout backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.draw_btn;
      RelativeLayout drawBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBtn == null) {
        break missingId;
      }

      id = R.id.edit_bottom_layout;
      LinearLayout editBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      RelativeLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      // The iv_icon lookups run in order 1, 2, 3. If only iv_icon3 is missing, the seven lookups
      // before it succeed and the exception names iv_icon3.
      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      RelativeLayout previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two views of the
      // same type, such as drawBtn and eraserBtn, would still compile but bind the wrong widgets.
      return new FragmentEditImageCutoutBinding((RelativeLayout) rootView, backToMain, btnSure,
          drawBtn, editBottomLayout, eraserBtn, ivIcon1, ivIcon2, ivIcon3, previewBtn);
    }
    // id holds whichever lookup broke out, and getResourceName maps it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
