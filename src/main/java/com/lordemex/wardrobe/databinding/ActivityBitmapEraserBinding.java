/*
 * Holds typed, non-null references to the nine child views of the activity_bitmap_eraser layout,
 * whose root is a RelativeLayout. inflate builds the layout and hands its root to bind, and bind
 * finds each child by id in a fixed order before calling the private constructor. Two of the
 * children use the app's own BrushImageView and TouchImageView classes, so the layout's XML must
 * declare those exact classes for the lookups to succeed.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.imageeraser.views.BrushImageView;
import com.lordemex.wardrobe.imageeraser.views.TouchImageView;

public final class ActivityBitmapEraserBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Declared as the app's BrushImageView rather than a plain ImageView, so callers can reach its
   * own methods with no cast.
   */
  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final LinearLayout editBottomLayout;

  /**
   * The save and undo controls are FrameLayouts rather than buttons; click handling is up to the
   * caller.
   */
  @NonNull
  public final FrameLayout ivSave;

  @NonNull
  public final FrameLayout ivUndo;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final LinearLayout widthcontainer;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null.
   */
  private ActivityBitmapEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull BrushImageView brushContainingView,
      @NonNull TouchImageView drawingImageView, @NonNull LinearLayout editBottomLayout,
      @NonNull FrameLayout ivSave, @NonNull FrameLayout ivUndo,
      @NonNull RelativeLayout rlImageViewContainer, @NonNull SeekBar sbWidth,
      @NonNull LinearLayout widthcontainer) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.brushContainingView = brushContainingView;
    this.drawingImageView = drawingImageView;
    this.editBottomLayout = editBottomLayout;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.rlImageViewContainer = rlImageViewContainer;
    this.sbWidth = sbWidth;
    this.widthcontainer = widthcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBitmapEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitmapEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_bitmap_eraser, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitmapEraserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found; if
    // sb_width is missing, the error names sb_width.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.brushContainingView;
      BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.edit_bottom_layout;
      LinearLayout editBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_save;
      FrameLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      FrameLayout ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.rl_image_view_container;
      RelativeLayout rlImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageViewContainer == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.widthcontainer;
      LinearLayout widthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (widthcontainer == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root of any type other than RelativeLayout
      // makes the cast throw ClassCastException.
      return new ActivityBitmapEraserBinding((RelativeLayout) rootView, backImageView,
          brushContainingView, drawingImageView, editBottomLayout, ivSave, ivUndo,
          rlImageViewContainer, sbWidth, widthcontainer);
    }
    // Looks up the resource name of the failing id so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
