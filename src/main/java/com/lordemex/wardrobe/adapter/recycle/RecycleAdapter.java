/*
 * Lists custom category names, each with an edit button and a drag handle, backed by a DataInfo
 * list and a key name. The edit popup either deletes the category after a confirmation dialog or
 * opens the rename screen. A long press on the handle starts a drag through the ItemTouchHelper
 * set by setItemHelper. Both a delete and the end of a drag run updataSort, which builds the list
 * string through APPDataInfo.getString, stores it on the SortDataBean when one is set, and saves
 * it under keyName.
 */
package com.lordemex.wardrobe.adapter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.activity.AddSortNameActivity;
import com.lordemex.wardrobe.activity.CustomChildSortActivity;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.listener.ResultListener;
import com.lordemex.wardrobe.response.APPDataInfo;
import com.lordemex.wardrobe.response.DataInfo;
import com.lordemex.wardrobe.utils.DialogUtil;
import com.lordemex.wardrobe.utils.PopWindowUtil;
import com.lordemex.wardrobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    private List<DataInfo> mDatas;
    private Activity mContext;
    /**
     * Only "wardrobe_sort" turns on the arrow and the row tap that opens child categories. Any
     * other key leaves the row tap as a plain vibration.
     */
    private String keyName;
    private String[] names = new String[]{"内衣", "上装", "下装", "鞋子", "包包", "配饰", "无分类"};

    private ItemTouchHelper mItemHelper;
    private SortDataBean sortBean;

    public RecycleAdapter(Activity Context, List<DataInfo> mDatas, String keyname) {
        mContext = Context;
        this.mDatas = mDatas;
        this.keyName = keyname;
    }

    public void setData(List<DataInfo> mDatas, SortDataBean mDataBean) {
        this.mDatas = mDatas;
        this.sortBean = mDataBean;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout btn_move, btn_eidt;
        private ImageView iv_arrow;
        private RelativeLayout rlItem;

        private View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            btn_move = (LinearLayout) itemView.findViewById(R.id.btn_move);
            btn_eidt = (LinearLayout) itemView.findViewById(R.id.btn_eidt);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.list_custom_item, null, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        // Any exception thrown while binding is caught and printed, so the row is left partly
        // bound instead of crashing the list.
        try {
            // Positions at or past the list size are skipped and leave the holder unchanged.
            if (mDatas.size() > i) {
                // Captured as final so the listeners below act on this entry object, not on an
                // index that drags may shift.
                final DataInfo info = mDatas.get(i);
                holder.tv_name.setText(info.getName());
                if (keyName.equals("wardrobe_sort")) {
                    holder.iv_arrow.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_arrow.setVisibility(View.GONE);
                }
                holder.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (keyName.equals("wardrobe_sort")) {
                            CustomChildSortActivity.startActivity(mContext, info.getName());
                        }
                    }
                });

                holder.btn_eidt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        PopWindowUtil.showReset(mContext, holder.btn_eidt, new ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                try {
                                    // A result of "1" means delete; anything else opens the rename
                                    // screen. A non-String result throws on the cast and is caught
                                    // and printed below.
                                    if ("1".equals((String) o)) {
                                        DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                            @Override
                                            public void onResultLisener(Object o) {
                                                // Removal is by object, so the first entry equal to
                                                // info goes. The deletion is saved at once through
                                                // updataSort.
                                                mDatas.remove(info);
                                                notifyDataSetChanged();
                                                updataSort();
                                            }
                                        });
                                    } else {
                                        // The rename screen receives the category's current name,
                                        // the key and the full list string, built before any
                                        // change is made.
                                        String sortString = APPDataInfo.getString(mDatas);
                                        AddSortNameActivity.start(mContext, info.getName(), keyName, sortString);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

                // Only the move handle starts a drag, and only once setItemHelper has supplied a
                // helper. Returning false leaves the long press unconsumed.
                holder.btn_move.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (mItemHelper != null) {
                            mItemHelper.startDrag(holder);
                        }
                        return false;
                    }
                });


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemHelper(ItemTouchHelper mItemHelper) {
        this.mItemHelper = mItemHelper;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Same step-by-step swap as a single move: from 4 to 1, swap(4,3), swap(3,2), swap(2,1),
        // so the entry lands at 1 and the old entries 1 to 3 shift down by one.
        int fromPosition = fromViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
        // Uses the current adapter position so the removed entry matches the view being dismissed.
        int position = viewHolder.getAdapterPosition();
        mDatas.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        // Saves the order only once the drag ends, not on each onItemMove step, so a long drag
        // triggers one save.
        updataSort();
    }

    /**
     * Shared by delete and drag end so both persist the same string form of mDatas. When sortBean
     * is null, only the save call runs.
     */
    private void updataSort() {
        String itemString = APPDataInfo.getString(mDatas);
        if (sortBean != null) {
            sortBean.setData_value(itemString);
        }

        APPDataInfo.updataSort(sortBean, keyName, itemString, "", "", null);
    }


}
