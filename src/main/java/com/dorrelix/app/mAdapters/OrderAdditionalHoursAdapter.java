/*
 * Shows OrderAdditionalHours entries in a RecyclerView with one data-bound row layout and turns
 * taps into action strings for a single listener. Each holder sets itself as the click listener on
 * the row root and on four buttons. onClick looks up the entry at the tapped position, maps the
 * button id to an action name and passes both to the listener. A null list is treated as empty by
 * getItemCount.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListOrderAdditionalHoursBinding;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class OrderAdditionalHoursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //listener
    private final OnItemClickListener itemClickListener;
    // The items to display in your RecyclerView
    private ArrayList<OrderAdditionalHours> datas;

    //constructor
    public OrderAdditionalHoursAdapter(ArrayList<OrderAdditionalHours> data, OnItemClickListener itemClickListener) {

        this.datas = data;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListOrderAdditionalHoursBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order_additional_hours, parent, false);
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

        // A null list reports zero rows, so onBindViewHolder is never reached with a null list.
        return datas == null ? 0 : datas.size();
    }

    //interfaces
    public interface OnItemClickListener {
        /**
         * action is one of cancel_professional, accept_professional, cancel_user or qr_payment, or
         * an empty string when the row itself was tapped.
         */
        void onItemClick(String action, OrderAdditionalHours orderAdditionalHours);
    }

    //ViewHolder class
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListOrderAdditionalHoursBinding listOrderAdditionalHoursBinding;

        private ItemViewHolder(ListOrderAdditionalHoursBinding listOrderAdditionalHoursBinding) {
            super(listOrderAdditionalHoursBinding.getRoot());

            this.listOrderAdditionalHoursBinding = listOrderAdditionalHoursBinding;

            // Because the root has a listener, taps outside the buttons also reach onClick, where
            // they produce the empty action.
            listOrderAdditionalHoursBinding.getRoot().setOnClickListener(this);

             View view = this.listOrderAdditionalHoursBinding.getRoot();
             // All four buttons must exist in list_order_additional_hours; a missing id returns
             // null and the setOnClickListener call below would throw.
             MaterialButton cancelByProfessionalButton = view.findViewById(R.id.button_cancel_professional_additional_hours);
             MaterialButton acceptByProfessionalButton = view.findViewById(R.id.button_accept_professional_additional_hours);
             MaterialButton cancelByUserButton = view.findViewById(R.id.button_cancel_user_additional_hours);
             MaterialButton payByQrButton = view.findViewById(R.id.button_qr_payment);

             cancelByProfessionalButton.setOnClickListener(this);
             acceptByProfessionalButton.setOnClickListener(this);
             cancelByUserButton.setOnClickListener(this);
             payByQrButton.setOnClickListener(this);

        }

        private void bind(OrderAdditionalHours orderAdditionalHours){
            listOrderAdditionalHoursBinding.setOrderAdditionalHours(orderAdditionalHours); //set the imported variable- obj in xml file
            listOrderAdditionalHoursBinding.executePendingBindings(); //instantly binds the view with data
        }

        @Override
        public void onClick(View v) {

            //get data
            int position = getBindingAdapterPosition();
            // A holder that was removed or is not laid out reports NO_POSITION, which would make
            // datas.get throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            OrderAdditionalHours item = datas.get(position);

            // action starts empty so a tap on the row root, whose id matches no case, still calls
            // the listener with "" and the entry. Example: tapping button_qr_payment on row 2
            // calls onItemClick("qr_payment", datas.get(2)).
            String action = "";
            switch (v.getId()){
                case R.id.button_cancel_professional_additional_hours:
                    action = "cancel_professional";
                    break;
                case R.id.button_qr_payment:
                    action = "qr_payment";
                    break;
                case R.id.button_accept_professional_additional_hours:
                    action = "accept_professional";
                    break;
                case R.id.button_cancel_user_additional_hours:
                    action = "cancel_user";
                    break;
            }
            itemClickListener.onItemClick(action, item);

        }
    }
}
