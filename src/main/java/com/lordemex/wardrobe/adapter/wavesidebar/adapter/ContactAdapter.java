/*
 * Shows one row per pinyin entry and keeps at most one row selected. A tap moves mSelected, asks
 * for the old and the new row to be rebound so their selected state redraws, and then hands the
 * tapped position and its Contact to the listener. getFirstChar exposes each row's index letter to
 * StickyHeaderDecoration, whose grouping compares neighbouring rows, so rows with the same letter
 * must sit next to each other.
 */
package com.lordemex.wardrobe.adapter.wavesidebar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.List;

/**
 * The sorted brand names, one row each (layout pinyin_item, TextView tv_name). The tapped row is
 * marked selected and reported.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    private final List<CNPinyin<Contact>> mList;
    /**
     * -1 means no row is selected, so the first tap has no old row to refresh.
     */
    private int mSelected = -1;
    private OnItemClickListener mListener;

    public ContactAdapter(List<CNPinyin<Contact>> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The index letter of the row at position; StickyHeaderDecoration groups rows by it.
     */
    public char getFirstChar(int position) {
        return mList.get(position).getFirstChar();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pinyin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.tvName.setText(mList.get(position).data.name);
        // Rows are recycled, so the selected state is set on every bind. Otherwise a reused view
        // would keep the highlight of the row it showed before.
        holder.itemView.setSelected(position == mSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The position is read from the holder at tap time rather than captured at bind
                // time, because a bound position goes stale once rows move. NO_POSITION means the
                // row is being removed or is not laid out, and the tap is dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                int old = mSelected;
                mSelected = index;
                // Skipped on the first tap, while old is still -1.
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(index);
                if (mListener != null) {
                    mListener.itemClickListener(index, mList.get(index).data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void itemClickListener(int position, Contact contact);
    }
}
