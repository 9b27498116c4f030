/*
 * Shows wardrobe groups as rows, each listing its items in a nested horizontal RecyclerView driven
 * by RecyAdapter2, and lets both rows and nested items be reordered by long-press drag. Row drags
 * change datas in place; when a row leaves the held state, onItemClear joins all names in their
 * new order and stores them through APPDataInfo.updataSort under keyName. setItemHelper must be
 * given an ItemTouchHelper before row drags can start, while each bind creates and attaches the
 * helper for its own nested list. A tap opens AllSingleActivity or AllCollocationActivity, chosen
 * by type.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AllCollocationActivity;
import com.lordemex.wardrobe.activity.AllSingleActivity;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.WardrobeInfo;
import com.lordemex.wardrobe.utils.StringUtils;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

public class RecyAdapter1 extends RecyclerView.Adapter<RecyAdapter1.ViewHolder> implements View.OnClickListener, ItemTouchHelperAdapter {
    private Context context;
    private List<WardrobeInfo.WardrobeBeanBean> datas;
    /**
     * 1 makes taps open AllSingleActivity and any other value AllCollocationActivity; 2 also sets
     * the placeholder text; the value is passed to every nested RecyAdapter2.
     */
    private int type;
    private ItemTouchHelper mItemHelper;
    private OnItemClickListener onItemClickListener;
    /**
     * Key handed to APPDataInfo.updataSort when the order is saved.
     */
    private String keyName;
    /**
     * Stays null until setData supplies it; onItemClear writes the joined order into it when
     * present.
     */
    private SortDataBean sortBean;
    public RecyAdapter1(Context context, List<WardrobeInfo.WardrobeBeanBean> datas, String key, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
        this.keyName = key;
    }

    /**
     * Replaces the list reference and redraws all rows; later drags change this new list.
     */
    public void setData(List<WardrobeInfo.WardrobeBeanBean> datas,SortDataBean bean) {
        this.datas = datas;
        this.sortBean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_wardrobe_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount returns datas.size(), so every bound position passes and newPos equals
        // position.
        if (position < datas.size()) {
            int newPos = position % datas.size();
            holder.tv_tips.setText(datas.get(newPos).getName());
            if (type == 2) {
                // For other types tv_desc keeps whatever text it already holds.
                holder.tv_desc.setText("快来添加穿搭吧~");
            }
            List is =  datas.get(newPos).getItemData();
            // A non-empty list shows the nested RecyclerView and hides tv_desc; null or empty does
            // the opposite and shows a zero count.
            if(is!=null&&!is.isEmpty()){
                holder.tv_desc.setVisibility(View.GONE);
                holder.recyclerview.setVisibility(View.VISIBLE);
                List list = datas.get(newPos).getItemData();
                // A fresh inner adapter and helper are made on every bind, so the nested list
                // always shows this row's current items.
                RecyAdapter2 adapter = new RecyAdapter2(context,list, type);
                SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(adapter);
                //绑定拖动事件
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                // A recycled holder may still have its previous row's helper attached to this
                // RecyclerView; detaching it first leaves one helper handling touches, tied to the
                // adapter bound now.
                if (holder.itemTouchHelper != null) {
                    holder.itemTouchHelper.attachToRecyclerView(null);
                }
                holder.itemTouchHelper = itemTouchHelper;
                itemTouchHelper.attachToRecyclerView(holder.recyclerview);
                // The inner adapter needs the helper so a long press on an image can start its
                // drag.
                adapter.setItemHelper(itemTouchHelper);
                LinearLayoutManager manager1 = new LinearLayoutManager(context);
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recyclerview.setLayoutManager(manager1);
                holder.recyclerview.setAdapter(adapter);
                // For example three items show （3）, with full-width parentheses.
                holder.tv_num.setText("（" + list.size() + "）");
            }else {
                holder.recyclerview.setVisibility(View.GONE);
                holder.tv_desc.setVisibility(View.VISIBLE);
                holder.tv_num.setText("（ 0 ）");
            }

            // The long press drags the whole row only when setItemHelper gave a helper.
            holder.ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //启动拖动事件
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            holder.ll_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // Read at tap time, not captured at bind, because drags move rows with
                    // notifyItemMoved without rebinding them; NO_POSITION means the row is being
                    // removed or not laid out yet.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (type == 1) {
                        AllSingleActivity.start(context, datas.get(pos).getName());
                    } else {
                        AllCollocationActivity.start(context, datas.get(pos).getName());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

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
        int fromPsotion = srcAdapterPositon.getAdapterPosition();
        int toPosition = targetAdapterPositon.getAdapterPosition();
        // Adjacent swaps move the item; from 3 to 0 swaps 3-2, 2-1, 1-0, putting it first and
        // shifting the others down one.
        if (fromPsotion < toPosition) {
            for (int i = fromPsotion; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPsotion; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPsotion, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder srcAdapterPosition) {
        int srcPosition = srcAdapterPosition.getAdapterPosition();
        // The new order is not saved here; only onItemClear writes it.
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
        srcAdapterPosition.itemView.setScaleX(1.0f);
        srcAdapterPosition.itemView.setScaleY(1.0f);
        //移动后 重新保存排序
        String sort = "";
        // Joins names in list order with commas, for example Coats, Shoes, Bags gives
        // "Coats,Shoes,Bags".
        for (int j = 0; j < datas.size(); j++) {
            WardrobeInfo.WardrobeBeanBean bean = datas.get(j);
            if (StringUtils.isEmpty(sort)) {
                sort = bean.getName();
            } else {
                sort = sort + "," + bean.getName();
            }
        }
        // updataSort is called whether or not sortBean is set, and always gets keyName and the
        // joined string.
        if (sortBean != null) {
            sortBean.setData_value(sort);
        }
        APPDataInfo.updataSort(sortBean, keyName, sort, "", "", null);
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
        TextView tv_tips, tv_num, tv_desc;
        RelativeLayout ll_view;
        RecyclerView recyclerview;
        /**
         * The helper last attached to this row's nested RecyclerView, kept so the next bind can
         * detach it.
         */
        ItemTouchHelper itemTouchHelper;
        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            ll_view = (RelativeLayout) view.findViewById(R.id.ll_view);
            tv_tips = (TextView) view.findViewById(R.id.tv_tips);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        }
    }
}
