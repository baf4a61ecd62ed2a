package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserCompanyBinding;
import com.dorrelix.app.mModels.UserCompany;

import java.util.ArrayList;

public class UserCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes: getItemViewType returns 1 for a company row and 0 for a null entry, which
     * is shown with progress_item.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final OnItemClickListener itemClickListener;
    private final OnEditClickListener editClickListener;
    private final OnDeleteClickListener deleteClickListener;
    /**
     * Kept by reference and may be null until setItemView supplies a list.
     */
    private ArrayList<UserCompany> datas;
    /**
     * Fixed at construction and handed to every row's binding; no method here changes it
     * afterwards.
     */
    private Integer selectedId;


    public UserCompanyAdapter(ArrayList<UserCompany> userCompany, Integer selectedId,
                              OnItemClickListener itemClickListener,
                              OnEditClickListener editClickListener,
                              OnDeleteClickListener deleteClickListener) {
        this.datas = userCompany;
        this.selectedId = selectedId;
        this.itemClickListener = itemClickListener;
        this.editClickListener = editClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListUserCompanyBinding listUserCompanyBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.list_user_company, parent, false);
            viewHolder = new ItemViewHolder(listUserCompanyBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            viewHolder = new UserCompanyAdapter.ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress holders carry no data, so only ItemViewHolder rows are bound.
        if (holder instanceof ItemViewHolder) {
            UserCompany userCompany = datas.get(position);
            ((ItemViewHolder) holder).bind(userCompany, selectedId);
        }
    }

    @Override
    public int getItemCount() {
        // With no list yet the adapter reports zero rows, so getItemViewType and onBindViewHolder
        // are not called and never index a null list.
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows; for example [a, b, null] gives types 1, 1, 0.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The first call on an adapter built with null adopts the given list itself, and later calls
     * append to it: 4 companies held plus 3 passed gives 7 rows. Appended items go into the same
     * list object the adapter holds, so whoever supplied that list sees them too.
     */
    public void setItemView(ArrayList<UserCompany> userCompanies) {

        if (this.datas == null)
            this.datas = userCompanies;
        else
            this.datas.addAll(userCompanies);

        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(UserCompany data, int position);
    }

    public interface OnEditClickListener {
        void onEditClick(UserCompany data, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(UserCompany data, int position);
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListUserCompanyBinding listUserCompanyBinding;

        private ItemViewHolder(ListUserCompanyBinding listUserCompanyBinding) {
            super(listUserCompanyBinding.getRoot());
            this.listUserCompanyBinding = listUserCompanyBinding;
            View view = listUserCompanyBinding.getRoot();
            // The three views are looked up once per holder, and all share this holder as their
            // click listener.
            LinearLayout linearLayout = view.findViewById(R.id.layout_main);
            TextView textEdit = view.findViewById(R.id.text_edit);
            TextView textDelete = view.findViewById(R.id.text_delete);
            linearLayout.setOnClickListener(this);
            textEdit.setOnClickListener(this);
            textDelete.setOnClickListener(this);
        }

        private void bind(UserCompany userCompany, Integer selectedId) {
            listUserCompanyBinding.setUserCompany(userCompany);
            listUserCompanyBinding.setSelectedId(selectedId);
            listUserCompanyBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            // Ignores taps on a row without a current adapter position, which would otherwise make
            // datas.get fail with -1.
            if (position == RecyclerView.NO_POSITION) return;
            UserCompany data = datas.get(position);

            int id = view.getId();
            // A tap on the row body always reaches the item listener here; no flag blocks it.
            if (id == R.id.layout_main) {
                itemClickListener.onItemClick(data, position);
            } else if (id == R.id.text_edit) {
                editClickListener.onEditClick(data, position);
            } else if (id == R.id.text_delete) {
                // Any view id other than these three is ignored.
                deleteClickListener.onDeleteClick(data, position);
            }
        }
    }


}
