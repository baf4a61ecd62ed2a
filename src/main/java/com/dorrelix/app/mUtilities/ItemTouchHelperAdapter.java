package com.dorrelix.app.mUtilities;

/**
 * Implemented by a list adapter whose rows SimpleItemTouchHelperCallback can drag and swipe.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
