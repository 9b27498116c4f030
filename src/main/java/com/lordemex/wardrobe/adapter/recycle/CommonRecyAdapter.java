/*
 * Generic base adapter that inflates one layout for every row; subclasses supply onBindViewHolder
 * and fill views through ViewHolder.get. Drag callbacks edit the very list the caller passed in,
 * then report the exact change to RecyclerView, while select and clear only scale the row up and
 * back.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<CommonRecyAdapter<T>.ViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    private int mLayout;
    /**
     * Held by reference and changed in place by onItemMove and onItemDissmiss, so the list must
     * support set and remove.
     */
    private List<T> datas;

    public CommonRecyAdapter(Context context, int layout, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.mLayout = layout;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonRecyAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(mLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Tagging the row view with its holder lets code that holds only the view get the
            // holder back.
            view.setTag(this);
        }

        /**
         * 简单获取view对象的方式
         * 把对象转为object传递出来
         * @param id
         * @param <V>
         * @return
         */
        public <V> V get(int id) {
            // Unchecked cast: the caller's target type decides V, so a mismatch fails with
            // ClassCastException where the result is used.
            return (V) view.findViewById(id);
        }
    }

    /**
     * 拖动切换时
     *
     * @param srcAdapterPositon
     * @param targetAdapterPositon
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder srcAdapterPositon, RecyclerView.ViewHolder targetAdapterPositon) {
        int fromPsotion = srcAdapterPositon.getAdapterPosition();
        int toPosition = targetAdapterPositon.getAdapterPosition();
        // Adjacent swaps move the item and shift everything between by one; from 1 to 3 on
        // [A,B,C,D] swaps 1-2 then 2-3, giving [A,C,D,B].
        if (fromPsotion < toPosition) {
            for (int i = fromPsotion; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPsotion; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        // One move notice lets RecyclerView animate the single change instead of rebinding all
        // rows.
        notifyItemMoved(fromPsotion, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder srcAdapterPosition) {
        int srcPosition = srcAdapterPosition.getAdapterPosition();
        // The list is changed before the notice, so the item count RecyclerView reads afterwards
        // already matches.
        datas.remove(srcPosition);
        notifyItemRemoved(srcPosition);

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder srcAdapterPosition) {
        // Scale 1.2 marks the held row until onItemClear sets it back to 1.0.
        srcAdapterPosition.itemView.setScaleX(1.2f);
        srcAdapterPosition.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder srcAdapterPosition) {
        srcAdapterPosition.itemView.setScaleX(1.0f);
        srcAdapterPosition.itemView.setScaleY(1.0f);
    }
}
