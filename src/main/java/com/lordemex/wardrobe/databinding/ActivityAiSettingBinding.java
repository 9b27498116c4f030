/*
 * Binds the settings screen layout to typed fields. It has three buttons, a GPU toggle, two title
 * texts and three linear layouts under a RelativeLayout root. inflate builds the tree and calls
 * bind. bind looks up the nine children in a fixed order and either returns a complete binding or
 * throws, naming the first missing id.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ActivityAiSettingBinding implements ViewBinding {
  /**
   * The declared type matches the layout's RelativeLayout root. bind's cast fails on any other
   * root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnSelectThread;

  @NonNull
  public final Button btnStartDetect;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * A ToggleButton, so the caller can read its checked state directly without casting.
   */
  @NonNull
  public final ToggleButton tbUseGpu;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Only bind calls this constructor, after verifying every view. Parameter order must match the
   * argument list bind passes.
   */
  private ActivityAiSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelect,
      @NonNull Button btnSelectThread, @NonNull Button btnStartDetect, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ToggleButton tbUseGpu,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnSelectThread = btnSelectThread;
    this.btnStartDetect = btnStartDetect;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tbUseGpu = tbUseGpu;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout params from a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params, but the inflater never attaches. The
    // explicit addView below does that only on request.
    View root = inflater.inflate(R.layout.activity_ai_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failed lookups, and id always holds the last id
    // tried. If ll1 is missing, the message names ll1, and ll2, tb_use_gpu and both titles are not
    // checked.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_thread;
      Button btnSelectThread = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectThread == null) {
        break missingId;
      }

      id = R.id.btn_start_detect;
      Button btnStartDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetect == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tb_use_gpu;
      // The assignment casts the found view to ToggleButton. Another view class here throws
      // ClassCastException rather than the missing-view error.
      ToggleButton tbUseGpu = ViewBindings.findChildViewById(rootView, id);
      if (tbUseGpu == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must be a RelativeLayout or the cast
      // throws.
      return new ActivityAiSettingBinding((RelativeLayout) rootView, btnSelect, btnSelectThread,
          btnStartDetect, ll0, ll1, ll2, tbUseGpu, txtTitle, txtTitle2);
    }
    // Maps the failing id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
