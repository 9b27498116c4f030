/*
 * Binds the fragment_statistics layout: a LinearLayout root with a MyGridView, a MyListView, a
 * LinearLayout, a PieView11 and a TextView. inflate inflates the layout and calls bind on the
 * result. bind checks grid_view, list_item, ll_view, pieView and tv_tips in that order. It builds
 * the binding only if each is present and otherwise throws naming the first missing id.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.chart.pie.PieView11;
import com.lordemex.wardrobe.view.MyGridView;
import com.lordemex.wardrobe.view.MyListView;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final MyListView listItem;

  @NonNull
  public final LinearLayout llView;

  /**
   * Typed as PieView11, so the view found at R.id.pieView in this layout must be of that class.
   */
  @NonNull
  public final PieView11 pieView;

  @NonNull
  public final TextView tvTips;

  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull MyListView listItem, @NonNull LinearLayout llView, @NonNull PieView11 pieView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.listItem = listItem;
    this.llView = llView;
    this.pieView = pieView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only tv_tips is missing, the first four lookups succeed and id is R.id.tv_tips
    // when the break runs.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.pieView;
      // A view at this id that is not a PieView11 makes this assignment throw ClassCastException
      // instead of reaching the missing-view path.
      PieView11 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the final check before the constructor.
      return new FragmentStatisticsBinding((LinearLayout) rootView, gridView, listItem, llView,
          pieView, tvTips);
    }
    // Converts the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
