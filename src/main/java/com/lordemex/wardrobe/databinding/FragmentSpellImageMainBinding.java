/*
 * Binds the fragment_spell_image_main layout, whose root is a RelativeLayout holding three
 * LinearLayouts found by the ids btn_photo, btn_stickers and btn_text. inflate creates the view
 * tree and calls bind. bind checks the three ids in that order and builds the binding only when
 * all exist. Otherwise it throws with the first missing id's resource name.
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

public final class FragmentSpellImageMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout btnStickers;

  @NonNull
  public final LinearLayout btnText;

  private FragmentSpellImageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPhoto, @NonNull LinearLayout btnStickers,
      @NonNull LinearLayout btnText) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spell_image_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellImageMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_photo is found but btn_stickers is not, id is R.id.btn_stickers at the break
    // and btn_text is never looked up.
    missingId: {
      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      LinearLayout btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not LinearLayout; a layout with another root class
      // throws ClassCastException here after the three lookups succeed.
      return new FragmentSpellImageMainBinding((RelativeLayout) rootView, btnPhoto, btnStickers,
          btnText);
    }
    // Reached only by a break, so id names the first of the three views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
