/*
 * Displays OrderAdditionalHours entries as read-only rows. Each holder binds its entry into
 * list_order_additional_hours_payment and registers no click handling. The adapter keeps the
 * caller's list and treats null as empty.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListOrderAdditionalHoursPaymentBinding;
import com.dorrelix.app.mModels.OrderAdditionalHours;

import java.util.ArrayList;

public class OrderAdditionalHoursPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // The items to display in your RecyclerView
    private ArrayList<OrderAdditionalHours> datas;

    //constructor
    public OrderAdditionalHoursPaymentAdapter(ArrayList<OrderAdditionalHours> data) {

        this.datas = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListOrderAdditionalHoursPaymentBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order_additional_hours_payment, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderAdditionalHours item = datas.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(item);

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so no binding happens when no list was given.
        return datas == null ? 0 : datas.size();
    }

    //ViewHolder class
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is kept so bind can set each new entry on the same views; RecyclerView
         * reuses holders across positions, so bind runs again for every position a holder shows.
         */
        private ListOrderAdditionalHoursPaymentBinding listOrderAdditionalHoursPaymentBinding;

        private ItemViewHolder(ListOrderAdditionalHoursPaymentBinding listOrderAdditionalHoursPaymentBinding) {
            super(listOrderAdditionalHoursPaymentBinding.getRoot());

            this.listOrderAdditionalHoursPaymentBinding = listOrderAdditionalHoursPaymentBinding;
            View view = this.listOrderAdditionalHoursPaymentBinding.getRoot();

        }

        private void bind(OrderAdditionalHours orderAdditionalHours){
            listOrderAdditionalHoursPaymentBinding.setOrderAdditionalHours(orderAdditionalHours); //set the imported variable- obj in xml file
            listOrderAdditionalHoursPaymentBinding.executePendingBindings(); //instantly binds the view with data
        }

    }

}
