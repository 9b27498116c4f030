/*
 * Inflates or wraps a layout tree and looks up its five required child views by id, keeping each
 * as a typed field. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A binding therefore exists only when every lookup succeeded; otherwise bind throws
 * a NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

/**
 * Binding for activity_custom_sort, the category, colour and wardrobe managers: title bar, add
 * button and the sortable list. The root is a LinearLayout; every field is non-null once bind has
 * built the object.
 */
public final class ActivityCustomSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Only looked up here; the adapter and layout manager are left to the caller, and the list draws
   * nothing without them.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout cancel, @NonNull RecyclerView recyView, @NonNull RelativeLayout rlView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancel = cancel;
    this.recyView = recyView;
    this.rlView = rlView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_custom_sort, parent, false);
    // Inflating with attach false and then adding by hand keeps root pointing at the inflated
    // layout; inflate with attach true would return parent instead, and bind would then search
    // from the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSortBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, so it names the absent view: with btn_add
    // found and cancel absent, id ends at R.id.cancel.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to ImageView on assignment, so a view of another type under this id throws
      // ClassCastException here.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only once all five children are found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityCustomSortBinding((LinearLayout) rootView, btnAdd, cancel, recyView,
          rlView, tvTitle);
    }
    // getResourceName yields the package:id/entry form, so the cancel case reads "...:id/cancel"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
