/*
 * Shows payment entries read-only, one data-bound row per list element, with a single view type
 * and no click handling. The list is held as passed by the constructor, and a null list gives an
 * empty view.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListServiceRequestPaymentBinding;
import com.dorrelix.app.mModels.ServiceRequestPayment;

import java.util.ArrayList;

public class ServiceRequestPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the caller's later changes show after a notify call.
     */
    private ArrayList<ServiceRequestPayment> datas;

    public ServiceRequestPaymentsAdapter(ArrayList<ServiceRequestPayment> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListServiceRequestPaymentBinding listServiceRequestPaymentBinding = DataBindingUtil.inflate(inflater, R.layout.list_service_request_payment, parent, false);
        // Every row uses the same layout, so getItemViewType is not overridden.
        return new ItemViewHolder(listServiceRequestPaymentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With one view type, every holder here is an ItemViewHolder, so the cast below holds.
        ServiceRequestPayment dataObj = datas.get(position);

        ((ItemViewHolder) holder).bind(dataObj);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return datas == null ? 0 : datas.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ListServiceRequestPaymentBinding listServiceRequestPaymentBinding;

        private ItemViewHolder(ListServiceRequestPaymentBinding listServiceRequestPaymentBinding) {
            super(listServiceRequestPaymentBinding.getRoot());
            this.listServiceRequestPaymentBinding = listServiceRequestPaymentBinding;
        }

        /**
         * executePendingBindings applies the values now, so a recycled row does not show the
         * previous payment for a frame.
         */
        private void bind(ServiceRequestPayment serviceRequestPayment) {
            listServiceRequestPaymentBinding.setServiceRequestPayment(serviceRequestPayment);

            listServiceRequestPaymentBinding.executePendingBindings();
        }
    }
}
