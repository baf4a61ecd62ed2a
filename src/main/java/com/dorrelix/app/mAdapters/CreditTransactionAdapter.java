/*
 * Shows credit transactions in a RecyclerView, where a null entry in the list stands for a loading
 * row. getItemViewType picks the row kind from whether the entry at a position is null.
 * onCreateViewHolder then inflates either a data-bound transaction row or a plain progress row,
 * and onBindViewHolder fills only the transaction rows. The constructor keeps the caller's list by
 * reference, so whoever changes that list must also call the adapter's notify methods.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListCreditTransactionBinding;
import com.dorrelix.app.mModels.CreditTransaction;

import java.util.ArrayList;

public class CreditTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CreditTransaction> datas;
    private final Context mContext;
    /**
     * VIEW_ITEM and VIEW_PROG are the view type codes returned by getItemViewType and matched
     * again in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public CreditTransactionAdapter(Context context, ArrayList<CreditTransaction> datas){
        this.mContext = context;
        this.datas = datas ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any type other than VIEW_ITEM falls through to the progress row.
        if(viewType == VIEW_ITEM){
            ListCreditTransactionBinding transactionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_credit_transaction, parent, false);
            return  new ItemViewHolder(transactionBinding);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item,parent,false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // Progress holders have nothing to bind, so this check also keeps a null entry from ever
       // reaching bind.
       if(holder instanceof ItemViewHolder) {
           ((ItemViewHolder) holder).bind(datas.get(position));
       }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [t1, t2, null] yields types 1, 1, 0, so the last row shows the
        // progress layout.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder{

        private ListCreditTransactionBinding listCreditTransactionBinding;

        private ItemViewHolder(ListCreditTransactionBinding binding) {
            super(binding.getRoot());
            this.listCreditTransactionBinding = binding;
        }

        private void bind(CreditTransaction creditTransaction){
            this.listCreditTransactionBinding.setCreditTransaction(creditTransaction);
            // Applies the new transaction at once, so the row shows its values before RecyclerView
            // measures and draws it.
            this.listCreditTransactionBinding.executePendingBindings();
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder{

        private ProgressViewHolder(View view) {
            super(view);
        }
    }
}
