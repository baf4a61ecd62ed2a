/*
 * Displays a list of Order objects in a RecyclerView, choosing one of three row layouts for each
 * position. getItemViewType picks the type from the entry itself, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the order to that holder's data binding. Both order
 * holders send taps on the card, the review button and the received-order button to three listener
 * callbacks given to the constructor, each with the order and its adapter position. The adapter
 * keeps a reference to the caller's list instead of a copy, so changes to that list must be
 * followed by the matching notify call.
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
import com.dorrelix.app.databinding.ListOrderBinding;
import com.dorrelix.app.databinding.ListOrderServiceRequestBinding;
import com.dorrelix.app.mModels.Order;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and compared in onCreateViewHolder;
     * any value other than VIEW_ITEM or VIEW_SERVICE_REQUEST gets the progress layout.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_SERVICE_REQUEST = 2;
    private final int VIEW_PROG = 0;

    private final Context mContext;

    //listener
    private OnItemClickListener itemClickListener;
    /**
     * The listeners are called with no null check when a tap lands, so callers must pass non-null
     * implementations for every control that can be tapped.
     */
    private final OnReviewButtonClickListener reviewButtonClickListener;
    private final OnReceivedOrderButtonClickListener receivedOrderButtonClickListener;

    // The items to display in your RecyclerView
    private ArrayList<Order> datas;


    //constructor
    public OrderAdapter(Context context, @NonNull ArrayList<Order> data,
                        OnItemClickListener itemClickListener, OnReviewButtonClickListener reviewButtonClickListener,
                        OnReceivedOrderButtonClickListener receivedOrderButtonClickListener) {

        this.mContext = context;
        this.datas = data;
        this.itemClickListener = itemClickListener;
        this.reviewButtonClickListener = reviewButtonClickListener;
        this.receivedOrderButtonClickListener = receivedOrderButtonClickListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, so a plain order gets list_order, an order with a
        // service request gets list_order_service_request, and a null entry gets the progress row.
        if(viewType == VIEW_ITEM) {
            ListOrderBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order, parent, false);
            return new ItemViewHolder(view);
        } else if(viewType == VIEW_SERVICE_REQUEST){
            ListOrderServiceRequestBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order_service_request, parent, false);
            return new ServiceRequestViewHolder(view);
        } else {
            //progress
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The entry is fetched before the holder type is checked, so for a null entry item is null
        // and neither branch runs, leaving the progress row unbound.
        Order item = datas.get(position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(item);

        } else if(holder instanceof ServiceRequestViewHolder) {
            ServiceRequestViewHolder serviceRequestViewHolder = (ServiceRequestViewHolder) holder;
            serviceRequestViewHolder.bind(item);

        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        Order item = datas.get(position);
        // A null entry marks a loading row, and it is checked first because calling
        // getServiceRequest on null would throw. Example: the list [order, orderWithRequest, null]
        // yields types 1, 2 and 0.
        if (item == null){
            return VIEW_PROG;
        } else if (item.getServiceRequest() != null) {
            return VIEW_SERVICE_REQUEST;
        } else {
            return VIEW_ITEM;
        }
    }

    //ViewHolder class
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListOrderBinding listOrderBinding;

        /**
         * Wires the card and both buttons in the inflated layout to this holder, so the layout
         * must contain views with the ids cardview, button_received_order and button_review; a
         * missing id makes findViewById return null and setOnClickListener throw.
         */
        private ItemViewHolder(ListOrderBinding listOrderBinding) {
            super(listOrderBinding.getRoot());

            this.listOrderBinding = listOrderBinding;
            View view = this.listOrderBinding.getRoot();
            CardView cardView = view.findViewById(R.id.cardview);
            MaterialButton receivedOrderButton = view.findViewById(R.id.button_received_order);
            MaterialButton reviewButton = view.findViewById(R.id.button_review);

            cardView.setOnClickListener(this);
            receivedOrderButton.setOnClickListener(this);
            reviewButton.setOnClickListener(this);

        }

        private void bind(Order order){
            listOrderBinding.setOrder(order); //set the imported variable- obj in xml file
            listOrderBinding.executePendingBindings(); //instantly binds the view with data
        }

        @Override
        public void onClick(View v) {
            //get data
            int position = getBindingAdapterPosition();
            // The position is read when the tap happens, not saved in bind, so it stays correct
            // after items move. NO_POSITION means the holder was removed or is not laid out yet,
            // and indexing with it would throw.
            if (position == RecyclerView.NO_POSITION) return;
            Order item = datas.get(position);

            // Dispatches on the id of the tapped view; the three cases match the three views
            // registered in the constructor.
            switch (v.getId()) {
                case R.id.cardview:
                    itemClickListener.onItemClick(item, position);
                    break;
                case R.id.button_review:
                    reviewButtonClickListener.onReviewButtonClick(item, position);
                    break;

                case R.id.button_received_order:
                    receivedOrderButtonClickListener.onReceivedOrderButtonClickListener(item, position);
                    break;
            }
        }
    }

    private class ServiceRequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListOrderServiceRequestBinding listServiceRequestOrderBinding;

        /**
         * Same wiring as ItemViewHolder, but on the service-request layout, which must contain the
         * same three ids.
         */
        private ServiceRequestViewHolder(ListOrderServiceRequestBinding listServiceRequestOrderBinding) {
            super(listServiceRequestOrderBinding.getRoot());

            this.listServiceRequestOrderBinding = listServiceRequestOrderBinding;
            View view = this.listServiceRequestOrderBinding.getRoot();
            CardView cardView = view.findViewById(R.id.cardview);
            MaterialButton receivedOrderButton = view.findViewById(R.id.button_received_order);
            MaterialButton reviewButton = view.findViewById(R.id.button_review);

            cardView.setOnClickListener(this);
            receivedOrderButton.setOnClickListener(this);
            reviewButton.setOnClickListener(this);

        }

        private void bind(Order order){
            listServiceRequestOrderBinding.setOrder(order); //set the imported variable- obj in xml file
            listServiceRequestOrderBinding.executePendingBindings(); //instantly binds the view with data
        }

        @Override
        public void onClick(View v) {
            //get data
            int position = getBindingAdapterPosition();
            // Same guard as in ItemViewHolder: a detached holder reports NO_POSITION, which is not
            // a valid index.
            if (position == RecyclerView.NO_POSITION) return;
            Order item = datas.get(position);

            switch (v.getId()) {
                case R.id.cardview:
                    itemClickListener.onItemClick(item, position);
                    break;
                case R.id.button_review:
                    reviewButtonClickListener.onReviewButtonClick(item, position);
                    break;

                case R.id.button_received_order:
                    receivedOrderButtonClickListener.onReceivedOrderButtonClickListener(item, position);
                    break;
            }

        }
    }

    /**
     * Holder for the loading row; it keeps no binding and onBindViewHolder never binds it.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callbacks receive the adapter position at the time of the tap, together with the order at
     * that index.
     */
    public interface OnItemClickListener {
        void onItemClick(Order order, int position);
    }
    public interface OnReviewButtonClickListener {
        void onReviewButtonClick(Order order, int position);
    }

    public interface OnReceivedOrderButtonClickListener {
        void onReceivedOrderButtonClickListener(Order order, int position);
    }

}
