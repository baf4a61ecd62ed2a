/*
 * Shows Product items as data-bound rows with an optional loading footer. addFooter appends a null
 * entry, which getItemViewType maps to VIEW_PROG, so a progress row appears at the end.
 * removeFooter drops the last entry again without checking that it is null, so each call should
 * follow an addFooter and come before new products are appended. A tap on a row reports the
 * product and its current adapter position to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListProductBinding;
import com.dorrelix.app.mModels.Product;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Product product, int position);
    }

    private final OnItemClickListener itemClickListener;
    private ArrayList<Product> datas;
    /**
     * VIEW_ITEM is 1 and VIEW_PROG is 2; getItemViewType and onCreateViewHolder must agree on
     * these values.
     */
    private final int VIEW_ITEM = 1, VIEW_PROG = 2;

    public ProductAdapter(ArrayList<Product> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListProductBinding listProductBinding = DataBindingUtil.inflate(inflater, R.layout.list_product, parent, false);
            return new ItemViewHolder(listProductBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            Product product = datas.get(position);
            ((ItemViewHolder) holder).bind(product);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void addFooter() {
        datas.add(null);
        // The footer's index is the new size minus one: with 10 products it sits at index 10 and
        // the size becomes 11.
        notifyItemInserted(datas.size() - 1);
    }

    public void removeFooter() {
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            // After removal the size equals the footer's old index: 11 entries become 10, and row
            // 10 is reported as removed.
            notifyItemRemoved(datas.size());
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListProductBinding listProductBinding;

        private ItemViewHolder(final ListProductBinding listProductBinding) {
            super(listProductBinding.getRoot());
            this.listProductBinding = listProductBinding;
            // The whole row is clickable; progress rows get no listener.
            listProductBinding.getRoot().setOnClickListener(this);
        }

        private void bind(Product product) {
            listProductBinding.setProduct(product);
            listProductBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // If the position is NO_POSITION (-1), datas.get throws, the exception is printed, and
            // the tap is ignored.
            try {
                int position = getBindingAdapterPosition();
                Product product = datas.get(position);

                itemClickListener.onItemClick(product, position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View view) {
            super(view);
        }
    }
}
