/*
 * Drag-only touch callback that lets preview thumbnails be reordered in any direction. Each move
 * swaps the two adapter entries and lowers the application's minPos to the smallest index touched
 * so far.
 */
package com.quaverio.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

class PreviewItemTouchCallback extends ItemTouchHelper.Callback {
    final PreviewActivity activity;

    PreviewItemTouchCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No swipe flags, so swiping is off.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepting every move lets any hovered row become a drop target, which triggers onMoved.
        return true;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        activity.imageEditAdapter.swap(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Example: with minPos 5, a drag from 3 to 2 gives minPos 2; a later move from 7 to 8
        // leaves it at 2.
        activity.application.minPos = Math.min(activity.application.minPos, Math.min(fromPos, toPos));
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
