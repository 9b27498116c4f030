/*
 * Gives typed access to the imgfileadapter layout: a LinearLayout root holding two TextViews and
 * an ImageView. Both inflate methods end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up each required child by id and constructs the object only once all of
 * them are found, so every field of a returned instance is set.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class ImgfileadapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView filecountTextview;

    @NonNull
    public final TextView filenameTextview;

    @NonNull
    public final ImageView filephotoImgview;

    /**
     * Same object as the root: bind takes it by casting rootView, not by a child lookup.
     */
    @NonNull
    public final LinearLayout llView;

    private ImgfileadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView filecountTextview,
            @NonNull TextView filenameTextview, @NonNull ImageView filephotoImgview,
            @NonNull LinearLayout llView) {
        this.rootView = rootView;
        this.filecountTextview = filecountTextview;
        this.filenameTextview = filenameTextview;
        this.filephotoImgview = filephotoImgview;
        this.llView = llView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a non-null parent only supplies layout
        // parameters; attaching happens below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.imgfileadapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgfileadapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.filecount_textview;
            TextView filecountTextview = ViewBindings.findChildViewById(rootView, id);
            if (filecountTextview == null) {
                break missingId;
            }

            id = R.id.filename_textview;
            TextView filenameTextview = ViewBindings.findChildViewById(rootView, id);
            if (filenameTextview == null) {
                break missingId;
            }

            id = R.id.filephoto_imgview;
            ImageView filephotoImgview = ViewBindings.findChildViewById(rootView, id);
            if (filephotoImgview == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout llView = (LinearLayout) rootView;

            return new ImgfileadapterBinding((LinearLayout) rootView, filecountTextview,
                    filenameTextview, filephotoImgview, llView);
        }
        // If both text views are found but filephoto_imgview is not, id still holds
        // R.id.filephoto_imgview, and the message ends with its resource name, such as
        // <package>:id/filephoto_imgview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
