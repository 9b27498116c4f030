package com.lordemex.wardrobe.adapter.recycle.rvbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose row taps go to the listener with the row view's id, so rows of different layouts
 * can be told apart.
 */
public abstract class RvHolder<T> extends RecyclerView.ViewHolder {

    public RvHolder(View itemView, int type, final RvListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v.getId(), getAdapterPosition());
                }
            }
        });
    }

    public abstract void bindHolder(T item, int position);
}
