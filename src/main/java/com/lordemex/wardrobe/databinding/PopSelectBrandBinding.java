/*
 * Binds the pop_select_brand layout, whose RelativeLayout root carries a title bar, a
 * RecyclerView, a CharIndexView and an index label. bind resolves six children by ID in
 * declaration order and takes rlItem from the root itself, so rlItem and getRoot return the same
 * object. Either inflate overload builds the tree and then defers to bind, which throws on the
 * first child it cannot find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.wavesidebar.search.CharIndexView;

public final class PopSelectBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final CharIndexView charindex;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so layout changes made through either field affect the whole popup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private PopSelectBrandBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull CharIndexView charindex,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlt, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.charindex = charindex;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.rlt = rlt;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; keeping attachToRoot false makes the inflater return
    // the RelativeLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.pop_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first missing child; with
    // btn_setting absent, for example, btn_right succeeds and the message ends in id/btn_setting.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.charindex;
      // findChildViewById returns its result through an unchecked generic cast, so a different
      // widget under this ID surfaces as a ClassCastException at this assignment.
      CharIndexView charindex = ViewBindings.findChildViewById(rootView, id);
      if (charindex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout doubles as rl_item
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // rlItem needs no lookup and cannot fail, so there is no break for it before the search
      // resumes with rlt.
      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectBrandBinding((RelativeLayout) rootView, btnRight, btnSetting, charindex,
          recyclerView, rlItem, rlt, tvIndex, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
