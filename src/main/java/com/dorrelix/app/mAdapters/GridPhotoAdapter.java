/*
 * Shows a grid of photos in which a null entry in the list is drawn as an "add photo" tile rather
 * than a photo. getItemViewType picks the tile kind for each position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder binds only real photos through data binding. The
 * adapter works on the caller's list itself. Tapping a photo's remove icon deletes that entry in
 * place, appends a null if the last entry is no longer null, and redraws the grid. Tapping the add
 * tile reports its position with a null photo to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.GridPhotoBinding;
import com.dorrelix.app.mModels.BigCleaningPhoto;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class GridPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder; any value
     * other than VIEW_ITEM yields the add tile.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_ADD_ITEM = 0;

    private final OnItemClickListener itemClickListener;
    /**
     * Held as the caller's own list, so removals made here also change the list the caller passed
     * in.
     */
    private ArrayList<BigCleaningPhoto> datas;
    private final UtilityFunctions utilFunction = new UtilityFunctions();

    public GridPhotoAdapter(Context context, ArrayList<BigCleaningPhoto> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_ITEM) {
            GridPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_photo, parent, false);
            return new ItemViewHolder(binding);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_add_photo, parent, false);
            return new ViewAddItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            BigCleaningPhoto photo = datas.get(position);
            ((ItemViewHolder) holder).bind(photo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles; getItemViewType and binding read the list whenever the count
        // is above zero.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        BigCleaningPhoto photo = datas.get(position);
        // For example, a list of two photos followed by null gives types 1, 1, 0, so the add tile
        // sits last.
        if(photo == null) {
            return VIEW_ADD_ITEM;
        } else {
            return VIEW_ITEM;
        }
    }

    private class ViewAddItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout llMainLayout;

        private ViewAddItemViewHolder(View itemView) {
            super(itemView);
            llMainLayout = itemView.findViewById(R.id.layout_main);
            llMainLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.layout_main) {
                int position = getBindingAdapterPosition();
                // Passing a null photo lets the listener tell a tap on the add tile from a tap on
                // a photo.
                itemClickListener.onItemClick(position, null);
            }
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private GridPhotoBinding GridPhotoBinding;

        private ItemViewHolder(GridPhotoBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            GridPhotoBinding = itemRowBinding;
            View view = itemRowBinding.getRoot();
            view.setOnClickListener(this);
            AppCompatImageView btnRemove = GridPhotoBinding.getRoot().findViewById(R.id.image_remove);
            btnRemove.setOnClickListener(this);
        }

        private void bind(BigCleaningPhoto bigCleaningPhoto) {
            GridPhotoBinding.setBigCleaningPhoto(bigCleaningPhoto);
            GridPhotoBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.image_remove) {
                int position = getBindingAdapterPosition();
                // NO_POSITION means the holder has no current position, so the tap is dropped
                // rather than removing the wrong entry.
                if (position == RecyclerView.NO_POSITION) return;
                datas.remove(position);
                // Removing index 1 from [A, B, null] leaves [A, null]; the last entry is null, so
                // nothing is appended. A list whose last entry is a photo gets a null added.
                int count = datas.size();

                // Keep the trailing "add photo" slot
                if(datas.get(count - 1) != null)
                    datas.add(null);

                // A full redraw is used because removing an entry and possibly appending one
                // shifts more than a single position.
                notifyDataSetChanged();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BigCleaningPhoto bigCleaningPhoto);
    }

}
