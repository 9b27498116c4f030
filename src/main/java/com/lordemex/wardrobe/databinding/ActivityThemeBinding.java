/*
 * Holds typed references to the views of the activity_theme layout, whose root is a LinearLayout.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up fifteen child
 * ids below that root in a fixed order and either constructs the holder or throws, naming the
 * first id it did not find. Once built, an instance keeps the same views, because every field is
 * final and only the private constructor sets them.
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

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, so callers can use layout-specific methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * btnTheme1 and btnTheme2 are RelativeLayouts, not LinearLayouts like btnRight, so their ids
   * must name RelativeLayout views or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnTheme1;

  @NonNull
  public final RelativeLayout btnTheme2;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  /**
   * ivLock and ivLock2 are bound from the separate ids iv_lock and iv_lock2; a layout that has
   * only one of them fails bind at the missing one.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id view_line is accepted and no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all fifteen
   * views are present.
   */
  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull RelativeLayout btnTheme1, @NonNull RelativeLayout btnTheme2,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
      @NonNull ImageView ivLock, @NonNull ImageView ivLock2, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnTheme1 = btnTheme1;
    this.btnTheme2 = btnTheme2;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.ivLock = ivLock;
    this.ivLock2 = ivLock2;
    this.lyTopBar = lyTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the layout root even when a parent is
    // given; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, which requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The lookups run in the order below and stop at the first null. For example, if img_right is
    // absent, id is R.id.img_right at the break, the five earlier views have already been found,
    // and iv_lock through view_line are never searched.
    missingId: {
      id = R.id.btn_right;
      // findChildViewById looks only below rootView, so an id carried by the root itself would not
      // be found; the result is cast to LinearLayout on assignment.
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_theme1;
      RelativeLayout btnTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme1 == null) {
        break missingId;
      }

      id = R.id.btn_theme2;
      RelativeLayout btnTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock2;
      ImageView ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.view_line;
      // With a plain View target, this lookup fails only when no descendant has id view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root class throws
      // ClassCastException here, not the NullPointerException below.
      return new ActivityThemeBinding((LinearLayout) rootView, btnRight, btnTheme1, btnTheme2,
          cancel, imgBack, imgRight, ivLock, ivLock2, lyTopBar, tv1, tv2, tvBack, tvRight, tvTitle,
          viewLine);
    }
    // Only a break gets here; getResourceName turns the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
