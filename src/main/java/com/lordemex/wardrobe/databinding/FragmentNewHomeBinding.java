/*
 * Gives typed access to the views of the fragment_new_home layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the result to bind. bind looks up nine child
 * views by id in a fixed order and hands them to the private constructor. A binding is built only
 * when every lookup succeeds; otherwise bind throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvWardrobe;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout btnSingle, @NonNull ImageView icon, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlView, @NonNull TextView tvWardrobe,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCustom = btnCustom;
    this.btnSearch = btnSearch;
    this.btnSingle = btnSingle;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.rlView = rlView;
    this.tvWardrobe = tvWardrobe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so those come from whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching happens once, in the
    // addView below, so passing attachToParent true with a null parent ends in a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_add exists but btn_custom does not, id is R.id.btn_custom when the break
    // runs. The seven later lookups are skipped, and the exception names btn_custom.
    missingId: {
      id = R.id.btn_add;
      // The lookup searches below the root, and its type comes from the variable. A view with this
      // id that is not an ImageView therefore ends in a ClassCastException rather than the
      // missing-view error.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_wardrobe;
      TextView tvWardrobe = ViewBindings.findChildViewById(rootView, id);
      if (tvWardrobe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException even
      // when all nine views were found.
      return new FragmentNewHomeBinding((LinearLayout) rootView, btnAdd, btnCustom, btnSearch,
          btnSingle, icon, recyclerview, rlView, tvWardrobe, viewPager);
    }
    // Only reached through a break, so id belongs to the first missing view; getResourceName turns
    // it into a full resource name, for example one ending in id/btn_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
