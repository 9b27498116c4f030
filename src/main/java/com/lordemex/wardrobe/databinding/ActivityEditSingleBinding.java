/*
 * Wraps the item editor layout by resolving thirty-five required child views and storing each in a
 * public final field. inflate produces the tree and passes it to bind, and bind checks the ids one
 * by one in a fixed order, stopping at the first that is absent. Only a complete set reaches the
 * private constructor, so callers can use any field without a null check. A missing view surfaces
 * as a NullPointerException carrying that view's resource name.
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
import com.lordemex.wardrobe.editimage.editimage.view.PaintModeView;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;

/**
 * Binding for activity_edit_single, the clothing item editor: photo, attribute rows, tags and
 * remarks. The root is a LinearLayout; every field is non-null once bind has built the object.
 */
public final class ActivityEditSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AutoFlowLayout or a subclass; bind casts the found view to this type.
   */
  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final RelativeLayout btnBrand;

  @NonNull
  public final RelativeLayout btnColor;

  /**
   * Unlike the other btn rows this one is a LinearLayout, so the layout must use a LinearLayout or
   * a subclass under btn_day or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout btnLocation;

  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final RelativeLayout btnMaterial;

  @NonNull
  public final RelativeLayout btnNum;

  @NonNull
  public final RelativeLayout btnSeason;

  @NonNull
  public final RelativeLayout btnSize;

  @NonNull
  public final RelativeLayout btnSort;

  @NonNull
  public final RelativeLayout btnTime;

  @NonNull
  public final RelativeLayout btnTrynum;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Typed as TextView, so only the TextView API is available here; an EditText under ed_location
   * still matches, since EditText extends TextView.
   */
  @NonNull
  public final TextView edLocation;

  /**
   * An EditText, so callers can read typed input through getText().
   */
  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final LinearLayout llLayoutt;

  /**
   * Must be a PaintModeView or a subclass under paint_thumb; any other view type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final PaintModeView paintThumb;

  /**
   * Only looked up; the caller must set an adapter and a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrynum;

  /**
   * Arguments are positional, and many share a type: swapping two TextView arguments such as
   * tvBrand and tvColor still compiles but binds each field to the other's view, so the call in
   * bind must keep this order.
   */
  private ActivityEditSingleBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout aflCotent, @NonNull RelativeLayout btnBrand,
      @NonNull RelativeLayout btnColor, @NonNull LinearLayout btnDay, @NonNull ImageView btnEdit,
      @NonNull RelativeLayout btnLocation, @NonNull RelativeLayout btnMark,
      @NonNull RelativeLayout btnMaterial, @NonNull RelativeLayout btnNum,
      @NonNull RelativeLayout btnSeason, @NonNull RelativeLayout btnSize,
      @NonNull RelativeLayout btnSort, @NonNull RelativeLayout btnTime,
      @NonNull RelativeLayout btnTrynum, @NonNull LinearLayout cancel, @NonNull TextView edLocation,
      @NonNull EditText edMoney, @NonNull EditText edRemarks, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llImg, @NonNull LinearLayout llLayoutt,
      @NonNull PaintModeView paintThumb, @NonNull RecyclerView recyView, @NonNull TextView tvBrand,
      @NonNull TextView tvColor, @NonNull TextView tvMark, @NonNull TextView tvMaterial,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvSeason,
      @NonNull TextView tvSize, @NonNull TextView tvSort, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTrynum) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnBrand = btnBrand;
    this.btnColor = btnColor;
    this.btnDay = btnDay;
    this.btnEdit = btnEdit;
    this.btnLocation = btnLocation;
    this.btnMark = btnMark;
    this.btnMaterial = btnMaterial;
    this.btnNum = btnNum;
    this.btnSeason = btnSeason;
    this.btnSize = btnSize;
    this.btnSort = btnSort;
    this.btnTime = btnTime;
    this.btnTrynum = btnTrynum;
    this.cancel = cancel;
    this.edLocation = edLocation;
    this.edMoney = edMoney;
    this.edRemarks = edRemarks;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.llLayoutt = llLayoutt;
    this.paintThumb = paintThumb;
    this.recyView = recyView;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvMark = tvMark;
    this.tvMaterial = tvMaterial;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvSeason = tvSeason;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrynum = tvTrynum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no container layout
    // params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_single, parent, false);
    // Adding root by hand after inflating with attach false keeps the returned view as the layout
    // root; inflate with attach true would return parent, and bind would then search from parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSingleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the first absent view,
    // which the error message reports.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      id = R.id.afl_cotent;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match; if an id appears twice in the layout, only that first view is bound.
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_brand;
      RelativeLayout btnBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btn_color;
      RelativeLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_day;
      LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_location;
      RelativeLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_material;
      RelativeLayout btnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterial == null) {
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

      id = R.id.btn_size;
      RelativeLayout btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      RelativeLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_time;
      RelativeLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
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

      id = R.id.ed_location;
      // With ed_location present as any TextView type, this lookup passes; the stricter EditText
      // checks apply only to ed_money and ed_remarks below.
      TextView edLocation = ViewBindings.findChildViewById(rootView, id);
      if (edLocation == null) {
        break missingId;
      }

      id = R.id.ed_money;
      // The assignment casts the found view to EditText, so a plain TextView under ed_money throws
      // ClassCastException here instead of returning null.
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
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

      id = R.id.ll_img;
      RelativeLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_layoutt;
      LinearLayout llLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutt == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      // A missing paint_thumb ends the checks here, leaving id at R.id.paint_thumb; recyView
      // through tvTrynum are then never looked up.
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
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

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trynum;
      // Last of the thirty-five checks; reaching past it means every field passed to the
      // constructor is non-null.
      TextView tvTrynum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type shows up as a ClassCastException rather than as a missing view.
      return new ActivityEditSingleBinding((LinearLayout) rootView, aflCotent, btnBrand, btnColor,
          btnDay, btnEdit, btnLocation, btnMark, btnMaterial, btnNum, btnSeason, btnSize, btnSort,
          btnTime, btnTrynum, cancel, edLocation, edMoney, edRemarks, ivIcon, llImg, llLayoutt,
          paintThumb, recyView, tvBrand, tvColor, tvMark, tvMaterial, tvNum, tvRight, tvSeason,
          tvSize, tvSort, tvTime, tvTitle, tvTrynum);
    }
    // getResourceName returns the package:id/entry form, so an absent tv_trynum reads
    // "...:id/tv_trynum" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
