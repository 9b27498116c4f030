/*
 * Binds the activity_vip layout to fifteen typed view fields plus its LinearLayout root. Callers
 * obtain an instance through inflate, which inflates without the inflater attaching and then
 * delegates to bind, or by calling bind on a tree inflated elsewhere. bind searches under the root
 * for each id in turn. It constructs the object only after every one of the fifteen lookups has
 * returned a view. If any is missing, it throws a NullPointerException naming that view's
 * resource.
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
import com.lordemex.wardrobe.view.MyGridView;

/**
 * Binding for activity_vip, the VIP screen: user header, plan grid, pay and refresh buttons,
 * agreement line. The root is a LinearLayout; every field is non-null once bind has built the
 * object.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Declared as the app's MyGridView rather than a platform GridView, so the view with id
   * grid_view must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llShowPay;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Three RelativeLayout fields follow; each must be a RelativeLayout in the layout, because bind
   * assigns the found view to a field of exactly this type.
   */
  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlNoAmr;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXy;

  /**
   * Private: instances exist only through bind, so no field can be null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefresh,
      @NonNull TextView btnVip, @NonNull LinearLayout cancel, @NonNull MyGridView gridView,
      @NonNull ImageView ivHeard, @NonNull ImageView ivVipStatus, @NonNull LinearLayout llShowPay,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlNoAmr,
      @NonNull RelativeLayout rlView, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnVip = btnVip;
    this.cancel = cancel;
    this.gridView = gridView;
    this.ivHeard = ivHeard;
    this.ivVipStatus = ivVipStatus;
    this.llShowPay = llShowPay;
    this.llVip = llVip;
    this.rlBtn = rlBtn;
    this.rlNoAmr = rlNoAmr;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Adding the view manually means the returned root is always the layout's top view, never the
    // parent, which a single inflater call with attach true would give back.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      // Fifteen lookups in fixed order; tv_xy, the last, is searched only after the fourteen
      // before it have all been found.
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      // For example, if ll_show_pay is missing, id is R.id.ll_show_pay at the break, and ll_vip
      // through tv_xy are never looked up.
      id = R.id.ll_show_pay;
      LinearLayout llShowPay = ViewBindings.findChildViewById(rootView, id);
      if (llShowPay == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      RelativeLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // All fifteen views are present at this point; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, btnRefresh, btnVip, cancel, gridView,
          ivHeard, ivVipStatus, llShowPay, llVip, rlBtn, rlNoAmr, rlView, tvDesc, tvName, tvText,
          tvXy);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
