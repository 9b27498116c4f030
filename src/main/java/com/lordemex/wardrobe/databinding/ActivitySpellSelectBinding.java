/*
 * Holds typed references to the views of the activity_spell_select layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * twenty-two child ids below the root in a fixed order and either builds an instance or throws,
 * naming the first id it could not find. The fields are final and set only by the private
 * constructor, so an instance always holds the same views that bind found.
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

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.NoSlidingViewPager;

public final class ActivitySpellSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five btnItem fields are bound from the separate ids btn_item1 to btn_item5; each must
   * exist on its own, and nothing here ties a button to the tvItem field with the same number.
   */
  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final LinearLayout btnItem4;

  @NonNull
  public final LinearLayout btnItem5;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Item 5 is the only numbered item with an ImageView bound to it; the other items have only a
   * button and a TextView.
   */
  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * An androidx RecyclerView, so the view with id recyclerview must be that class or a subclass of
   * it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the app's NoSlidingViewPager, so the view with id viewpager must be of that class
   * or a subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final NoSlidingViewPager viewpager;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument can be null.
   */
  private ActivitySpellSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2,
      @NonNull LinearLayout btnItem3, @NonNull LinearLayout btnItem4,
      @NonNull LinearLayout btnItem5, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView ivItem5, @NonNull LinearLayout llView, @NonNull RelativeLayout lyTopBar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBack, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull NoSlidingViewPager viewpager) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnItem5 = btnItem5;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivItem5 = ivItem5;
    this.llView = llView;
    this.lyTopBar = lyTopBar;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.tvBack = tvBack;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so its return value is always the layout root;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_spell_select, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The order of the lookups decides which id is reported. For example, if both ll_view and
    // tv_right are absent, id is R.id.ll_view when the break happens, because ll_view is checked
    // first, and tv_right is never looked up.
    missingId: {
      id = R.id.btn_item1;
      // The search covers descendants of rootView but not rootView itself; the generic result is
      // cast to LinearLayout on assignment.
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      LinearLayout btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_item5;
      LinearLayout btnItem5 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem5 == null) {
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

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-two views were found, and the return below
      // runs.
      id = R.id.viewpager;
      NoSlidingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another class throws ClassCastException only
      // at this point, after every lookup has succeeded.
      return new ActivitySpellSelectBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, btnItem5, cancel, imgBack, ivItem5, llView, lyTopBar, recyclerview, rlBottom,
          tvBack, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvNum, tvRight, tvTitle, viewpager);
    }
    // Runs only after a break. id still holds the failing id, and getResourceName gives it as
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
