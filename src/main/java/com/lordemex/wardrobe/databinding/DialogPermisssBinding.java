/*
 * Binds the dialog_permisss layout: a RelativeLayout root with eight required children. Two of
 * those children are typed only as View, so any view class in the layout satisfies them. Callers
 * normally use inflate, which inflates the layout, optionally attaches it, and delegates to bind;
 * bind also works on a tree inflated elsewhere. bind checks the children in field order and builds
 * the binding only when all eight are present, otherwise it throws with the first missing id.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class DialogPermisssBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the cast bind makes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView ivTz;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final RelativeLayout rlZqd;

  @NonNull
  public final TextView tv1;

  /**
   * Declared as plain View, so the lookup in bind needs no narrower type for this element.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private DialogPermisssBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView ivTz, @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlTz,
      @NonNull RelativeLayout rlZqd, @NonNull TextView tv1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.close = close;
    this.ivTz = ivTz;
    this.rlNotify = rlNotify;
    this.rlTz = rlTz;
    this.rlZqd = rlZqd;
    this.tv1 = tv1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's XML layout params are not resolved against any parent, and
    // the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // this is the view bind needs, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_permisss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, which decides the reported id when several are absent: with
    // both rl_tz and view_line3 missing, the message names rl_tz, and view_line3 is never checked.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_tz;
      ImageView ivTz = ViewBindings.findChildViewById(rootView, id);
      if (ivTz == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_tz;
      RelativeLayout rlTz = ViewBindings.findChildViewById(rootView, id);
      if (rlTz == null) {
        break missingId;
      }

      id = R.id.rl_zqd;
      RelativeLayout rlZqd = ViewBindings.findChildViewById(rootView, id);
      if (rlZqd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // ClassCastException here if the root handed to bind is not a RelativeLayout, because the
      // child lookups do not test the root's type.
      return new DialogPermisssBinding((RelativeLayout) rootView, close, ivTz, rlNotify, rlTz,
          rlZqd, tv1, viewLine2, viewLine3);
    }
    // The int id is turned into its resource name so the message identifies the missing element by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
