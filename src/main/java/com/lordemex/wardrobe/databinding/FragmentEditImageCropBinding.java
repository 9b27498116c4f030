/*
 * Binds the crop layout: a RelativeLayout root with two LinearLayout controls and a GridView.
 * inflate inflates the layout without attaching it, adds it to the parent on request, and then
 * passes it to bind. bind resolves the three children by id and either builds the binding or
 * throws, naming the first one it could not find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

/**
 * The public fields are final and assigned once. They are non-null because construction only
 * follows successful lookups.
 */
public final class FragmentEditImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final GridView gridView;

  private FragmentEditImageCropBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create fitting LayoutParams.
    // The explicit addView below then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageCropBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The search covers only the views beneath this rootView, so the same id in another inflated
      // layout is not picked up.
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

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // All three were found. The root must be a RelativeLayout or this cast throws.
      return new FragmentEditImageCropBinding((RelativeLayout) rootView, backToMain, btnSure,
          gridView);
    }
    // For example, with grid_view absent after the two LinearLayouts were found, the message ends
    // in id/grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
