/*
 * Wraps the activity_help layout so its views can be reached as typed fields instead of repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks up eleven required views
 * beneath the root in a fixed order and throws on the first one that is absent. The resulting
 * object only holds references and adds no behaviour of its own.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.MyListView;

/**
 * The constructor is private, so instances come only from bind, and every instance has all eleven
 * views present and non-null.
 */
public final class ActivityHelpBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so a layout whose top element is another class
     * fails with ClassCastException at that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnQq;

    @NonNull
    public final LinearLayout btnQqGrou;

    @NonNull
    public final LinearLayout btnRight;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final ImageView imgBack;

    /**
     * The element with id list_item must be a MyListView or a subclass; otherwise the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyListView listItem;

    @NonNull
    public final RelativeLayout lyTopBar;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Only copies references; the null checks happen in bind before this is reached.
     */
    private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQq,
            @NonNull LinearLayout btnQqGrou, @NonNull LinearLayout btnRight,
            @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull MyListView listItem,
            @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack, @NonNull TextView tvRight,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnQq = btnQq;
        this.btnQqGrou = btnQqGrou;
        this.btnRight = btnRight;
        this.cancel = cancel;
        this.imgBack = imgBack;
        this.listItem = listItem;
        this.lyTopBar = lyTopBar;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent,
        // which bind needs; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind means a freshly inflated root is checked the same way as a root
        // supplied from elsewhere.
        return bind(root);
    }

    /**
     * Each id is searched among rootView's descendants, and rootView itself serves as the root
     * that getRoot returns.
     */
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label gives all eleven checks a single exit. id is written before every search, so
        // after a break it still holds the id that failed.
        missingId: {
            id = R.id.btn_qq;
            LinearLayout btnQq = ViewBindings.findChildViewById(rootView, id);
            if (btnQq == null) {
                break missingId;
            }

            id = R.id.btn_qq_grou;
            LinearLayout btnQqGrou = ViewBindings.findChildViewById(rootView, id);
            if (btnQqGrou == null) {
                break missingId;
            }

            id = R.id.btn_right;
            LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            // Example: if btn_right is absent, btn_qq and btn_qq_grou are found, id becomes
            // R.id.btn_right, this check breaks, and the ids from cancel onward are never looked
            // up.
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.list_item;
            MyListView listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.ly_top_bar;
            RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTopBar == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ActivityHelpBinding((LinearLayout) rootView, btnQq, btnQqGrou, btnRight,
                    cancel, imgBack, listItem, lyTopBar, tvBack, tvRight, tvTitle, viewLine);
        }
        // getResourceName converts the numeric id to its full package:type/entry name for the
        // message; it throws Resources.NotFoundException instead if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reports a required view missing from the layout, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
