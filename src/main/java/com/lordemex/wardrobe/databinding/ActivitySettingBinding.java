/*
 * Holds typed references to the views of the activity_setting layout, so an activity can reach
 * them without its own lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up 23
 * child views by id and passes them, with the root, to the private constructor. Because bind
 * throws before construction if any lookup fails, every public field of a built instance is
 * non-null, and getRoot returns the LinearLayout that bind received.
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

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding always refers to the one view tree it was built from.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnAgreement;

  @NonNull
  public final RelativeLayout btnGesture;

  @NonNull
  public final RelativeLayout btnNotify;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final RelativeLayout btnTixing;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView btnZx;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own. It relies on bind to
   * pass only views it has actually found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAbout,
      @NonNull RelativeLayout btnAgreement, @NonNull RelativeLayout btnGesture,
      @NonNull RelativeLayout btnNotify, @NonNull RelativeLayout btnPrivacy,
      @NonNull TextView btnQuit, @NonNull LinearLayout btnRight,
      @NonNull RelativeLayout btnTixing, @NonNull RelativeLayout btnUpdate,
      @NonNull TextView btnZx, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull ImageView ivGesture, @NonNull ImageView ivKg,
      @NonNull ImageView ivNotify, @NonNull RelativeLayout lyTopBar, @NonNull TextView tv,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAgreement = btnAgreement;
    this.btnGesture = btnGesture;
    this.btnNotify = btnNotify;
    this.btnPrivacy = btnPrivacy;
    this.btnQuit = btnQuit;
    this.btnRight = btnRight;
    this.btnTixing = btnTixing;
    this.btnUpdate = btnUpdate;
    this.btnZx = btnZx;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.ivGesture = ivGesture;
    this.ivKg = ivKg;
    this.ivNotify = ivNotify;
    this.lyTopBar = lyTopBar;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root object itself, so changes made through it show in the live hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container gives the root layout params and nothing attaches it.
   * The caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This makes inflate
    // return the layout's own root rather than parent, which is what bind needs. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all 23 ids, whether it was
   * inflated here or elsewhere. A root of another type fails with ClassCastException at the
   * constructor call, after all lookups have succeeded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up in id before the lookup. A break therefore
    // leaves id naming exactly the view that was not found. The lookups run in alphabetical order
    // of the id names, so when several views are missing only the first in that order is reported.
    // Example: if btn_about and btn_agreement are found but btn_gesture is not, id holds
    // R.id.btn_gesture when control reaches the throw.
    missingId: {
      id = R.id.btn_about;
      // ViewBindings.findChildViewById searches below rootView and returns null when the id is
      // absent. The check after each call turns that null into a break.
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      RelativeLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_gesture;
      RelativeLayout btnGesture = ViewBindings.findChildViewById(rootView, id);
      if (btnGesture == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      RelativeLayout btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_tixing;
      RelativeLayout btnTixing = ViewBindings.findChildViewById(rootView, id);
      if (btnTixing == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      TextView btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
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

      id = R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_kg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAbout, btnAgreement, btnGesture,
          btnNotify, btnPrivacy, btnQuit, btnRight, btnTixing, btnUpdate, btnZx, cancel, imgBack,
          imgRight, ivGesture, ivKg, ivNotify, lyTopBar, tv, tvBack, tvRight, tvTips, tvTitle,
          viewLine);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
