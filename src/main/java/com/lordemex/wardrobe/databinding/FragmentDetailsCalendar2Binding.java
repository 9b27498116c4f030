/*
 * Binds the calendar details layout: a RelativeLayout root plus eight children, namely two
 * MyGridView grids, two ImageViews, two TextViews, a RelativeLayout and a plain View. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * then either constructs the binding from all of them or throws on the first missing one. Callers
 * therefore never see a partly filled binding, and every public field is final once set.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyGridView;

public final class FragmentDetailsCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final MyGridView gridDate;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  /**
   * Typed only as View, so any widget carrying the view_line id satisfies this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind reaches this constructor only after all eight lookups succeed, which is why each
   * parameter can be marked NonNull.
   */
  private FragmentDetailsCalendar2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAdd, @NonNull MyGridView gridDate, @NonNull MyGridView gridView,
      @NonNull ImageView icon, @NonNull RelativeLayout rlView, @NonNull TextView tvDate,
      @NonNull TextView tvEdit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.gridDate = gridDate;
    this.gridView = gridView;
    this.icon = icon;
    this.rlView = rlView;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no container to derive the root's LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here; attaching happens below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_details_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both grid_date and tv_edit are absent, the
      // break happens at grid_date and tv_edit is never searched.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.grid_date;
      MyGridView gridDate = ViewBindings.findChildViewById(rootView, id);
      if (gridDate == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight children were found. The cast demands a RelativeLayout root.
      return new FragmentDetailsCalendar2Binding((RelativeLayout) rootView, btnAdd, gridDate,
          gridView, icon, rlView, tvDate, tvEdit, viewLine);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing tv_date gives
    // a message ending in id/tv_date rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
