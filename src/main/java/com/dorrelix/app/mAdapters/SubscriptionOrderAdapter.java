/*
 * Shows Order objects in a RecyclerView, binding each non-null entry into the
 * list_subscription_order data-binding layout and showing a progress_item row for each null entry.
 * getItemViewType picks the row kind by checking whether the entry is null. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only the item rows. The adapter reads
 * the list it was given by reference, so changes the caller makes to that list show up after a
 * notify call.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListSubscriptionOrderBinding;
import com.dorrelix.app.mModels.Order;

import java.util.ArrayList;

public class SubscriptionOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; a null entry
     * maps to VIEW_PROG (0), anything else to VIEW_ITEM (1).
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private final Context mContext;
    /**
     * Held by reference, not copied, and must be non-null, since getItemCount calls size() on it
     * without a check.
     */
    private ArrayList<Order> datas;

    public SubscriptionOrderAdapter(Context context, ArrayList<Order> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListSubscriptionOrderBinding listSubscriptionOrderBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.list_subscription_order, parent, false);
            viewHolder = new ItemViewHolder(listSubscriptionOrderBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have nothing to bind, so only ItemViewHolder instances are filled.
        if (holder instanceof ItemViewHolder) {
            Order order = datas.get(position);
            ((ItemViewHolder) holder).bind(order);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a loading row: for example, a list [order, order, null] yields
        // view types 1, 1, 0.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ListSubscriptionOrderBinding listSubscriptionOrderBinding;

        private ItemViewHolder(ListSubscriptionOrderBinding listSubscriptionOrderBinding) {
            super(listSubscriptionOrderBinding.getRoot());
            this.listSubscriptionOrderBinding = listSubscriptionOrderBinding;
        }

        private void bind(Order order) {
            listSubscriptionOrderBinding.setOrder(order);
            // Applies the new Order to the views right away instead of on the next frame, so a
            // recycled row does not briefly show the previous order.
            listSubscriptionOrderBinding.executePendingBindings();
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

}
