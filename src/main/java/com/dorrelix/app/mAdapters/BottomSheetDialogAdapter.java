/*
 * Lists plain named options for a bottom sheet and marks one as selected by id. Each row shows the
 * item's name; the row whose id equals selectedId turns cyan with a check icon. A tap records that
 * id, rebinds all rows and reports the id to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BasicListData;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class BottomSheetDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<BasicListData> datas;
    private final UtilityFunctions utilFunction;
    private final OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so an item with id 0 appears selected before any tap or setItemId call.
     */
    private int selectedId;

    public BottomSheetDialogAdapter(Context mContext, ArrayList<BasicListData> datas, OnItemClickListener itemClickListener) {

        this.selectedId = 0;
        this.utilFunction = new UtilityFunctions();
        this.mContext = mContext;
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Lets the caller preselect an option; if the id matches no item, no row is marked.
     */
    public void setItemId(int id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_basic_data, parent, false);
        return new CustomDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        BasicListData data = datas.get(position);
        final int id = data.getId();
        String name = data.getName();
        int textColor = utilFunction.getColor(mContext, R.color.txt_grey_title);
        int drawableIcon = 0;

        // Selection is matched by id, not position, so it still holds if the order of datas
        // changes.
        if (id == this.selectedId) {
            textColor = utilFunction.getColor(mContext, R.color.cyan);
            drawableIcon = R.drawable.ic_check_cyan_600_24dp;
        }

        final CustomDataViewHolder holder = (CustomDataViewHolder) viewHolder;
        holder.itemName.setText(name);
        holder.itemName.setTextColor(textColor);
        // Passing 0 for the end drawable clears a check left on a recycled row.
        holder.itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableIcon, 0);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local highlight is updated before the listener is told.
                setItemId(id);
                itemClickListener.onItemClick(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder {

        final FrameLayout parentLayout;
        final TextView itemName;

        private CustomDataViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.layout_parent);
            itemName = itemView.findViewById(R.id.text_item_name);
        }
    }

    /**
     * Receives the item's id, not its position or the item object.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
