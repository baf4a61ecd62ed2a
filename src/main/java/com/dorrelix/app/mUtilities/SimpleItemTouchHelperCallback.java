/*
 * Handles drag-to-reorder and swipe-to-delete on a RecyclerView through ItemTouchHelper. Vertical
 * long-press drags go to the adapter's onItemMove with the source and target binding positions.
 * Horizontal swipes go to the listener with the direction and position, which leaves removal to
 * it. While a swipe is in progress, onChildDraw paints a red strip and a delete icon behind the
 * row before the default drawing shifts the row.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private Context mContext;
    private final ItemTouchHelperAdapter mAdapter;
    /**
     * Built once in the constructor and reused on every frame; only their bounds change from frame
     * to frame.
     */
    private Drawable mDeleteDrawable;
    private ColorDrawable mBackground;
    private SimpleItemTouchHelperListener listener;

    public SimpleItemTouchHelperCallback(Context context, ItemTouchHelperAdapter adapter, SimpleItemTouchHelperListener listener) {
        mContext = context;
        mAdapter = adapter;
        this.listener = listener;
        mDeleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_white_24dp);
        mBackground = new ColorDrawable();
        mBackground.setColor(Color.parseColor("#EF5350"));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags move only vertically, while swipes work both ways; START and END follow the layout
        // direction rather than fixed left and right.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted, so dragging continues from
        // the new slot; reordering the data is left to the adapter.
        mAdapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is read before anything is removed, so the listener gets the row's index at
        // the moment of the swipe.
        listener.onSwiped(viewHolder, i, viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            int itemHeight = itemView.getHeight();

            int intrinsicWidth = mDeleteDrawable.getIntrinsicWidth();
            int intrinsicHeight = mDeleteDrawable.getIntrinsicHeight();
            // Centres the icon vertically and reuses that gap as the horizontal inset. For
            // example, a 72 px row with a 24 px icon gives a margin of 24, so on a left swipe the
            // icon spans from right-48 to right-24 and from top+24 to top+48.
            int xMarkMargin = (itemHeight - intrinsicHeight) / 2;
            int xMarkTop = itemView.getTop() + xMarkMargin;
            int xMarkLeft = itemView.getRight() - xMarkMargin - intrinsicWidth;
            int xMarkRight = itemView.getRight() - xMarkMargin;
            int xMarkBottom = xMarkTop + intrinsicHeight;

            // On a right swipe, red fills from the left edge to 20 px past the swipe offset, and
            // the icon is pinned inside the left margin.
            if (dX > 0) {
                mBackground.setBounds(
                        itemView.getLeft(),
                        itemView.getTop(),
                        itemView.getLeft() + (int) dX + 20,
                        itemView.getBottom()
                );
                mDeleteDrawable.setBounds(
                        itemView.getLeft() + xMarkMargin,
                        itemView.getTop() + xMarkMargin,
                        itemView.getLeft() + xMarkMargin + intrinsicWidth,
                        itemView.getBottom() - xMarkMargin
                );
            } else if (dX < 0) {
                // This mirrors the right-swipe case: red runs from 20 px before the offset to the
                // right edge.
                mBackground.setBounds(
                        itemView.getRight() + (int) dX - 20,
                        itemView.getTop(),
                        itemView.getRight(),
                        itemView.getBottom()
                );
                mDeleteDrawable.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);
            } else {
                // With no offset, the background collapses to an empty rectangle so it paints
                // nothing.
                mBackground.setBounds(0, 0, 0, 0);
            }
            mBackground.draw(c);
            mDeleteDrawable.draw(c);
        }
        // Runs after the custom painting so the row is drawn on top, shifted by dX, which reveals
        // the strip underneath.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public interface SimpleItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
