/*
 * Binds the pop_select_picture layout to typed view fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up seven child views by id and stores them, with
 * the root, in a new instance through the private constructor. Both entry paths end in the same
 * checks, so an instance exists only when every lookup succeeded and none of its final fields is
 * null.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class PopSelectPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAlbum;

    @NonNull
    public final TextView btnAllAlbum;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnPhotograph;

    @NonNull
    public final TextView btnShopping;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    private PopSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum, @NonNull TextView btnAllAlbum, @NonNull TextView btnCancel, @NonNull TextView btnPhotograph, @NonNull TextView btnShopping, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnAllAlbum = btnAllAlbum;
        this.btnCancel = btnCancel;
        this.btnPhotograph = btnPhotograph;
        this.btnShopping = btnShopping;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params.
        // Adding the view afterwards keeps the value passed to bind equal to the layout's own
        // root, whereas inflating with attachToRoot true would return the parent instead. If
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.pop_select_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectPictureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is left at the first lookup that returns null, and the later views are
        // not looked up. id still holds that view's id: with btn_album found but btn_all_album
        // missing, id stays R.id.btn_all_album and the message names the btn_all_album entry.
        missingId: {
            id = R.id.btn_album;
            TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btn_all_album;
            TextView btnAllAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnAllAlbum == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_photograph;
            TextView btnPhotograph = ViewBindings.findChildViewById(rootView, id);
            if (btnPhotograph == null) {
                break missingId;
            }

            id = R.id.btn_shopping;
            TextView btnShopping = ViewBindings.findChildViewById(rootView, id);
            if (btnShopping == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            return new PopSelectPictureBinding((LinearLayout) rootView, btnAlbum, btnAllAlbum,
                    btnCancel, btnPhotograph, btnShopping, viewLine1, viewLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
