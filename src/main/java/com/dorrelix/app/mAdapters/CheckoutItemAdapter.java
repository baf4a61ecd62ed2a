/*
 * Shows cart items read-only on the checkout screen, binding each CartItem to its row layout;
 * there are no click handlers, so the list only reflects the items it was given.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListCheckoutItemBinding;
import com.dorrelix.app.mModels.CartItem;

import java.util.ArrayList;

public class CheckoutItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CartItem> datas;

    public CheckoutItemAdapter(ArrayList<CartItem> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListCheckoutItemBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_checkout_item, parent, false);
        return new ItemViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            CartItem item = datas.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list renders as empty instead of throwing.
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so holders are not
        // shared between positions.
        return position;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private ListCheckoutItemBinding listCheckoutItemBinding;

        private ItemViewHolder(ListCheckoutItemBinding listCheckoutItemBinding) {
            super(listCheckoutItemBinding.getRoot());
            this.listCheckoutItemBinding = listCheckoutItemBinding;
            listCheckoutItemBinding.getRoot();
        }

        private void bind(CartItem item) {
            listCheckoutItemBinding.setCartItem(item);
            // The binding runs at once, so the row shows the item in the same layout pass.
            listCheckoutItemBinding.executePendingBindings();
        }
    }
}
