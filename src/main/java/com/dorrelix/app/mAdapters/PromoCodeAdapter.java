/*
 * Shows promo codes with a loading footer for paging. addFooter appends a null entry, which
 * getItemViewType turns into a progress row, and removeFooter drops the last entry of the list.
 * removeFooter should be called only while the footer is present, since it removes whatever entry
 * is last. A tap on a card passes both the code and its position to the listener.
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
import com.dorrelix.app.databinding.ListPromoCodeBinding;
import com.dorrelix.app.mModels.PromoCode;

import java.util.ArrayList;

public class PromoCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<PromoCode> datas;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(PromoCode promoCode, int position);
    }

    /**
     * View type codes; onCreateViewHolder builds a progress row for every code other than
     * VIEW_ITEM.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 2;

    public PromoCodeAdapter(ArrayList<PromoCode> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM) {
            ListPromoCodeBinding listPromoCodeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_promo_code, parent, false);
            return new ItemViewHolder(listPromoCodeBinding);
        } else {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(loadingView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows are left as inflated and get no data.
        if (holder instanceof ItemViewHolder){
            PromoCode item = datas.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but addFooter and getItemViewType use the list
        // directly.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer, so it gets the progress view type.
        return (datas.get(position) != null) ? VIEW_ITEM : VIEW_PROG;
    }

    public void addFooter(){
        datas.add(null);
        // The footer sits at the new last index. For example, with 20 codes the footer goes to
        // index 20 and the size becomes 21.
        notifyItemInserted(datas.size() - 1);
    }

    public void removeFooter(){
        // On an empty list nothing is removed and nothing is notified.
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            // After the removal the size equals the old last index. For example, a size of 21
            // removes index 20, leaves a size of 20, and notifies index 20.
            notifyItemRemoved(datas.size());
        }
    }

    /**
     * Has no fields; the footer row is only inflated.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder{

        private ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListPromoCodeBinding listPromoCodeBinding;

        private ItemViewHolder(ListPromoCodeBinding listPromoCodeBinding) {
            super(listPromoCodeBinding.getRoot());
            this.listPromoCodeBinding = listPromoCodeBinding;

            View view = listPromoCodeBinding.getRoot();
            CardView cardView = view.findViewById(R.id.cardview);
            cardView.setOnClickListener(this);
        }

        private void bind(PromoCode item){
            listPromoCodeBinding.setPromoCode(item);
            listPromoCodeBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // A row with no position returns -1, and get(-1) throws; the catch logs the error, and
            // the listener is not called.
            try {
                int position = getBindingAdapterPosition();
                PromoCode promoCode = datas.get(position);
                itemClickListener.onItemClick(promoCode, position);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
