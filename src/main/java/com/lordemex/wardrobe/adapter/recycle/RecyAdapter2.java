/*
 * Shows one group's SingleBean items as rounded image tiles loaded from Config.HOST plus each
 * item's img_url. RecyAdapter1 makes one per row and hands it the ItemTouchHelper whose drags call
 * onItemMove here; a long press starts the drag and a tap opens the item through
 * APPDataInfo.startActivity with type. Each move shifts the item in datas and records fromPosition
 * and toPosition; when the item is released, onItemClear gives it a create_time derived from its
 * new neighbours and saves only that item with APPDataInfo.updataExchangeOrder.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.utils.LogUtil;

import java.util.Collections;
import java.util.List;

public class RecyAdapter2 extends RecyclerView.Adapter<RecyAdapter2.ViewHolder> implements View.OnClickListener, ItemTouchHelperAdapter {
    private Context context;
    private List<SingleBean> datas;
    private int type;
    /**
     * Set by each onItemMove and read by onItemClear, so after a drag across several slots
     * toPosition holds the last target; both start at 0.
     */
    private int fromPosition, toPosition;
    private ItemTouchHelper mItemHelper;
    private OnItemClickListener onItemClickListener;

    public RecyAdapter2(Context context, List<SingleBean> data, int type) {
        this.context = context;
        this.datas = data;
        this.type = type;
    }


    @NonNull
    @Override
    public RecyAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemCount returns datas.size(), so every bound position passes and newPos equals
        // position.
        if (position < datas.size()) {
            int newPos = position % datas.size();
            // CenterCrop fills the tile first, then RoundedCorners rounds it with a 16-pixel
            // radius.
            Glide.with(context).load(Config.HOST+datas.get(newPos).getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)))
                    .into(holder.iv_icon);

            holder.iv_icon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //启动拖动事件
                    if (mItemHelper != null) {
                        // Without a helper from setItemHelper the long press starts nothing.
                        mItemHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (type == 1) {
                        // The click reads the holder's current adapter position.
                        APPDataInfo.startActivity(context, datas.get(pos), type);
                    } else {
                        APPDataInfo.startActivity(context, datas.get(pos),type);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * RecyAdapter1 calls this with the helper it attached to this list's RecyclerView.
     */
    public void setItemHelper(ItemTouchHelper helper) {
        this.mItemHelper = helper;
    }

    /**
     * 拖动切换时
     *
     * @param srcAdapterPositon
     * @param targetAdapterPositon
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder srcAdapterPositon, RecyclerView.ViewHolder targetAdapterPositon) {
        fromPosition = srcAdapterPositon.getAdapterPosition();
        toPosition = targetAdapterPositon.getAdapterPosition();
        // Adjacent swaps move the item and shift the ones between by one; from 0 to 2 on [A,B,C]
        // gives [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder srcAdapterPosition) {
        int srcPosition = srcAdapterPosition.getAdapterPosition();
        // Only the list and view change; nothing is saved.
        datas.remove(srcPosition);
        notifyItemRemoved(srcPosition);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder srcAdapterPosition) {
        srcAdapterPosition.itemView.setScaleX(1.2f);
        srcAdapterPosition.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder srcAdapterPosition) {
        // The tile returns to normal size before the new time is worked out.
        srcAdapterPosition.itemView.setScaleX(1.0f);
        srcAdapterPosition.itemView.setScaleY(1.0f);
        //移动后 重新保存排序
        try {
            // create_time must parse as a long. A parse failure or an index out of range jumps to
            // the empty catch, and nothing is saved. At index 0 the item gets the current time. At
            // the last index it gets the time of the item before it minus 1000000. In between it gets the
            // floored average of its neighbours, for example 3001 and 1000 give 2000.
            SingleBean bean = datas.get(toPosition);
            // The first check wins, so a one-item list takes this branch and gets the current
            // time.
            if (toPosition == 0) {
                bean.setCreate_time(System.currentTimeMillis() + "");
            } else if (toPosition == datas.size() - 1) {
                // For example a previous item at 5000000 gives 4000000.
                bean.setCreate_time(Long.parseLong(datas.get(toPosition - 1).getCreate_time()) - 1000000 + "");
            } else {
                // Neighbours come from the list after the move, so they are the items now on
                // either side of the dragged one.
                SingleBean bean1 = datas.get(toPosition + 1);
                SingleBean bean2 = datas.get(toPosition - 1);
                bean.setCreate_time((Long.parseLong(bean1.getCreate_time()) + Long.parseLong(bean2.getCreate_time())) / 2 + "");
            }
            LogUtil.d("cccmove","from:"+fromPosition+"  to:"+toPosition);
            // The neighbours' create_time values are left unchanged.
            APPDataInfo.updataExchangeOrder(bean);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        }
    }
}
