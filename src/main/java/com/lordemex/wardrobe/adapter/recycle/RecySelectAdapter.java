/*
 * Shows a row of selected image thumbnails, each with a delete button. datas holds image paths and
 * idList holds the matching ids at the same indexes, and both are kept as the caller's own list
 * objects. A delete removes the entry at that index from both lists, posts a "notifychange" event
 * on the default EventBus, and rebinds every row.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.response.EventBusInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecySelectAdapter extends RecyclerView.Adapter<RecySelectAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> datas;
    /**
     * Must stay the same length and order as datas, since deletes remove from both by index.
     */
    private List<String> idList;
    private OnItemClickListener onItemClickListener;


    public RecySelectAdapter(Context context, List<String> datas, List<String> idList) {
        this.context = context;
        this.datas = datas;
        this.idList = idList;
    }

    public void setData(List<String> datas, List<String> idList) {
        this.datas = datas;
        this.idList = idList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The path is relative and gets Config.HOST as its prefix. The bitmap is cropped to the
        // view before its corners are rounded with a 16-pixel radius.
        Glide.with(context).load(Config.HOST + datas.get(position))
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(16)))
                .into(holder.iv_icon);

        // The tag records the bound position, but the click handler reads the captured position
        // instead.
        holder.btn_delete.setTag(position);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int) drops the entry at position, so the path and id there go together
                // even when duplicates exist.
                datas.remove(position);
                idList.remove(position);
                // The event is posted before the rebind, so listeners receive it while the lists
                // already hold their new contents.
                EventBus.getDefault().post(new EventBusInfo("", "notifychange"));
                // A full rebind, not notifyItemRemoved, is used because each handler captured its
                // position at bind time. Rebinding gives every remaining row a handler with its
                // new index.
                notifyDataSetChanged();
            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        LinearLayout btn_delete;
        RelativeLayout ll_view;

        public ViewHolder(final View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            btn_delete = (LinearLayout) itemView.findViewById(R.id.btn_delete);
            ll_view = (RelativeLayout) itemView.findViewById(R.id.ll_view);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
