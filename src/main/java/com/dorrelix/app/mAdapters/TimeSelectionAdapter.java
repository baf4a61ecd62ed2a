/*
 * Shows TimeSelection items as tappable cards and keeps one item marked as selected. Each card's
 * click handler clears the selected flag on every item, sets it on the tapped one, and redraws the
 * whole list so the binding shows the new state. It then reports that item and its position to the
 * OnItemClickListener. The selection state lives in the TimeSelection objects themselves, so
 * anyone holding the same list shares it.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListTimeSelectionBinding;
import com.dorrelix.app.mModels.TimeSelection;

import java.util.ArrayList;

public class TimeSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same list the caller passed in; selection flags are written straight into its elements.
     */
    private final ArrayList<TimeSelection> datas;
    private final OnItemClickListener itemClickListener;

    public TimeSelectionAdapter(Context context, ArrayList<TimeSelection> datas, OnItemClickListener onItemClickListener) {
        this.datas = datas;
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Only one row type exists here, so viewType is not consulted.
        ListTimeSelectionBinding listTimeSelectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_time_selection, parent, false);
        viewHolder = new ItemViewHolder(listTimeSelectionBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            TimeSelection time = datas.get(position);
            ((ItemViewHolder) holder).bind(time);
        }
    }

    /**
     * Sets one item's flag without clearing the others, unlike the click handler, then redraws
     * every row.
     */
    private void setSelectedItem(int position) {
        datas.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(TimeSelection time, int position);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListTimeSelectionBinding listHomeServiceBinding;

        private ItemViewHolder(ListTimeSelectionBinding listHomeServiceBinding) {
            super(listHomeServiceBinding.getRoot());
            this.listHomeServiceBinding = listHomeServiceBinding;
            // The click target is the card with id cardview inside the row, not the row root.
            CardView cardView = listHomeServiceBinding.getRoot().findViewById(R.id.cardview);
            cardView.setOnClickListener(ItemViewHolder.this);
        }

        private void bind(TimeSelection timeSelection) {
            listHomeServiceBinding.setTimeSelection(timeSelection);
            listHomeServiceBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is being removed or the data changed and has not been laid
            // out again; continuing would index the list with -1.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Deselect all the selected model.
            for (TimeSelection data : datas) {
                data.setSelected(false);
            }
            int position = getBindingAdapterPosition();
            datas.get(position).setSelected(true);
            // A full refresh is used because more than one row changes at once: the tapped row and
            // any row whose flag was just cleared.
            notifyDataSetChanged();
            TimeSelection time = datas.get(position);
            // The listener is called after the flags are updated, so it sees the tapped item
            // already marked selected.
            itemClickListener.onItemClick(time, position);
        }
    }
}
