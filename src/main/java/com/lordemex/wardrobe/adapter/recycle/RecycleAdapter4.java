/*
 * Binds each string of the list to an image row, with the empty string standing for the add
 * button, and edits that same list in place as rows are deleted or dragged. Drags start from a
 * long press on an image through the ItemTouchHelper given to setItemHelper. The helper's callback
 * then calls onItemMove, onItemSelect and onItemClear here. Without setItemHelper, long presses
 * are consumed but nothing moves.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.PreviewImageActivity2;
import com.lordemex.wardrobe.activity.SpellSelectActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.LayoutImageItemBinding;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

/**
 * The linked items of an outfit or inspiration: one image per item (paths relative to
 * Config.HOST), removable and draggable, and a last "" entry that is the add button. Add opens the
 * item picker, whose picks come back to the screen as EVENTBUS_UPDAT_SPELL. Changes act on the
 * caller's list itself.
 */
public class RecycleAdapter4 extends RecyclerView.Adapter<RecycleAdapter4.Holder> implements ItemTouchHelperAdapter {
    private final Activity mContext;
    private List<String> mDatas;
    /**
     * Null until setItemHelper runs.
     */
    private ItemTouchHelper mItemHelper;

    public RecycleAdapter4(Activity context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setData(List<String> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setItemHelper(ItemTouchHelper itemHelper) {
        mItemHelper = itemHelper;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutImageItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final String url = mDatas.get(position);
        // The add entry hides the delete icon and shows the add image instead of a loaded picture.
        if (url.isEmpty()) {
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.ivIcon.setImageResource(R.mipmap.img_add);
            holder.binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // The picker is opened with two empty arguments.
                    SpellSelectActivity.start(mContext, "", "");
                }
            });
            // Holders are recycled, so a holder that last showed an image would otherwise keep its
            // drag listener on the add button.
            holder.binding.ivIcon.setOnLongClickListener(null);
            return;
        }
        holder.binding.ivDelete.setVisibility(View.VISIBLE);
        // The corners are rounded by 16 after the centre crop, so the rounding applies to the
        // cropped image.
        Glide.with(mContext).load(Config.HOST + url)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                .into(holder.binding.ivIcon);
        holder.binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PreviewImageActivity2.start(mContext, Config.HOST + url);
            }
        });
        holder.binding.ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemHelper != null) {
                    mItemHelper.startDrag(holder);
                }
                // Returning true consumes the press even when no helper is set.
                return true;
            }
        });
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The position is read at tap time because earlier deletions and moves shift rows
                // after binding; NO_POSITION means the row is leaving or a layout is pending, and
                // the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    mDatas.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Moves the dragged image to the target's place; the add button stays last.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
        int from = src.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A move from or onto the add entry is refused, which keeps the add entry at the end.
        if (from < 0 || to < 0 || mDatas.get(from).isEmpty() || mDatas.get(to).isEmpty()) {
            return;
        }
        // Adjacent swaps shift every row between the two places by one, like a remove and insert:
        // from 0 to 2 on [a,b,c], the list goes to [b,a,c] and then [b,c,a], which matches
        // notifyItemMoved(0, 2).
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The dragged row grows by a fifth until onItemClear restores it.
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1f);
        holder.itemView.setScaleY(1f);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LayoutImageItemBinding binding;

        Holder(LayoutImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
