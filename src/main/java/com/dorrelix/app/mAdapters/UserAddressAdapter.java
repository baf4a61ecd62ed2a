/*
 * Lists UserPlace addresses with a tap action on the row plus separate edit and delete actions,
 * and shows a progress row for each null entry. Each row is bound through the list_user_address
 * data-binding layout together with selectedId, the same value for every row, so the layout can
 * compare it with the row's place. One click handler per row sends the tap to one of three
 * listeners, chosen by the id of the tapped view. More data can be appended with setItemView. The
 * public isClickable flag switches the row-tap callback off.
 */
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
import com.dorrelix.app.databinding.ListUserAddressBinding;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public class UserAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes: getItemViewType returns 1 for an address and 0 for a null entry, and
     * onCreateViewHolder inflates progress_item for the latter.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final OnItemClickListener itemClickListener;
    private final OnEditClickListener editClickListener;
    private final OnDeleteClickListener deleteClickListener;
    /**
     * When false, tapping a row's main layout no longer calls the item listener and instead sets
     * that layout's background to white; edit and delete taps still reach their listeners.
     */
    public boolean isClickable = true;
    /**
     * May be null; getItemCount then reports 0, and setItemView adopts the first list it receives.
     */
    private ArrayList<UserPlace> datas;
    /**
     * Fixed at construction and passed unchanged to every bound row; no method here changes it
     * later.
     */
    private Integer selectedId;


    public UserAddressAdapter(ArrayList<UserPlace> userPlaces, Integer selectedId,
                              OnItemClickListener itemClickListener,
                              OnEditClickListener editClickListener,
                              OnDeleteClickListener deleteClickListener) {
        this.datas = userPlaces;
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
            ListUserAddressBinding listUserPlaceBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.list_user_address, parent, false);
            viewHolder = new ItemViewHolder(listUserPlaceBinding);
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
            UserPlace userPlace = datas.get(position);
            ((ItemViewHolder) holder).bind(userPlace, this.selectedId);
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter exist before any data arrives: with datas null the
        // RecyclerView asks for no rows, so the methods that index datas are never reached.
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a loading row and gets the progress layout, e.g. [home, work,
        // null] gives types 1, 1, 0.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    /**
     * Appends rather than replaces once a list exists: with 3 places held and 2 passed in, the
     * adapter shows 5. Because the held list is kept by reference, the appended items also land in
     * the list the caller originally supplied.
     */
    public void setItemView(ArrayList<UserPlace> userPlaces) {

        if (this.datas == null)
            this.datas = userPlaces;
        else
            this.datas.addAll(userPlaces);

        // A full refresh is used even though rows were only added at the end.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(UserPlace data, int position);
    }


    public interface OnEditClickListener {
        void onEditClick(UserPlace data, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(UserPlace data, int position);
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListUserAddressBinding listUserAddressBinding;
        private LinearLayout llMain;

        private ItemViewHolder(ListUserAddressBinding listUserAddressBinding) {
            super(listUserAddressBinding.getRoot());
            this.listUserAddressBinding = listUserAddressBinding;
            View view = listUserAddressBinding.getRoot();
            // llMain is kept as a field because onClick changes its background when isClickable is
            // false.
            llMain = view.findViewById(R.id.layout_main);
            TextView textEdit = view.findViewById(R.id.text_edit);
            TextView textDelete = view.findViewById(R.id.text_delete);
            // The holder itself listens on all three views; onClick tells them apart by view id.
            llMain.setOnClickListener(this);
            textEdit.setOnClickListener(this);
            textDelete.setOnClickListener(this);
        }

        private void bind(UserPlace userPlace, Integer selectedId) {
            listUserAddressBinding.setUserPlace(userPlace);
            listUserAddressBinding.setSelectedId(selectedId);
            listUserAddressBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            // Drops taps on a row that has no adapter position, such as one being removed, so
            // datas is never indexed with -1.
            if (position == RecyclerView.NO_POSITION)
                return;
            UserPlace data = datas.get(position);
            int id = view.getId();
            // Only the three views wired in the constructor reach this handler; any other id falls
            // through with no action.
            if (id == R.id.layout_main) {
                if (isClickable)
                    itemClickListener.onItemClick(data, position);
                else
                    llMain.setBackgroundResource(R.color.white);
            } else if (id == R.id.text_edit) {
                editClickListener.onEditClick(data, position);
            } else if (id == R.id.text_delete) {
                deleteClickListener.onDeleteClick(data, position);
            }
        }
    }

}
