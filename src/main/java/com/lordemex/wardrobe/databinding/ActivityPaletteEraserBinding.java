/*
 * Inflates or wraps the activity_palette_eraser layout and holds typed references to thirteen of
 * its views plus the root RelativeLayout. Both inflate overloads end in bind, which looks up every
 * child id in a fixed order and only then calls the private constructor. An instance therefore
 * exists only when all thirteen lookups succeeded; otherwise bind throws a NullPointerException
 * naming the first view it could not find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordemex.wardrobe.imageeraser.views.PaletteView;

public final class ActivityPaletteEraserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error names brushContainingView even if
   * later views are absent too.
   */
  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final RelativeLayout drawBtn;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final LinearLayout editBottomUndoLayout;

  @NonNull
  public final RelativeLayout eraserBtn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final PaletteView palette;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout previewBtn;

  @NonNull
  public final RelativeLayout rlview;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final RelativeLayout undoBtn;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null promise
   * on each field rests on bind.
   */
  private ActivityPaletteEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull BrushImageView brushContainingView, @NonNull RelativeLayout drawBtn,
      @NonNull LinearLayout editBottomLayout, @NonNull LinearLayout editBottomUndoLayout,
      @NonNull RelativeLayout eraserBtn, @NonNull ImageView imageBack,
      @NonNull PaletteView palette, @NonNull ImageView preview, @NonNull RelativeLayout previewBtn,
      @NonNull RelativeLayout rlview, @NonNull RelativeLayout saveBtn, @NonNull SeekBar sbWidth,
      @NonNull RelativeLayout undoBtn) {
    this.rootView = rootView;
    this.brushContainingView = brushContainingView;
    this.drawBtn = drawBtn;
    this.editBottomLayout = editBottomLayout;
    this.editBottomUndoLayout = editBottomUndoLayout;
    this.eraserBtn = eraserBtn;
    this.imageBack = imageBack;
    this.palette = palette;
    this.preview = preview;
    this.previewBtn = previewBtn;
    this.rlview = rlview;
    this.saveBtn = saveBtn;
    this.sbWidth = sbWidth;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaletteEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaletteEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_palette_eraser, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaletteEraserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.brushContainingView;
      BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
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

      id = R.id.edit_bottom_undo_layout;
      LinearLayout editBottomUndoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomUndoLayout == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      RelativeLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.palette;
      PaletteView palette = ViewBindings.findChildViewById(rootView, id);
      if (palette == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      RelativeLayout previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.rlview;
      RelativeLayout rlview = ViewBindings.findChildViewById(rootView, id);
      if (rlview == null) {
        break missingId;
      }

      id = R.id.save_btn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      RelativeLayout undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so the root cast comes last and
      // a missing child is reported before a wrong root class.
      return new ActivityPaletteEraserBinding((RelativeLayout) rootView, brushContainingView,
          drawBtn, editBottomLayout, editBottomUndoLayout, eraserBtn, imageBack, palette, preview,
          previewBtn, rlview, saveBtn, sbWidth, undoBtn);
    }
    // Example: if brushContainingView is found but draw_btn is not, id still equals R.id.draw_btn
    // here and the message names draw_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
