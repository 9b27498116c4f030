/*
 * ItemTouchHelper asks this callback which directions a held row may move in and reports each step
 * of a drag to it. The callback forwards each step to the adapter, which reorders its list and
 * notifies the RecyclerView. Selection and release are forwarded as well, so the adapter can mark
 * the held row and restore it afterwards.
 */
package com.lordemex.wardrobe.adapter.recycle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes drags to an ItemTouchHelperAdapter. Drags are started by the adapter (startDrag on its
 * handle or long click), not by a long press anywhere, and rows are not swiped away. In a grid rows
 * move in all four directions, in a list along it.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The direction follows the layout manager at call time. GridLayoutManager is itself a
        // LinearLayoutManager, so it is tested first; otherwise a horizontal grid would move only
        // sideways. Anything that is neither a grid nor a horizontal linear list moves up and
        // down.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        if (manager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe directions are 0, so rows are only dragged.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder, target);
        // Returning true tells the helper the move was applied, since the adapter has already
        // swapped and notified.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDissmiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On release, the state is idle and the holder may be null, so only picking a row up
        // reaches onItemSelect.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            mAdapter.onItemSelect(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call first resets the helper's own state on the view; then the adapter restores
        // the row's scale.
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemClear(viewHolder);
    }
}
