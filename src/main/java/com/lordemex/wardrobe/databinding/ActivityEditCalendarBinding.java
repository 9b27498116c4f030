/*
 * Builds a typed handle over one layout by checking five required child views in a fixed order and
 * storing them. inflate creates the tree and hands it to bind; bind can also wrap a tree inflated
 * elsewhere. No binding is returned unless every view was found, and the first absent id is
 * reported through a NullPointerException.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyGridView;

/**
 * Binding for activity_edit_calendar, the calendar day editor: title bar, add button and the photo
 * grid. The root is a LinearLayout; every field is non-null once bind has built the object.
 */
public final class ActivityEditCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The view under grid_view must be a MyGridView or a subclass; a plain GridView there fails the
   * cast in bind.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout cancel, @NonNull MyGridView gridView, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancel = cancel;
    this.gridView = gridView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_calendar, parent, false);
    // Adding the view manually, rather than passing true to inflate, keeps root as the layout
    // itself, which is the view bind has to search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCalendarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still refers to the
    // view that was absent.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // If btn_add and cancel were found but grid_view is absent, the break leaves id at
      // R.id.grid_view, and tv_right and tv_title are never checked.
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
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

      // Reached only with all five children non-null; the root itself is cast here, and a root of
      // another type throws ClassCastException.
      return new ActivityEditCalendarBinding((LinearLayout) rootView, btnAdd, cancel, gridView,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
