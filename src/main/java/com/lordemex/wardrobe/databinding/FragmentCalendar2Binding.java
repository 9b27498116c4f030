/*
 * Holds typed references to the views of the inflated fragment_calendar2 layout. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind checks six ids in order
 * and builds the object from the found views. It throws on the first id with no matching view. The
 * pager comes back with no adapter, and nothing here wires up the arrows, so the owner of the
 * binding must do that.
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
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;

/**
 * Binding for fragment_calendar2, the older calendar tab: month title and arrows, today and add
 * buttons, the month pager. The root is a LinearLayout; every field is non-null once bind has built
 * the object.
 */
public final class FragmentCalendar2Binding implements ViewBinding {
  /**
   * Layout root as received by bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSingle;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain androidx ViewPager; this class sets no adapter, so it stays empty until the holder sets
   * one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only from bind, after all six views are found.
   */
  private FragmentCalendar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnSingle,
      @NonNull ImageView lastMonth, @NonNull ImageView nextMonth, @NonNull TextView tvDay,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSingle = btnSingle;
    this.lastMonth = lastMonth;
    this.nextMonth = nextMonth;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar2, parent, false);
    // Attaching separately keeps the inflated top view as root, so bind's cast to LinearLayout
    // sees the layout's own top element.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendar2Binding bind(@NonNull View rootView) {
    // Last id tried; on a break it identifies the missing view.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      id = R.id.btn_single;
      ImageView btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      // These ids are camelCase in the resources, so a missing one is reported as
      // com.lordemex.wardrobe:id/lastMonth rather than in snake case.
      id = R.id.lastMonth;
      ImageView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Each lookup succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentCalendar2Binding((LinearLayout) rootView, btnSingle, lastMonth, nextMonth,
          tvDay, tvTitle, viewpager);
    }
    // The message carries only the first missing id; fix it and rebinding may report the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
