/*
 * Lists rewards in a RecyclerView, with a null entry at the end acting as a loading-spinner footer
 * that addFooter adds and removeFooter takes away. Non-null entries get a data-bound reward row
 * whose root view reports taps to the listener with the reward at the tapped position. The list
 * reference is shared with the caller, so changes made from outside need a notify call.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListRewardBinding;
import com.dorrelix.app.mModels.Reward;

import java.util.ArrayList;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two type values only need to differ; any value other than VIEW_ITEM gets the progress
     * layout.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 2;
    private ArrayList<Reward> items;
    private final OnItemClickListener itemClickListener;

    // Interface for click listener
    public interface OnItemClickListener {
        void onItemClick(Reward data);
    }

    public RewardAdapter(ArrayList<Reward> rewards, OnItemClickListener clickListener) {
        this.items = rewards;
        this.itemClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM) {

            ListRewardBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_reward, parent, false);
            vh = new ItemViewHolder(itemBinding);
        }
        else {
            // Call the layout bind from the list for progress spinner
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress holders have nothing to bind, so only item holders are filled.
        if (holder instanceof ItemViewHolder) {
            Reward data = items.get(position);

            // Populate the value into item views holder object
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.bind(data);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as an empty one.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the footer spinner; any other entry is a reward row.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    // --- add progress view --- //
    public void addFooter() {
        // Needs a non-null list. The new null entry sits at size - 1, for example index 8 after 8
        // rewards.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    // --- remove progress view --- //
    public void removeFooter() {
        // Removes whatever entry is last, so it should only be called while the footer is present;
        // otherwise the last reward is dropped.
        if (items != null && items.size() > 0) {
            items.remove(items.size() - 1);
            // After the removal, the size equals the footer's old index. For example, 9 entries
            // become 8, so position 8 is reported removed.
            notifyItemRemoved(items.size());
        }
    }

    // View holder for progress
    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View view) {
            super(view);
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListRewardBinding listRewardBinding;

        private ItemViewHolder(ListRewardBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listRewardBinding = itemBinding;

            // add the click listener to the binding root
            itemBinding.getRoot().setOnClickListener(this);
        }

        private void bind(Reward data) {
            listRewardBinding.setReward(data);
            // Applies the bound values immediately instead of on the next frame, so the row is
            // filled before it is measured.
            listRewardBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            try {
                // The position is read at tap time. For an unbound holder it is NO_POSITION (-1),
                // the get throws, and the catch logs it, so that tap is ignored.
                int position = getBindingAdapterPosition();
                Reward data = items.get(position);
                itemClickListener.onItemClick(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
