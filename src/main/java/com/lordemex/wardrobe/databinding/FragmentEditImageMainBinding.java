/*
 * Binds the main image-editing layout: a RelativeLayout root and eight LinearLayout children. Both
 * inflate overloads build the view tree and route it into bind. bind resolves each of the eight
 * children by id in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws with the resource name of the first missing id. A binding that is returned therefore
 * always has every field set and non-null.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

/**
 * All eight children share the type LinearLayout, so each lookup's result needs no further cast
 * beyond that type.
 */
public final class FragmentEditImageMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAi;

  @NonNull
  public final LinearLayout btnCrop;

  @NonNull
  public final LinearLayout btnEraser;

  @NonNull
  public final LinearLayout btnPaint;

  @NonNull
  public final LinearLayout btnPalette;

  @NonNull
  public final LinearLayout btnRotate;

  @NonNull
  public final LinearLayout btnStickers;

  @NonNull
  public final LinearLayout btnText;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentEditImageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAi, @NonNull LinearLayout btnCrop, @NonNull LinearLayout btnEraser,
      @NonNull LinearLayout btnPaint, @NonNull LinearLayout btnPalette,
      @NonNull LinearLayout btnRotate, @NonNull LinearLayout btnStickers,
      @NonNull LinearLayout btnText) {
    this.rootView = rootView;
    this.btnAi = btnAi;
    this.btnCrop = btnCrop;
    this.btnEraser = btnEraser;
    this.btnPaint = btnPaint;
    this.btnPalette = btnPalette;
    this.btnRotate = btnRotate;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given to attach to or to derive LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams without attaching; the addView below attaches only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_image_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order. If btn_ai and btn_text are both missing, only btn_ai is
      // reported, because the block is left at its first failure.
      id = R.id.btn_ai;
      LinearLayout btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      LinearLayout btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      LinearLayout btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      LinearLayout btnPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnPaint == null) {
        break missingId;
      }

      id = R.id.btn_palette;
      LinearLayout btnPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnPalette == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      LinearLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      LinearLayout btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      // This is the final check. Reaching the constructor call means all eight buttons were found.
      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // Same-typed arguments must follow the constructor's parameter order; swapping two would
      // compile but bind the wrong views. The cast requires a RelativeLayout root.
      return new FragmentEditImageMainBinding((RelativeLayout) rootView, btnAi, btnCrop, btnEraser,
          btnPaint, btnPalette, btnRotate, btnStickers, btnText);
    }
    // id still holds the failed lookup, so a missing btn_rotate yields a message ending in
    // id/btn_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
