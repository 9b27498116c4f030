/*
 * Binds the dialog_set_wlan layout, a RelativeLayout root with three required Button children.
 * inflate creates the tree and passes its root to bind, which finds each button by id in order and
 * either returns the filled binding or throws naming the first id it could not find.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class DialogSetWlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSetWlan;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  /**
   * Only bind constructs an instance, and only once all three buttons have been found.
   */
  private DialogSetWlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btSetWlan,
      @NonNull Button btnCancle, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btSetWlan = btSetWlan;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout params are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root instead of the parent, so bind always
    // receives the layout's own root; attaching happens afterward through addView.
    View root = inflater.inflate(R.layout.dialog_set_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If bt_set_wlan is found but btn_cancle is not, id holds R.id.btn_cancle when the block is
    // left, and btn_ok is never looked up.
    missingId: {
      id = R.id.bt_set_wlan;
      Button btSetWlan = ViewBindings.findChildViewById(rootView, id);
      if (btSetWlan == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type.
      return new DialogSetWlanBinding((RelativeLayout) rootView, btSetWlan, btnCancle, btnOk);
    }
    // Maps the int id to its resource name so the message names the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
