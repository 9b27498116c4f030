/*
 * Connects a PaletteEraserActivity to its layout. The constructor finds each required view under a
 * root view and stores most of them in the activity's fields. Clicks on the undo, draw, eraser,
 * preview, bottom-layout and save views all go to the activity's onViewClicked. unbind clears the
 * fields and removes the six listeners through the view fields kept here. It works only once per
 * binding, and only after a constructor has run.
 */
package com.lordemex.wardrobe.imageeraser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.imageeraser.views.BrushImageView;
import com.lordemex.wardrobe.imageeraser.views.PaletteView;

public class PaletteEraserActivity_ViewBinding implements Unbinder {
  private PaletteEraserActivity target;

  /**
   * Each of the six view7f fields keeps one clicked view, so unbind can remove its listener even
   * after the activity's fields are cleared.
   */
  private View view7f090386;

  private View view7f090120;

  private View view7f090139;

  private View view7f09024b;

  private View view7f090130;

  private View view7f0902ac;

  public PaletteEraserActivity_ViewBinding(PaletteEraserActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaletteEraserActivity_ViewBinding(final PaletteEraserActivity target, View source) {
    this.target = target;

    View view;
    // If a required id is missing or has the wrong type, the lookup throws and the rest of the
    // binding is not done; the quoted text names the failing field.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mBackImg'", ImageView.class);
    target.mPaletteView = Utils.findRequiredViewAsType(source, R.id.palette, "field 'mPaletteView'", PaletteView.class);
    target.mBrushImg = Utils.findRequiredViewAsType(source, R.id.brushContainingView, "field 'mBrushImg'", BrushImageView.class);
    target.mPreView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreView'", ImageView.class);
    target.sbWidth = Utils.findRequiredViewAsType(source, R.id.sb_width, "field 'sbWidth'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.undo_btn, "field 'mUndoView' and method 'onViewClicked'");
    target.mUndoView = Utils.castView(view, R.id.undo_btn, "field 'mUndoView'", RelativeLayout.class);
    view7f090386 = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must
    // branch on the view's id to tell the six views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_btn, "field 'mPenView' and method 'onViewClicked'");
    target.mPenView = Utils.castView(view, R.id.draw_btn, "field 'mPenView'", RelativeLayout.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eraser_btn, "field 'mEraserView' and method 'onViewClicked'");
    target.mEraserView = Utils.castView(view, R.id.eraser_btn, "field 'mEraserView'", RelativeLayout.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'mBtnPreView' and method 'onViewClicked'");
    target.mBtnPreView = Utils.castView(view, R.id.preview_btn, "field 'mBtnPreView'", RelativeLayout.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_bottom_layout, "field 'mBottomLayout' and method 'onViewClicked'");
    target.mBottomLayout = Utils.castView(view, R.id.edit_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views only get a field and no click listener, so unbind just sets them to null.
    target.mBottomUndoLayout = Utils.findRequiredViewAsType(source, R.id.edit_bottom_undo_layout, "field 'mBottomUndoLayout'", LinearLayout.class);
    target.rlview = Utils.findRequiredViewAsType(source, R.id.rlview, "field 'rlview'", RelativeLayout.class);
    // The save view is only bound for clicks and has no activity field, so view7f0902ac is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaletteEraserActivity target = this.target;
    // target is set to null next, so a second unbind call throws here instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mPaletteView = null;
    target.mBrushImg = null;
    target.mPreView = null;
    target.sbWidth = null;
    target.mUndoView = null;
    target.mPenView = null;
    target.mEraserView = null;
    target.mBtnPreView = null;
    target.mBottomLayout = null;
    target.mBottomUndoLayout = null;
    target.rlview = null;

    // Listeners are removed through the stored view fields; the save view is reached only this
    // way.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
  }
}
