package com.lordemex.wardrobe.view.navi.flow;

import android.view.View;

import java.util.List;

/**
 * Gives AutoFlowLayout one view per entry of a list.
 */
public abstract class FlowAdapter<T> {
    private final List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public abstract View getView(int position);
}
