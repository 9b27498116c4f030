/*
 * Wraps the inflated view tree of the collection details layout so callers reach its LinearLayout
 * root and four children through typed fields. Both inflate overloads lead into bind, which
 * searches beneath the root for each child by id. bind only calls the private constructor once
 * every lookup has succeeded, so a returned binding never holds a null view. If any child is
 * absent, bind throws and names the first id it failed to find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.recyclerview.SwipeRecyclerView;

public final class FragmentColloctionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Private, so bind is the only caller, and it reaches this point only after all four lookups
   * returned non-null views.
   */
  private FragmentColloctionDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull SwipeRecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColloctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view tree stays detached, and the inflater has no container to build
    // LayoutParams for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColloctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets LayoutParams suited to that
    // container without being added yet. Attaching is done separately below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_colloction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColloctionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentColloctionDetailsBinding((LinearLayout) rootView, icon, recyclerview,
          refreshLayout, rlView);
    }
    // id still holds the failed lookup. For example, if icon is found but recyclerview is not, the
    // message ends in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
