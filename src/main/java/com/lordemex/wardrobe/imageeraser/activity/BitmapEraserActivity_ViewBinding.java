/*
 * Connects a BitmapEraserActivity to its layout. The constructor finds each required view under a
 * root view, stores it in the activity's fields, and sends clicks on the undo, save and
 * bottom-layout views to the activity's onClick. unbind undoes this: it clears those fields and
 * removes the listeners. It works only once per binding, and only after a constructor has run.
 */
package com.lordemex.wardrobe.imageeraser.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.imageeraser.views.BrushImageView;
import com.lordemex.wardrobe.imageeraser.views.TouchImageView;

public class BitmapEraserActivity_ViewBinding implements Unbinder {
  private BitmapEraserActivity target;

  /**
   * Each view7f field keeps one clicked view so unbind can still reach it and remove its listener
   * after the activity's own fields are set to null.
   */
  private View view7f0901b1;

  private View view7f0901ae;

  private View view7f090130;

  public BitmapEraserActivity_ViewBinding(BitmapEraserActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BitmapEraserActivity_ViewBinding(final BitmapEraserActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field, so the error shows which binding failed.
    target.mDrawImg = Utils.findRequiredViewAsType(source, R.id.drawingImageView, "field 'mDrawImg'", TouchImageView.class);
    target.mBrushImg = Utils.findRequiredViewAsType(source, R.id.brushContainingView, "field 'mBrushImg'", BrushImageView.class);
    target.rlImageViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_view_container, "field 'rlImageViewContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'ivUndo' and method 'onClick'");
    target.ivUndo = Utils.castView(view, R.id.iv_undo, "field 'ivUndo'", FrameLayout.class);
    view7f0901b1 = view;
    // All three listeners call the same onClick with the clicked view, so the activity must tell
    // undo, save and bottom layout apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", FrameLayout.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sbWidth = Utils.findRequiredViewAsType(source, R.id.sb_width, "field 'sbWidth'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.edit_bottom_layout, "field 'mBottomLayout' and method 'onClick'");
    target.mBottomLayout = Utils.castView(view, R.id.edit_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BitmapEraserActivity target = this.target;
    // target is set to null next, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawImg = null;
    target.mBrushImg = null;
    target.rlImageViewContainer = null;
    target.ivUndo = null;
    target.iv_save = null;
    target.sbWidth = null;
    target.mBottomLayout = null;

    // Listeners are removed through the stored view fields, because the matching activity fields
    // were already cleared above.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
