/*
 * Binds each SingleBean of the list to a picture loaded from Config.HOST plus its image path, and
 * reorders that list in place when rows are dragged. The list field is final and there is no
 * setData, so the adapter always edits the list it was built with; there is no add entry. Drags
 * start from a long press through the ItemTouchHelper handed to setItemHelper, whose callback
 * calls back into onItemMove, onItemSelect and onItemClear.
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
import com.lordemex.wardrobe.activity.AddCollocationActivity;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.databinding.LayoutImageItemBinding;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outfits that contain an item, as a row of pictures. A tap opens the outfit; a long press
 * drags it to another place in the row.
 */
public class RecycleAdapter5 extends RecyclerView.Adapter<RecycleAdapter5.Holder> implements ItemTouchHelperAdapter {
    private final Activity mContext;
    private final List<SingleBean> mDatas;
    /**
     * Null until setItemHelper runs; long presses then do nothing.
     */
    private ItemTouchHelper mItemHelper;

    public RecycleAdapter5(Activity context, List<SingleBean> datas) {
        mContext = context;
        mDatas = datas;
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
        final SingleBean bean = mDatas.get(position);
        // The delete icon of the shared row layout stays hidden; this adapter removes rows only in
        // onItemDissmiss.
        holder.binding.ivDelete.setVisibility(View.GONE);
        Glide.with(mContext).load(Config.HOST + bean.getImg_url())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                .into(holder.binding.ivIcon);
        holder.binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The outfit opens with its bean, a null second argument and a new empty list.
                AddCollocationActivity.startActivity(mContext, bean, null, new ArrayList<>());
            }
        });
        holder.binding.ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemHelper != null) {
                    mItemHelper.startDrag(holder);
                }
                // The press is consumed even when no helper is set, so nothing else reacts to it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
        int from = src.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder without a current position, such as one being removed or awaiting layout, gives
        // -1, and the move is skipped.
        if (from < 0 || to < 0) {
            return;
        }
        // Stepwise swaps shift the rows in between by one: from 3 to 1 on [a,b,c,d], the list goes
        // to [a,b,d,c] and then [a,d,b,c], matching notifyItemMoved(3, 1).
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
        // The position is read now, not at bind time, since moves shift rows.
        int position = holder.getAdapterPosition();
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The held row is enlarged by 20% while dragged; onItemClear sets its scale back to 1.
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
