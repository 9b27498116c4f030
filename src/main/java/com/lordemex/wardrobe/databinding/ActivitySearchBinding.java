/*
 * Gives typed access to the views of the inflated activity_search layout. Both inflate overloads
 * create the tree without attaching it through the inflater, optionally add it to a parent, then
 * call bind. bind resolves eight child ids in a fixed order and builds the object only when all
 * are present. Otherwise it throws, naming the first absent id. Neither the list nor the flow
 * layout is configured here; that is left to whoever holds the binding.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;

/**
 * Binding for activity_search, the search screen: input, history tags, result grid and the empty
 * view. The root is a LinearLayout; every field is non-null once bind has built the object.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot exposes it and never changes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own AutoFlowLayout, so the layout must declare that class under afl_cotent
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final TextView btnQk;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edInput;

  /**
   * Returned bare: this class sets no adapter or layout manager, and a RecyclerView shows no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final RelativeLayout rlNoAmr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout aflCotent,
      @NonNull TextView btnQk, @NonNull TextView btnSearch, @NonNull LinearLayout cancel,
      @NonNull EditText edInput, @NonNull RecyclerView listItem, @NonNull RelativeLayout rlNoAmr,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnQk = btnQk;
    this.btnSearch = btnSearch;
    this.cancel = cancel;
    this.edInput = edInput;
    this.listItem = listItem;
    this.rlNoAmr = rlNoAmr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's top view, which is
    // what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error message can name it.
    int id;
    // Checks stop at the first missing view, and only that one is reported.
    missingId: {
      // Order matters for the report: if afl_cotent and list_item are both missing, only
      // afl_cotent is named, because the first break skips every later check.
      id = R.id.afl_cotent;
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_qk;
      TextView btnQk = ViewBindings.findChildViewById(rootView, id);
      if (btnQk == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      RelativeLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found; the root must itself be a LinearLayout for this cast to
      // succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, aflCotent, btnQk, btnSearch,
          cancel, edInput, listItem, rlNoAmr, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
