/*
 * Binds the add color screen's layout: a color picker, a paint thumbnail, a name field, and back,
 * title and right-side header items. inflate creates the view tree and hands it to bind. bind
 * resolves the eight children in declaration order and either returns a filled binding or throws,
 * naming the first id not found.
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
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.view.colorpicker.ColorPickerView;

public final class ActivityAddColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, this is assigned once in the constructor. It refers into the same tree
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout cancel;

  /**
   * The declared types of this field and paintThumb are the app's own view classes, so the layout
   * must use those classes for these ids.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PaintModeView paintThumb;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all views have been found.
   */
  private ActivityAddColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText edName,
      @NonNull ImageView imgBack, @NonNull PaintModeView paintThumb, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.colorPickerView = colorPickerView;
    this.edName = edName;
    this.imgBack = imgBack;
    this.paintThumb = paintThumb;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When a parent is given, its layout params still apply, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_add_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddColorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any null lookup jumps past the return to the error
    // code, with id left on the failing view.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      // The assignment casts the generic result. A view with this id that is not a ColorPickerView
      // throws ClassCastException rather than taking the missing-view path.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      // If paint_thumb is missing, the earlier lookups have already succeeded, and the exception
      // names paint_thumb. tv_back, tv_right and tv_title are not checked.
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // type.
      return new ActivityAddColorBinding((LinearLayout) rootView, cancel, colorPickerView, edName,
          imgBack, paintThumb, tvBack, tvRight, tvTitle);
    }
    // The id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
