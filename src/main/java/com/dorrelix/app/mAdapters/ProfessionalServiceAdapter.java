/*
 * Lists services and gives each row a book button that hands its service to the listener. There is
 * no list until setItemView is called. The first call keeps the given list by reference, and later
 * calls append to it, so pages pile up in one list. Each call rebinds the whole list.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListProfessionalServiceBinding;
import com.dorrelix.app.mModels.Service;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class ProfessionalServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until the first setItemView; getItemCount reports zero until then, so nothing is
     * bound from a null list.
     */
    private ArrayList<Service> services;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(Service service);
    }

    public ProfessionalServiceAdapter(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListProfessionalServiceBinding listProfessionalServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_professional_service, parent, false);
        return new ItemViewHolder(listProfessionalServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            Service item = services.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    public void setItemView(ArrayList<Service> services) {
        // For example, a first call with 10 services keeps that list, and a second call with 10
        // more makes it 20. Because the first list is kept, the caller's first list also grows.
        if (this.services == null) this.services = services;
        else this.services.addAll(services);
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListProfessionalServiceBinding listProfessionalServiceBinding;

        private ItemViewHolder(ListProfessionalServiceBinding listProfessionalServiceBinding) {
            super(listProfessionalServiceBinding.getRoot());
            this.listProfessionalServiceBinding = listProfessionalServiceBinding;

            MaterialButton bookButton = listProfessionalServiceBinding.getRoot().findViewById(R.id.button_book);
            // Only the book button is clickable; a tap anywhere else on the row reports nothing.
            bookButton.setOnClickListener(this);
        }

        private void bind(Service item){
            listProfessionalServiceBinding.setService(item);
            listProfessionalServiceBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // A row with no position is ignored rather than used as an index.
            if (position == RecyclerView.NO_POSITION) return;
            Service service = services.get(position);
            itemClickListener.onItemClick(service);
        }
    }
}
