/*
 * Lists UserCreditCard entries and reports taps on a card row. It supports a footer for paging:
 * addFooter appends a null entry, which getItemViewType turns into a progress_item row, and
 * removeFooter takes the last entry away again. Rows are bound through the list_user_credit_card
 * data-binding layout, and the whole row root is the click target.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserCreditCardBinding;
import com.dorrelix.app.mModels.UserCreditCard;

import java.util.ArrayList;

public class UserCreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    /**
     * The progress type is 2 here; only its difference from VIEW_ITEM matters, since
     * onCreateViewHolder treats any type other than 1 as progress.
     */
    private final int VIEW_PROG = 2;
    private final OnItemClickListener itemClickListener;
    /**
     * May be null at construction; getItemCount copes with that, but addFooter needs a list to add
     * to.
     */
    private ArrayList<UserCreditCard> datas;


    public UserCreditCardAdapter(ArrayList<UserCreditCard> userCreditCards, OnItemClickListener itemClickListener) {
        this.datas = userCreditCards;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListUserCreditCardBinding listUserCreditCardBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.list_user_credit_card, parent, false);
            viewHolder = new ItemViewHolder(listUserCreditCardBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            UserCreditCard userCreditCard = datas.get(position);
            ((ItemViewHolder) holder).bind(userCreditCard);
        }
    }

    @Override
    public int getItemCount() {
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null placeholder added by addFooter is what makes the last row a progress row.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Appends a null placeholder at the end, so datas must be non-null. Notifying only that
     * insertion lets the RecyclerView animate one new row; with 10 cards the footer lands at index
     * 10 and the list holds 11 entries.
     */
    public void addFooter() {
        this.datas.add(null);
        notifyItemInserted(this.datas.size() - 1);
    }

    /**
     * Removes the last entry whatever it holds, so it takes away the footer only when the footer
     * is still the last entry; the guard skips a null or empty list.
     */
    public void removeFooter() {
        if (this.datas != null && this.datas.size() > 0) {
            this.datas.remove(this.datas.size() - 1);
            // After removal the size equals the removed index: 11 entries become 10, and index 10
            // is reported as removed.
            notifyItemRemoved(this.datas.size());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UserCreditCard data, int position);
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListUserCreditCardBinding listUserCreditCardBinding;

        private ItemViewHolder(ListUserCreditCardBinding listUserCreditCardBinding) {
            super(listUserCreditCardBinding.getRoot());
            this.listUserCreditCardBinding = listUserCreditCardBinding;
            // The whole row root is clickable, not a child view.
            this.listUserCreditCardBinding.getRoot().setOnClickListener(this);
        }

        private void bind(UserCreditCard userCreditCard) {
            listUserCreditCardBinding.setUserCreditCard(userCreditCard);
            listUserCreditCardBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Without an adapter position getBindingAdapterPosition returns NO_POSITION (-1) and
            // datas.get throws; the catch prints that, or any exception thrown by the listener,
            // and the tap has no further effect.
            try {
                int position = getBindingAdapterPosition();
                UserCreditCard data = datas.get(position);
                itemClickListener.onItemClick(data, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
