/*
 * Shows one row for each group of extras; each row steps through its group with increase and
 * decrease buttons and remembers which entry it shows. The groups are a list of lists owned by the
 * caller. bind passes one group, the selected id and the holder's child index to the binding.
 * Tapping a row reports the group, its position and the shown child index, while the buttons move
 * that index within the group's bounds and report the new value. setActiveItem and
 * setAllInactiveItems change the active flags across all groups and redraw; setItemView replaces
 * or extends the groups.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListGroupedExtraBinding;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mUtilities.FontAwesome;

import java.util.ArrayList;

public class GroupedExtraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<ArrayList<Extra>> items;
    private final OnItemClickListener itemClickListener;
    private final OnItemAdjustListener itemAdjustListener;

    /**
     * Handed to every row's binding unchanged; no method here changes it after construction.
     */
    private int selectedId;

    /**
     * selectedId is unboxed when it is stored, so passing a null Integer throws here.
     */
    public GroupedExtraAdapter(ArrayList<ArrayList<Extra>> items, Integer selectedId, OnItemClickListener itemClickListener, OnItemAdjustListener itemAdjustListener)
    {
        this.items = items;
        this.selectedId = selectedId;
        this.itemClickListener = itemClickListener;
        this.itemAdjustListener = itemAdjustListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListGroupedExtraBinding listGroupedExtraBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_grouped_extra, parent, false);
        return new ItemViewHolder(listGroupedExtraBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupedExtraAdapter.ItemViewHolder) {
            ArrayList<Extra> data = items.get(position);
            ((GroupedExtraAdapter.ItemViewHolder) viewHolder).bind(data, selectedId, position);
        }
    }

    /**
     * First clears the active flag of every extra whose id differs from activeId, then toggles the
     * extra at childIndex in the group at position. It returns that extra's id when the extra
     * becomes active and 0 when it is switched off. Example: with activeId 7 and an inactive
     * chosen extra of id 7, the extra is set active and 7 is returned; an identical second call
     * switches it off and returns 0.
     */
    public int setActiveItem(int activeId, int position, int childIndex) {
        for(ArrayList<Extra> data: items) {
            for(Extra d: data) {
                if(d.getId() != activeId) {
                    d.setActive(false);
                }
            }
        }

        // The toggle reads the flag after the clearing loop, so a chosen extra whose id differs
        // from activeId is always left active and its id returned.
        int finalIndex;
        if(items.get(position).get(childIndex).isActive()) {
            finalIndex = 0;
            items.get(position).get(childIndex).setActive(false);
        } else {
            finalIndex = items.get(position).get(childIndex).getId();
            items.get(position).get(childIndex).setActive(true);
        }

        notifyDataSetChanged();

        return finalIndex;
    }

    public void setAllInactiveItems() {
        for(ArrayList<Extra> data: items) {
            for(Extra d: data) {
                d.setActive(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    /**
     * With no groups yet, the given list becomes the data; otherwise its groups are appended. The
     * view redraws in both cases.
     */
    public void setItemView(ArrayList<ArrayList<Extra>> results) {
        if(items == null) {
            this.items = results;
        } else {
            this.items.addAll(results);
        }
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListGroupedExtraBinding listGroupedExtraBinding;

        /**
         * The child index belongs to the holder, not to the row data. bind resets it only when the
         * holder moves to another row or the group is too small, so otherwise it stays when rebound.
         */
        private Integer mChildIndex = 0;
        /**
         * Row position this holder was last bound to. bind uses it to tell a new row from a
         * rebind, and the increase button uses it to find the group's size.
         */
        private int mParentIndex = 0;

        private ItemViewHolder(ListGroupedExtraBinding listGroupedExtraBinding) {
            super(listGroupedExtraBinding.getRoot());
            this.listGroupedExtraBinding = listGroupedExtraBinding;

            View view = listGroupedExtraBinding.getRoot();
            RelativeLayout linearLayoutMain = view.findViewById(R.id.layout_main);
            FontAwesome btnDecrease = view.findViewById(R.id.button_decrease);
            FontAwesome btnIncrease = view.findViewById(R.id.button_increase);

            linearLayoutMain.setOnClickListener(this);
            btnDecrease.setOnClickListener(this);
            btnIncrease.setOnClickListener(this);

        }

        private void bind(ArrayList<Extra> groupedExtras, Integer selectedId, int position) {
            // Example: a holder showing child 2 of row 3 keeps child 2 when row 3 is rebound with
            // five extras. It falls back to 0 if row 3 now has only two extras or if the holder is
            // bound to row 4.
            if (position != mParentIndex || mChildIndex >= groupedExtras.size()) {
                mChildIndex = 0;
            }
            mParentIndex = position;

            listGroupedExtraBinding.setGroupedExtras(groupedExtras);
            listGroupedExtraBinding.setSelectedId(selectedId);
            // The child index goes to the binding so that the layout shows that entry of the
            // group.
            listGroupedExtraBinding.setChildIndex(mChildIndex);

            listGroupedExtraBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            final int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The group is looked up at click time from the current position, while the index
            // bounds use mParentIndex.
            ArrayList<Extra> data = items.get(position);
            switch (view.getId()) {
                case R.id.layout_main:
                    itemClickListener.onItemClick(data, position, mChildIndex);
                    break;
                case R.id.button_increase:
                    // The upper bound is the group's last index, so for a group of three the index
                    // moves 0, 1, 2 and then stops.
                    if(mChildIndex < (items.get(mParentIndex).size() - 1)) {
                        mChildIndex = mChildIndex + 1;
                        // Updates only this row's binding without a redraw, then tells the
                        // listener the new index.
                        listGroupedExtraBinding.setChildIndex(mChildIndex);
                        itemAdjustListener.onItemAdjust(data, position, mChildIndex);
                    }
                    break;
                case R.id.button_decrease:
                    // Stops at 0, so decreasing never moves before the group's first entry.
                    if(mChildIndex > 0) {
                        mChildIndex = mChildIndex - 1;
                        listGroupedExtraBinding.setChildIndex(mChildIndex);
                        itemAdjustListener.onItemAdjust(data, position, mChildIndex);
                    }
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArrayList<Extra> service, int position, int childIndex);
    }
    public interface OnItemAdjustListener {
        void onItemAdjust(ArrayList<Extra> service, int position, int childIndex);
    }

}
