package com.lordemex.wardrobe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView twin of CommonRecyAdapter: inflates the same layout for every row, reuses
 * rows through a ViewHolder kept in the row's tag, and leaves binding to subclasses.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int mLayout;
    private List<T> datas;

    public CommonAdapter(Context context, List<T> datas, int layout) {
        this.context = context;
        this.datas = datas;
        this.mLayout = layout;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public abstract void bindData(int position, ViewHolder holder, T data);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder, getItem(position));
        return convertView;
    }

    public static class ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            this.view = view;
            view.setTag(this);
        }

        /**
         * The row's view with the given id; the unchecked cast shows up at the caller's
         * assignment when V does not match.
         */
        public <V> V get(int id) {
            return (V) view.findViewById(id);
        }
    }
}
