/*
 * Shows purchases in a RecyclerView, where a null entry in the list stands for a loading-spinner
 * row. getItemViewType maps non-null entries to the data-bound purchase row and null entries to
 * the progress layout. addFooter appends the null entry and removeFooter drops the last entry,
 * each notifying only the affected position. Tapping a purchase row hands the purchase and its
 * current adapter position to the listener. The list reference is shared with the caller, so
 * changes made from outside need a matching notify call.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListPurchaseBinding;
import com.dorrelix.app.mModels.Purchase;

import java.util.ArrayList;

public class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two type values only need to differ; any value other than VIEW_ITEM gets the progress
     * layout.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 2;
    private ArrayList<Purchase> datas;
    private final OnItemClickListener itemClickListener;

    // Interface for click listener
    public interface OnItemClickListener {
        void onItemClick(Purchase data, int i);
    }

    public PurchaseAdapter(ArrayList<Purchase> items, OnItemClickListener clickListener) {
        this.datas = items;
        this.itemClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM) {

            ListPurchaseBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_purchase, parent, false);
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
            // Get current data according to the position
            Purchase dataObj = datas.get(position);

            // Populate the value into item views holder object
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // bind the data into the current element layout
            itemViewHolder.bind(dataObj);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as an empty one.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    // --- add progress view --- //
    public void addFooter() {
        // Needs a non-null list. The appended null becomes the spinner row at the last index, for
        // example index 10 when the list held 10 purchases.
        datas.add(null);
        notifyItemInserted(datas.size() - 1);
    }

    // --- remove progress view --- //
    public void removeFooter() {
        // Removes whatever entry is last, so it should only be called while the footer is present;
        // otherwise the last purchase is dropped instead.
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            // After the removal, the size equals the footer's old index. For example, 11 entries
            // with the footer at index 10 become size 10, so position 10 is reported removed.
            notifyItemRemoved(datas.size());
        }
    }

    // View holder for progress
    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View view) {
            super(view);
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListPurchaseBinding listPurchaseBinding;

        private ItemViewHolder(ListPurchaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listPurchaseBinding = itemBinding;

            // add the click listener to the binding root
            itemBinding.getRoot().setOnClickListener(this);
        }

        private void bind(Purchase data) {
            listPurchaseBinding.setPurchase(data);
            // Applies the bound values immediately instead of on the next frame, so the row is
            // filled before it is measured.
            listPurchaseBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            try {
                // The position is read at tap time, so it reflects inserts and removals made since
                // binding. For an unbound holder it is NO_POSITION (-1), and the get then throws,
                // which the catch logs.
                int position = getBindingAdapterPosition();
                Purchase data = datas.get(position);
                itemClickListener.onItemClick(data, position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
