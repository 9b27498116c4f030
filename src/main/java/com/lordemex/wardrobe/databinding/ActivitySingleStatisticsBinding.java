/*
 * Binds the activity_single_statistics layout, giving typed, non-null references to its
 * LinearLayout root and nine child views, among them a PieView1, a MyGridView and a MyListView.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and delegate to bind. bind is also the entry point for a tree inflated elsewhere. It resolves
 * the ids in a fixed order and throws on the first one absent, so no binding exists with a missing
 * view.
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
import com.lordemex.wardrobe.chart.pie.PieView1;
import com.lordemex.wardrobe.view.MyGridView;
import com.lordemex.wardrobe.view.MyListView;

public final class ActivitySingleStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * Typed as PieView1. The element with id pieView in this layout must be a PieView1, or its
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PieView1 pieView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivitySingleStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull MyGridView gridView, @NonNull ImageView imgBack,
      @NonNull MyListView listItem, @NonNull RelativeLayout lyTopBar, @NonNull PieView1 pieView,
      @NonNull TextView tvBack, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.pieView = pieView;
    this.tvBack = tvBack;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so the break leaves the failed id in it. Example: if
    // list_item is absent, id holds R.id.list_item when the break happens. The three views found
    // before it are discarded and nothing is constructed.
    missingId: {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.pieView;
      PieView1 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // Reached only after all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySingleStatisticsBinding((LinearLayout) rootView, cancel, gridView, imgBack,
          listItem, lyTopBar, pieView, tvBack, tvTips, tvTitle);
    }
    // Looks up the resource name of the missing id so the message is readable, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. The exception propagates through bind and through
    // either inflate overload that called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
