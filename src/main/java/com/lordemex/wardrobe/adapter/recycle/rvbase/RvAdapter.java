/*
 * Base for RecyclerView adapters over a list of T. onCreateViewHolder inflates the layout that
 * getLayoutId picks for the view type and hands the view to getHolder. onBindViewHolder passes the
 * list element at the position to that holder's bindHolder. Subclasses share the list, context and
 * listener through protected fields.
 */
package com.lordemex.wardrobe.adapter.recycle.rvbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose subclasses give a layout and a holder per view type.
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected List<T> list;
    protected Context mContext;
    protected RvListener listener;

    public RvAdapter(Context context, List<T> list, RvListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Only the reference is swapped. Nothing here calls a notify method, so the caller must notify
     * the adapter before the rows refresh.
     */
    public void setData(List<T> list) {
        this.list = list;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract RvHolder getHolder(View view, int viewType);

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return getHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RvHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }
}
