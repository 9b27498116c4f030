/*
 * Binds the pop_share layout, a LinearLayout root holding two LinearLayouts found by the ids
 * btn_share_qq and btn_share_wechat. inflate builds the tree and calls bind, which returns an
 * instance only if both are present.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;

public final class PopShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnShareQq;

    @NonNull
    public final LinearLayout btnShareWechat;

    private PopShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnShareQq,
            @NonNull LinearLayout btnShareWechat) {
        this.rootView = rootView;
        this.btnShareQq = btnShareQq;
        this.btnShareWechat = btnShareWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. It is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If the first lookup fails, id stays R.id.btn_share_qq and the second is skipped; if only
        // the second fails, id is R.id.btn_share_wechat. Either way the exception names that one
        // id.
        missingId: {
            id = R.id.btn_share_qq;
            LinearLayout btnShareQq = ViewBindings.findChildViewById(rootView, id);
            if (btnShareQq == null) {
                break missingId;
            }

            id = R.id.btn_share_wechat;
            LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnShareWechat == null) {
                break missingId;
            }

            return new PopShareBinding((LinearLayout) rootView, btnShareQq, btnShareWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
