/*
 * Lists professional services from a list given at construction. A tap on a row's main layout
 * hands that row's service to the listener. The adapter keeps no selection and never changes the
 * list, which is held by reference.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListProfessionalServiceDataBinding;
import com.dorrelix.app.mModels.ProfessionalService;

import java.util.ArrayList;

public class ProfessionalServiceDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final ArrayList<ProfessionalService> datas;
    /**
     * Assigned only in the constructor.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(ProfessionalService service);
    }

    public ProfessionalServiceDialogAdapter(ArrayList<ProfessionalService> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListProfessionalServiceDataBinding listProfessionalServiceDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_professional_service_data, parent, false);
        return new ProfessionalServiceViewHolder(listProfessionalServiceDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfessionalServiceViewHolder){
            ProfessionalService item = datas.get(position);
            ((ProfessionalServiceViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must not be null.
        return datas.size();
    }

    private class ProfessionalServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListProfessionalServiceDataBinding listProfessionalServiceDataBinding;

        private ProfessionalServiceViewHolder(ListProfessionalServiceDataBinding listProfessionalServiceDataBinding) {
            super(listProfessionalServiceDataBinding.getRoot());
            this.listProfessionalServiceDataBinding = listProfessionalServiceDataBinding;

            LinearLayout layout = listProfessionalServiceDataBinding.getRoot().findViewById(R.id.layout_main);
            // Only the main layout gets this listener, and onClick checks for its id.
            layout.setOnClickListener(this);
        }

        private void bind(ProfessionalService item){
            listProfessionalServiceDataBinding.setProfessionalService(item);
            listProfessionalServiceDataBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // Returns before indexing when the row has no position.
            if (position == RecyclerView.NO_POSITION) return;
            ProfessionalService service = datas.get(position);

            // Clicks from views other than the main layout are dropped after the lookup.
            if (v.getId() == R.id.layout_main){
                itemClickListener.onItemClick(service);
            }
        }
    }
}
