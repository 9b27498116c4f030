/*
 * Binds the eraser layout: a RelativeLayout root and seven children, namely four LinearLayouts, a
 * FrameLayout, a RelativeLayout and a SeekBar. inflate builds the view tree, attaches it to a
 * parent only on request, and passes it to bind. bind searches for each child by id under the
 * root. It either returns a binding with every field filled or throws on the first id it could not
 * find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class FragmentEditImageEraserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final LinearLayout editBottomLayout;

  /**
   * Declared as FrameLayout, so the widget with id iv_undo must be a FrameLayout or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivUndo;

  @NonNull
  public final RelativeLayout redoBtn;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final LinearLayout widthcontainer;

  /**
   * Private; bind reaches it only after all seven lookups returned non-null, so each NonNull
   * parameter holds.
   */
  private FragmentEditImageEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull LinearLayout editBottomLayout, @NonNull FrameLayout ivUndo,
      @NonNull RelativeLayout redoBtn, @NonNull SeekBar sbWidth,
      @NonNull LinearLayout widthcontainer) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.editBottomLayout = editBottomLayout;
    this.ivUndo = ivUndo;
    this.redoBtn = redoBtn;
    this.sbWidth = sbWidth;
    this.widthcontainer = widthcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting LayoutParams.
    // Attaching is a separate step below that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_image_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageEraserBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Fixed order: a missing back_to_main is reported even if later children such as sb_width
      // are also absent, because the search stops here.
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

      id = R.id.edit_bottom_layout;
      LinearLayout editBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      FrameLayout ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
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

      // This is the last lookup. Passing it means all seven children exist under the root.
      id = R.id.widthcontainer;
      LinearLayout widthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (widthcontainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentEditImageEraserBinding((RelativeLayout) rootView, backToMain, btnSure,
          editBottomLayout, ivUndo, redoBtn, sbWidth, widthcontainer);
    }
    // With sb_width missing, for example, the six lookups before it pass and the message ends in
    // id/sb_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
