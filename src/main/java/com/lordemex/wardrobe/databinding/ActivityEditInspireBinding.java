/*
 * Binds the views of the activity_edit_inspire layout to typed final fields, so callers reach each
 * one without repeated lookups. inflate builds the layout from a LayoutInflater, optionally adds
 * it to a parent, then hands the inflated root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind looks up twenty-three descendant views by id in a fixed order and
 * constructs the binding only when every lookup succeeds, otherwise it throws naming the first
 * absent id. The root must be a ScrollView, which getRoot returns.
 */
package com.lordemex.wardrobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.view.navi.flow.AutoFlowLayout;

/**
 * Holds no state beyond the view references; instances come only from bind, since the constructor
 * is private.
 */
public final class ActivityEditInspireBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
     * contract hands it back already typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoFlowLayout aflCotent;

    @NonNull
    public final RelativeLayout btnCh;

    @NonNull
    public final LinearLayout btnDay;

    @NonNull
    public final RelativeLayout btnMark;

    @NonNull
    public final RelativeLayout btnNum;

    @NonNull
    public final RelativeLayout btnRemarks;

    @NonNull
    public final RelativeLayout btnSeason;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final EditText edRemarks;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llLayoutt;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RecyclerView recyView;

    @NonNull
    public final RelativeLayout tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCh;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSeason;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so every instance passes through bind's null checks first; it only stores the
     * references and checks none of them again.
     */
    private ActivityEditInspireBinding(@NonNull ScrollView rootView, @NonNull AutoFlowLayout aflCotent,
            @NonNull RelativeLayout btnCh, @NonNull LinearLayout btnDay, @NonNull RelativeLayout btnMark,
            @NonNull RelativeLayout btnNum, @NonNull RelativeLayout btnRemarks, @NonNull RelativeLayout btnSeason,
            @NonNull LinearLayout cancel, @NonNull EditText edRemarks, @NonNull ImageView imgBack,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llLayoutt, @NonNull LinearLayout llView,
            @NonNull RecyclerView recyView, @NonNull RelativeLayout tv, @NonNull TextView tv2,
            @NonNull TextView tvBack, @NonNull TextView tvCh, @NonNull TextView tvMark, @NonNull TextView tvNum,
            @NonNull TextView tvRight, @NonNull TextView tvSeason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.aflCotent = aflCotent;
        this.btnCh = btnCh;
        this.btnDay = btnDay;
        this.btnMark = btnMark;
        this.btnNum = btnNum;
        this.btnRemarks = btnRemarks;
        this.btnSeason = btnSeason;
        this.cancel = cancel;
        this.edRemarks = edRemarks;
        this.imgBack = imgBack;
        this.ivIcon = ivIcon;
        this.llLayoutt = llLayoutt;
        this.llView = llView;
        this.recyView = recyView;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvBack = tvBack;
        this.tvCh = tvCh;
        this.tvMark = tvMark;
        this.tvNum = tvNum;
        this.tvRight = tvRight;
        this.tvSeason = tvSeason;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to ScrollView through a covariant override, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's XML layout params
     * are not resolved against any container.
     */
    @NonNull
    public static ActivityEditInspireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInspireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching, so it returns the layout's own root
        // rather than parent; bind needs that root both to search its children and to cast it to
        // ScrollView, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_edit_inspire, parent, false);
        // Attachment is done by hand after inflation so that the view given to bind stays the
        // layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view whose subtree holds all the required ids; the lookups run
     * in a fixed order and stop at the first failure.
     */
    @NonNull
    public static ActivityEditInspireBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it still names the
        // first view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out past the success return and falls into the
        // error path below, so the return at the end of the block is the only successful exit.
        missingId: {
            id = R.id.afl_cotent;
            // findChildViewById searches rootView's descendants and returns null when none carries
            // this id, which is what each check below tests.
            AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
            if (aflCotent == null) {
                break missingId;
            }

            // Example: if afl_cotent is found but btn_ch is absent, id is left at R.id.btn_ch, the
            // break fires here, and the remaining ids are never looked up.
            id = R.id.btn_ch;
            RelativeLayout btnCh = ViewBindings.findChildViewById(rootView, id);
            if (btnCh == null) {
                break missingId;
            }

            id = R.id.btn_day;
            LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
            if (btnDay == null) {
                break missingId;
            }

            id = R.id.btn_mark;
            RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
            if (btnMark == null) {
                break missingId;
            }

            id = R.id.btn_num;
            RelativeLayout btnNum = ViewBindings.findChildViewById(rootView, id);
            if (btnNum == null) {
                break missingId;
            }

            id = R.id.btn_remarks;
            RelativeLayout btnRemarks = ViewBindings.findChildViewById(rootView, id);
            if (btnRemarks == null) {
                break missingId;
            }

            id = R.id.btn_season;
            RelativeLayout btnSeason = ViewBindings.findChildViewById(rootView, id);
            if (btnSeason == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ed_remarks;
            EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
            if (edRemarks == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_layoutt;
            LinearLayout llLayoutt = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutt == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.recyView;
            RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
            if (recyView == null) {
                break missingId;
            }

            id = R.id.tv;
            RelativeLayout tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_ch;
            TextView tvCh = ViewBindings.findChildViewById(rootView, id);
            if (tvCh == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            TextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_season;
            TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
            if (tvSeason == null) {
                break missingId;
            }

            // Last lookup; passing this check means every one of the twenty-three required views
            // exists.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null; the cast throws ClassCastException
            // if the root is not a ScrollView.
            return new ActivityEditInspireBinding((ScrollView) rootView, aflCotent, btnCh, btnDay, btnMark, btnNum,
                    btnRemarks, btnSeason, cancel, edRemarks, imgBack, ivIcon, llLayoutt, llView, recyView, tv, tv2,
                    tvBack, tvCh, tvMark, tvNum, tvRight, tvSeason, tvTitle);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so the
        // message names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the missing id named, instead of letting a null field surface
        // later as an unexplained dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
