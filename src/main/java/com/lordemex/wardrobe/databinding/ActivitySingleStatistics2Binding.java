/*
 * Binds the activity_single_statistics2 layout, whose LinearLayout root holds seven required
 * views, among them a ScrollIndicatorView and a ViewPager. inflate produces the detached root,
 * adds it to a parent when asked, and hands it to bind. bind resolves each id under the root. It
 * either constructs the binding with all seven views or throws, naming the first id it could not
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.navi.view.indicator.ScrollIndicatorView;

public final class ActivitySingleStatistics2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as ScrollIndicatorView, so the view found under R.id.indicator must be of that type,
   * or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ScrollIndicatorView indicator;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last, so its absence is reported only when every other view was found.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivitySingleStatistics2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ScrollIndicatorView indicator, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleStatistics2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleStatistics2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself. An attachToParent of
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_single_statistics2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleStatistics2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the break carries the missing one out of the block.
    // Example: if indicator is missing, id is R.id.indicator at the break, and ly_top_bar,
    // tv_back, tv_title and viewPager are never looked up.
    missingId: {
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

      id = R.id.indicator;
      ScrollIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivitySingleStatistics2Binding((LinearLayout) rootView, cancel, imgBack,
          indicator, lyTopBar, tvBack, tvTitle, viewPager);
    }
    // Converts id to its package:id/entry resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
