/*
 * Lists Purchase entries in a RecyclerView with a loading footer. addFooter appends a null entry,
 * which getItemViewType maps to a progress row, and removeFooter takes the last entry away again.
 * Real entries use the data-bound list_order_purchase layout and report taps to one listener with
 * the purchase and its position.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListOrderPurchaseBinding;
import com.dorrelix.app.mModels.Purchase;

import java.util.ArrayList;

public class OrderPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    /**
     * Any view type other than VIEW_ITEM is inflated as the progress row.
     */
    private final int VIEW_PROG = 2;

    //listener
    private final OnItemClickListener itemClickListener;

    // The items to display in your RecyclerView
    private ArrayList<Purchase> datas;

    //constructor
    public OrderPurchaseAdapter(@NonNull ArrayList<Purchase> data, OnItemClickListener itemClickListener) {

        this.datas = data;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListOrderPurchaseBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order_purchase, parent, false);
            return new ItemViewHolder(view);
        } else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only real entries are bound; the footer's null slot is skipped, so the progress view
        // shows only what its layout defines.
        if (holder instanceof ItemViewHolder) {
            Purchase item = datas.get(position);
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            myHolder.bind(item);
        }
    }

    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        Purchase item = datas.get(position);
        // A null entry is the loading footer and gets the progress type.
        if (item != null){
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    public void addFooter() {
        // The null goes at the end, and its index, size - 1 after the add, is announced so the
        // progress row appears.
        datas.add(null);
        notifyItemInserted(datas.size() - 1);
    }
    public void removeFooter() {
        // Removes whatever the last entry is, so the footer must be the last entry when this is
        // called. After the removal, size equals the old last index, which is why
        // notifyItemRemoved uses size. Example: with 5 entries and the footer at 4, removal leaves
        // size 4 and notifies index 4.
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            notifyItemRemoved(datas.size());
        }
    }

    //ViewHolder class
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListOrderPurchaseBinding listOrderPurchaseBinding;

        private ItemViewHolder(ListOrderPurchaseBinding listOrderPurchaseBinding) {
            super(listOrderPurchaseBinding.getRoot());

            this.listOrderPurchaseBinding = listOrderPurchaseBinding;
            listOrderPurchaseBinding.getRoot().setOnClickListener(this);

        }

        private void bind(Purchase purchase){
            listOrderPurchaseBinding.setPurchase(purchase); //set the imported variable- obj in xml file
            listOrderPurchaseBinding.executePendingBindings(); //instantly binds the view with data
        }

        @Override
        public void onClick(View v) {
            //get data
            try{
                // There is no NO_POSITION check here: a position of -1 makes datas.get throw, and
                // the catch prints the stack trace and skips the listener call.
                int position = getBindingAdapterPosition();
                Purchase item = datas.get(position);
                itemClickListener.onItemClick(item, position);
            } catch(Exception e){
                e.printStackTrace();
            }

        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View view) {

            super(view);

        }

    }

    //interfaces
    public interface OnItemClickListener {
        void onItemClick(Purchase purchase, int position);
    }
}
