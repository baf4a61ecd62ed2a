/*
 * Lists cancellation reasons as checkboxes and keeps at most one chosen. Each row is data-bound to
 * a CancelType; tapping its checkbox clears the flag on every item, sets it on the tapped one,
 * rebinds all rows and passes that item to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListCancelTypeBinding;
import com.dorrelix.app.mModels.CancelType;

import java.util.ArrayList;

public class CancelTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<CancelType> datas;
    private final OnItemClickListener itemClickListener;

    public CancelTypeAdapter(ArrayList<CancelType> datas,  OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListCancelTypeBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_cancel_type, parent, false);
        return new ItemViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            CancelType cancelType = datas.get(position);
            ((ItemViewHolder) holder).bind(cancelType);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListCancelTypeBinding listCancelTypeBinding;

        private ItemViewHolder(ListCancelTypeBinding listCancelTypeBinding) {
            super(listCancelTypeBinding.getRoot());
            this.listCancelTypeBinding = listCancelTypeBinding;
            // Only the checkbox takes clicks; the rest of the row does not react.
            CheckBox cancelTypeCheckBox = (CheckBox) listCancelTypeBinding.getRoot().findViewById(R.id.checkbox_cancel_type);
            cancelTypeCheckBox.setOnClickListener(this);
        }

        private void bind(CancelType cancelType) {
            listCancelTypeBinding.setCancelType(cancelType);
            // Applies the binding immediately so a recycled row shows the new item at once.
            listCancelTypeBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // Skips taps on a row that has no adapter position, such as one being removed.
            if (position == RecyclerView.NO_POSITION) return;
            // Unchecking all items before checking one makes the choice exclusive; tapping the
            // selected row again keeps it selected rather than clearing it.
            for (CancelType data: datas) {
                data.setSelected(false);
            }
            CancelType selectedType = datas.get(position);
            selectedType.setSelected(true);
            // Every row is rebound, since the previous choice may be on any row.
            notifyDataSetChanged();
            itemClickListener.onItemClick(selectedType);
        }
    }

    /**
     * Receives the chosen CancelType itself, already marked as selected.
     */
    public interface OnItemClickListener {
        void onItemClick(CancelType selectedData);
    }
}
