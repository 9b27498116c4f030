/*
 * Binds the layout of a camera and image screen. The layout has a toolbar, a TextureView view
 * finder, an image view, photo, camera and video buttons, a camera toggle, three text labels, an
 * info text and four seek bars. inflate builds the tree and passes it to bind. bind resolves all
 * seventeen children in a fixed order and constructs the binding only if every one exists,
 * otherwise it throws, naming the first missing id. The root here is a ConstraintLayout, unlike
 * the LinearLayout roots of most sibling bindings, so getRoot's return type and the cast in bind
 * differ.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ActivityAiCutoutBinding implements ViewBinding {
  /**
   * The root's declared type must match the layout's top-level element, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final ToggleButton btnSwCamera;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final SeekBar nmsSeek;

  @NonNull
  public final Button openPhoto;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final SeekBar sbVideoSpeed;

  @NonNull
  public final Button testImage;

  @NonNull
  public final SeekBar thresholdSeek;

  /**
   * Declared as the AndroidX Toolbar, so the layout element with this id must be that class or a
   * subclass for the assignment cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView txtNMS;

  @NonNull
  public final TextView txtThresh;

  @NonNull
  public final TextView valTxtView;

  /**
   * A TextureView rather than a SurfaceView. The layout element for this id must be a TextureView
   * or subclass.
   */
  @NonNull
  public final TextureView viewFinder;

  /**
   * Private, so all instances go through bind. Parameter order matches the argument list at the
   * end of bind and must stay aligned with it.
   */
  private ActivityAiCutoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCamera,
      @NonNull ToggleButton btnSwCamera, @NonNull Button btnVideo, @NonNull ImageView imageView,
      @NonNull LinearLayout ll0, @NonNull SeekBar nmsSeek, @NonNull Button openPhoto,
      @NonNull SeekBar sbVideo, @NonNull SeekBar sbVideoSpeed, @NonNull Button testImage,
      @NonNull SeekBar thresholdSeek, @NonNull Toolbar toolBar, @NonNull TextView tvInfo,
      @NonNull TextView txtNMS, @NonNull TextView txtThresh, @NonNull TextView valTxtView,
      @NonNull TextureView viewFinder) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnSwCamera = btnSwCamera;
    this.btnVideo = btnVideo;
    this.imageView = imageView;
    this.ll0 = ll0;
    this.nmsSeek = nmsSeek;
    this.openPhoto = openPhoto;
    this.sbVideo = sbVideo;
    this.sbVideoSpeed = sbVideoSpeed;
    this.testImage = testImage;
    this.thresholdSeek = thresholdSeek;
    this.toolBar = toolBar;
    this.tvInfo = tvInfo;
    this.txtNMS = txtNMS;
    this.txtThresh = txtThresh;
    this.valTxtView = valTxtView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed to match the layout's root
    // element.
    return rootView;
  }

  @NonNull
  public static ActivityAiCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds the root, typically as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if any, supplies layout params, and attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.activity_ai_cutout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCutoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, so a break reports exactly the view that was null.
    // For example, if nms_seek is absent, btn_camera through ll0 pass, id is R.id.nms_seek, and
    // the other ten ids are never searched.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_sw_camera;
      ToggleButton btnSwCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwCamera == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is cast to ImageView on assignment. A different view class under this id throws
      // ClassCastException, not the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.nms_seek;
      SeekBar nmsSeek = ViewBindings.findChildViewById(rootView, id);
      if (nmsSeek == null) {
        break missingId;
      }

      id = R.id.open_photo;
      Button openPhoto = ViewBindings.findChildViewById(rootView, id);
      if (openPhoto == null) {
        break missingId;
      }

      id = R.id.sb_video;
      // sbVideo and sbVideoSpeed are separate ids. Both must exist even if the screen uses only
      // one.
      SeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.sb_video_speed;
      SeekBar sbVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoSpeed == null) {
        break missingId;
      }

      id = R.id.test_image;
      Button testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.threshold_seek;
      SeekBar thresholdSeek = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSeek == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txtNMS;
      TextView txtNMS = ViewBindings.findChildViewById(rootView, id);
      if (txtNMS == null) {
        break missingId;
      }

      id = R.id.txtThresh;
      TextView txtThresh = ViewBindings.findChildViewById(rootView, id);
      if (txtThresh == null) {
        break missingId;
      }

      id = R.id.valTxtView;
      TextView valTxtView = ViewBindings.findChildViewById(rootView, id);
      if (valTxtView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      TextureView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Built only after all seventeen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAiCutoutBinding((ConstraintLayout) rootView, btnCamera, btnSwCamera,
          btnVideo, imageView, ll0, nmsSeek, openPhoto, sbVideo, sbVideoSpeed, testImage,
          thresholdSeek, toolBar, tvInfo, txtNMS, txtThresh, valTxtView, viewFinder);
    }
    // getResourceName maps the id to its package, type and entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
