/*
 * Shows service requests as data-bound cards, where a null entry becomes a progress row. Pages
 * arrive through setItemView, which keeps the first list passed, appends later ones, and redraws
 * all rows. A card tap looks up the item at the holder's current position and passes it with that
 * position to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListServiceRequestBinding;
import com.dorrelix.app.mModels.ServiceRequest;

import java.util.ArrayList;

public class ServiceRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; getItemViewType maps null entries to VIEW_PROG and others to VIEW_ITEM.
     */
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    /**
     * May be null from the constructor; getItemCount then returns 0 so no other method reads it.
     */
    private ArrayList<ServiceRequest> datas;

    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ServiceRequest item, int position);
    }

    public ServiceRequestAdapter(ArrayList<ServiceRequest> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than VIEW_ITEM, which here means VIEW_PROG, gets the unbound progress
        // layout.
        if (viewType == VIEW_ITEM) {
            ListServiceRequestBinding serviceRequestBinding = DataBindingUtil.inflate(inflater, R.layout.list_service_request, parent, false);
            vh = new ItemViewHolder(serviceRequestBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Progress holders need no binding, so only item holders get data.
        if (holder instanceof ItemViewHolder) {
            ServiceRequest dataObj = datas.get(position);

            ((ItemViewHolder) holder).bind(dataObj);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks where the progress row is shown.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The first call, or any call while the list is null, keeps the passed list itself; later
     * calls append its elements to that list, so the caller's first list is changed by later
     * pages.
     */
    public void setItemView(ArrayList<ServiceRequest> dataObjs) {
        if (this.datas == null) {
            this.datas = dataObjs;
        } else {
            this.datas.addAll(dataObjs);
        }

        notifyDataSetChanged();
    }

    /**
     * Not static, so the click handler can read the adapter's current datas.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListServiceRequestBinding listServiceRequestBinding;

        private ItemViewHolder(ListServiceRequestBinding listServiceRequestBinding) {
            super(listServiceRequestBinding.getRoot());
            this.listServiceRequestBinding = listServiceRequestBinding;
            View parentView = this.listServiceRequestBinding.getRoot();

            // CardView
            CardView cardView = (CardView) parentView.findViewById(R.id.cardview);
            // Only the card is wired, so taps elsewhere in the row outside the card do nothing.
            cardView.setOnClickListener(this);
        }

        private void bind(ServiceRequest serviceRequest) {
            listServiceRequestBinding.setServiceRequest(serviceRequest);

            listServiceRequestBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Position is read at click time rather than captured at bind, so it matches the list
            // after later inserts; NO_POSITION means the row is unbound and the click is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ServiceRequest dataObj = datas.get(position);

            itemClickListener.onItemClick(dataObj, position);
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);


        }
    }

}
