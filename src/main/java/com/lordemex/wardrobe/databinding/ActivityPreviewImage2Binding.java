/*
 * Inflates or wraps the activity_preview_image2 layout, looking up two child views and using the
 * root RelativeLayout itself as rlimgage. bind checks btn_save and then imgage, and builds the
 * instance only when both are found.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.photo.PhotoView;

public final class ActivityPreviewImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final PhotoView imgage;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlimgage;

  private ActivityPreviewImage2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull PhotoView imgage, @NonNull RelativeLayout rlimgage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgage = imgage;
    this.rlimgage = rlimgage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment stays off so bind receives the layout root, which it also uses as
    // rlimgage.
    View root = inflater.inflate(R.layout.activity_preview_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImage2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgage;
      PhotoView imgage = ViewBindings.findChildViewById(rootView, id);
      if (imgage == null) {
        break missingId;
      }

      // Fills rlimgage without a lookup, so it can never be reported missing; a root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout rlimgage = (RelativeLayout) rootView;

      return new ActivityPreviewImage2Binding((RelativeLayout) rootView, btnSave, imgage, rlimgage);
    }
    // Example: if btn_save is found but imgage is not, id still holds R.id.imgage and the message
    // names imgage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
