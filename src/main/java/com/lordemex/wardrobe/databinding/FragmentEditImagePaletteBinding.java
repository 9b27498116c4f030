/*
 * Wraps the views of the fragment_edit_image_palette layout in typed, non-null fields so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up ten child views by id and throws a NullPointerException naming the first id it cannot
 * find; otherwise it hands them to the private constructor. The root must be a RelativeLayout,
 * because bind casts it to that type. An instance never changes once built, and each public field
 * points to a view inside the tree that getRoot returns.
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

public final class FragmentEditImagePaletteBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, which returns it
   * already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final ImageView drawBtn;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final LinearLayout editBottomUndoLayout;

  @NonNull
  public final ImageView eraserBtn;

  @NonNull
  public final RelativeLayout llUndo;

  @NonNull
  public final RelativeLayout previewBtn;

  @NonNull
  public final RelativeLayout redoBtn;

  /**
   * A SeekBar; like every public field here it is final and set exactly once, from the view bind
   * found under sb_width.
   */
  @NonNull
  public final SeekBar sbWidth;

  /**
   * Private, so bind is the only way to get an instance; by the time these assignments run, every
   * argument has passed its null check.
   */
  private FragmentEditImagePaletteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure, @NonNull ImageView drawBtn,
      @NonNull LinearLayout editBottomLayout, @NonNull LinearLayout editBottomUndoLayout,
      @NonNull ImageView eraserBtn, @NonNull RelativeLayout llUndo,
      @NonNull RelativeLayout previewBtn, @NonNull RelativeLayout redoBtn,
      @NonNull SeekBar sbWidth) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.drawBtn = drawBtn;
    this.editBottomLayout = editBottomLayout;
    this.editBottomUndoLayout = editBottomUndoLayout;
    this.eraserBtn = eraserBtn;
    this.llUndo = llUndo;
    this.previewBtn = previewBtn;
    this.redoBtn = redoBtn;
    this.sbWidth = sbWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentEditImagePaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImagePaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Passing parent
    // still lets it build layout params for the root, and the attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_edit_image_palette, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The children are looked up in a fixed order, so when
   * several ids are absent, only the first in that order is reported; back_to_main is checked
   * before btn_sure, and so on down to sb_width.
   */
  @NonNull
  public static FragmentEditImagePaletteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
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
      ImageView drawBtn = ViewBindings.findChildViewById(rootView, id);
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
      ImageView eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.ll_undo;
      RelativeLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      RelativeLayout previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      RelativeLayout redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, even when all
      // ten children were found.
      return new FragmentEditImagePaletteBinding((RelativeLayout) rootView, backToMain, btnSure,
          drawBtn, editBottomLayout, editBottomUndoLayout, eraserBtn, llUndo, previewBtn, redoBtn,
          sbWidth);
    }
    // Reached only by a break. It turns the numeric id into its resource name, for example one
    // ending in :id/sb_width when only the SeekBar is missing, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
