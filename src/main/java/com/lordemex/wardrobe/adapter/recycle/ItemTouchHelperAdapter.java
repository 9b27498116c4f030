/*
 * Declares the four drag callbacks an adapter receives: swap two holders' items, remove one, and
 * enter or leave the held state.
 */
package com.lordemex.wardrobe.adapter.recycle;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    //数据交换
    void onItemMove(RecyclerView.ViewHolder srcAdapterPositon, RecyclerView.ViewHolder targetAdapterPositon);

    //数据删除
    void onItemDissmiss(RecyclerView.ViewHolder srcAdapterPosition);

    //选中状态
    void onItemSelect(RecyclerView.ViewHolder srcAdapterPosition);

    //取消选中状态
    void onItemClear(RecyclerView.ViewHolder srcAdapterPosition);
}
