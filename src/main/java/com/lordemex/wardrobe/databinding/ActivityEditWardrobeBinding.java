/*
 * Wraps the outfit editor layout by finding eighteen required child views and keeping them as
 * typed public fields. inflate builds the view tree and defers to bind, and bind walks the ids in
 * a fixed order, leaving its labelled block at the first id it cannot find. Only when all eighteen
 * are present does it call the private constructor; otherwise it throws a NullPointerException
 * built from the absent view's resource name. Each bind call repeats the full search, so callers
 * keep the returned binding rather than binding again.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;

/**
 * Binding for activity_edit_wardrobe, the outfit editor: collage photo, attribute rows, tags and
 * remarks. The root is a LinearLayout; every field is non-null once bind has built the object.
 */
public final class ActivityEditWardrobeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout aflCotent;

  /**
   * A RelativeLayout; the layout must put a RelativeLayout or a subclass under btn_ch, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnCh;

  /**
   * Typed as LinearLayout while the other btn rows are RelativeLayout, so the layout must match
   * that exact difference.
   */
  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final RelativeLayout btnNum;

  @NonNull
  public final RelativeLayout btnSeason;

  @NonNull
  public final RelativeLayout btnTrynum;

  @NonNull
  public final LinearLayout cancel;

  /**
   * An EditText, so its typed input is read through getText(); a plain TextView under ed_remarks
   * fails the cast in bind.
   */
  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only looked up here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrynum;

  /**
   * Arguments are positional; nine share the TextView type, so reordering any two in the call from
   * bind still compiles but cross-binds the fields.
   */
  private ActivityEditWardrobeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout aflCotent, @NonNull RelativeLayout btnCh,
      @NonNull LinearLayout btnDay, @NonNull RelativeLayout btnMark, @NonNull RelativeLayout btnNum,
      @NonNull RelativeLayout btnSeason, @NonNull RelativeLayout btnTrynum,
      @NonNull LinearLayout cancel, @NonNull EditText edRemarks, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyView, @NonNull TextView tvCh, @NonNull TextView tvMark,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvSeason,
      @NonNull TextView tvTitle, @NonNull TextView tvTrynum) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnCh = btnCh;
    this.btnDay = btnDay;
    this.btnMark = btnMark;
    this.btnNum = btnNum;
    this.btnSeason = btnSeason;
    this.btnTrynum = btnTrynum;
    this.cancel = cancel;
    this.edRemarks = edRemarks;
    this.ivIcon = ivIcon;
    this.recyView = recyView;
    this.tvCh = tvCh;
    this.tvMark = tvMark;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.tvTrynum = tvTrynum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_wardrobe, parent, false);
    // Inflating with attach false and adding the view afterwards keeps root as the layout itself;
    // inflate with attach true would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWardrobeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the absent view; with aflCotent found
    // and btn_ch absent it ends at R.id.btn_ch.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      id = R.id.afl_cotent;
      // findChildViewById looks only below rootView, and its generic result is cast to
      // AutoFlowLayout on assignment, so a wrong view type under afl_cotent throws
      // ClassCastException rather than breaking.
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_ch;
      RelativeLayout btnCh = ViewBindings.findChildViewById(rootView, id);
      if (btnCh == null) {
        break missingId;
      }

      id = R.id.btn_day;
      LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_num;
      RelativeLayout btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_season;
      RelativeLayout btnSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnSeason == null) {
        break missingId;
      }

      id = R.id.btn_trynum;
      RelativeLayout btnTrynum = ViewBindings.findChildViewById(rootView, id);
      if (btnTrynum == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_ch;
      TextView tvCh = ViewBindings.findChildViewById(rootView, id);
      if (tvCh == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trynum;
      // Passing this last check means all eighteen children are non-null.
      TextView tvTrynum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynum == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityEditWardrobeBinding((LinearLayout) rootView, aflCotent, btnCh, btnDay,
          btnMark, btnNum, btnSeason, btnTrynum, cancel, edRemarks, ivIcon, recyView, tvCh, tvMark,
          tvNum, tvRight, tvSeason, tvTitle, tvTrynum);
    }
    // The resource name has the package:id/entry form, for example "...:id/tv_trynum", and the
    // message reports only this first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
