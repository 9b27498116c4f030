/*
 * Holds typed references to the two text views of the pop_edit_picture layout and to its
 * LinearLayout root. Both inflate overloads create the view tree and pass it to bind, which looks
 * up each child by ID once and stops at the first one it cannot find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class PopEditPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEidt;

  @NonNull
  public final TextView btnReset;

  private PopEditPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEidt,
      @NonNull TextView btnReset) {
    this.rootView = rootView;
    this.btnEidt = btnEidt;
    this.btnReset = btnReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_edit_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditPictureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break the exception names the first missing
    // view, e.g. com.lordemex.wardrobe:id/btn_reset.
    missingId: {
      id = R.id.btn_eidt;
      TextView btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PopEditPictureBinding((LinearLayout) rootView, btnEidt, btnReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
