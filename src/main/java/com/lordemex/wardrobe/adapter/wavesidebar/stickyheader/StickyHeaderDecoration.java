/*
 * Item decoration for ContactAdapter rows. getItemOffsets reserves a header's height above the
 * first row of each letter group. onDrawOver draws headers into those gaps, plus one pinned at the
 * top for the letter of the topmost visible row. A single header binding serves every draw: before
 * each use its text is reset and it is measured and laid out again. It is then drawn onto the
 * canvas and is never added to the view tree.
 */
package com.lordemex.wardrobe.adapter.wavesidebar.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.adapter.wavesidebar.adapter.ContactAdapter;
import com.lordemex.wardrobe.databinding.ItemHeaderBinding;

/**
 * Puts a letter header (layout item_header) above the first row of each letter, and keeps the
 * current letter's header pinned at the top until the next letter's header pushes it out.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final ContactAdapter mAdapter;
    /**
     * Inflated on first use with the RecyclerView's context; later calls only change its text.
     */
    private ItemHeaderBinding mHeader;

    public StickyHeaderDecoration(ContactAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean isFirstOfGroup(int position) {
        // Position 0 always starts a group, and every other row starts one when its letter differs
        // from the row above.
        return position == 0 || mAdapter.getFirstChar(position) != mAdapter.getFirstChar(position - 1);
    }

    /**
     * The header view showing letter, measured and laid out for the list's width.
     */
    private View header(RecyclerView parent, char letter) {
        if (mHeader == null) {
            mHeader = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        mHeader.tvHeader.setText(String.valueOf(letter));
        View view = mHeader.getRoot();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A fixed height in the header layout is used exactly. Otherwise (wrap_content, or no
        // params) the view is measured unconstrained and takes its content height.
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY), heightSpec);
        // The view is never attached, so measure and layout are done here by hand. It is laid out
        // at 0,0 and placed by translating the canvas before drawing.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.top = header(parent, mAdapter.getFirstChar(position)).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean first = isFirstOfGroup(position);
            // Only the topmost child and the rows that start a group get a header; inner rows of a
            // group are skipped.
            if (i > 0 && !first) {
                continue;
            }
            char letter = mAdapter.getFirstChar(position);
            View header = header(parent, letter);
            int height = header.getMeasuredHeight();
            // Default place: directly above the row, in the gap that getItemOffsets left.
            int top = child.getTop() - height;
            if (i == 0) {
                // For the topmost child the header is pinned. A group-starting row's header stops
                // at 0 instead of scrolling above the top. A row inside a group shows its letter's
                // header at 0.
                top = first ? Math.max(0, top) : 0;
                if (position + 1 < mAdapter.getItemCount() && mAdapter.getFirstChar(position + 1) != letter) {
                    // Push-out: when the next row has another letter, the pinned header follows
                    // this row's bottom upward. Example: with a height of 40 and a child bottom of
                    // 25, top becomes -15, so the header slides partly off the top.
                    top = Math.min(top, child.getBottom() - height);
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
