/*
 * Displays purchase products in a RecyclerView with one data-bound row layout per item and no
 * click handling. Each holder wraps a ListPurchaseProductBinding, and binding sets the product and
 * flushes pending bindings at once.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListPurchaseProductBinding;
import com.dorrelix.app.mModels.PurchaseProduct;

import java.util.ArrayList;

public class PurchaseProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, so outside changes must be followed by a notify call.
     */
    private ArrayList<PurchaseProduct> datas;

    public PurchaseProductAdapter(ArrayList<PurchaseProduct> items) {
        this.datas = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListPurchaseProductBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_purchase_product, parent, false);
        vh = new ItemViewHolder(itemBinding);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder only ever creates ItemViewHolder.
        if (holder instanceof ItemViewHolder) {
            // Get current data according to the position
            PurchaseProduct dataObj = datas.get(position);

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
        // Returning the position makes every row its own view type, so a holder is never reused
        // for another position. For example, 5 items give 5 types. onCreateViewHolder ignores the
        // type and always inflates the same layout.
        return position;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ListPurchaseProductBinding listPurchaseProductBinding;

        private ItemViewHolder(ListPurchaseProductBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listPurchaseProductBinding = itemBinding;
        }

        private void bind(PurchaseProduct data) {
            listPurchaseProductBinding.setPurchaseProduct(data);
            listPurchaseProductBinding.executePendingBindings();
        }
    }
}
