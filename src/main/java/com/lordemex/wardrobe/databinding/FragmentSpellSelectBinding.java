/*
 * Binds the fragment_spell_select layout: a LinearLayout root with a GridView, a LinearLayout and
 * a HorizontalScrollView found by id. inflate inflates the layout and passes the root to bind.
 * bind checks grid_view, ll_layout and scrollView in that order. It returns a binding only if all
 * three exist and throws, naming the first missing one, otherwise.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class FragmentSpellSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  private FragmentSpellSelectBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull LinearLayout llLayout, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.llLayout = llLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_spell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if grid_view is missing, id is R.id.grid_view and neither ll_layout nor scrollView
    // is looked up.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this id must be a HorizontalScrollView; any other class ends in a
      // ClassCastException here.
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeed.
      return new FragmentSpellSelectBinding((LinearLayout) rootView, gridView, llLayout,
          scrollView);
    }
    // Reports only the first missing view; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
