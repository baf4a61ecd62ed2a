/*
 * Shows cleaning-type cards at a fixed share of the screen width and keeps one of them selected.
 * The constructor measures the screen once and builds a single set of layout params that each
 * holder applies to its card. Tapping a card clears the selected flag on every item, sets it on
 * the tapped one, rebinds all rows and hands that item to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListBigCleaningTypeBinding;
import com.dorrelix.app.mModels.BasicSelectionData;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class BigCleaningTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<BasicSelectionData> datas;
    private final OnItemClickListener itemClickListener;
    /**
     * Built once in the constructor and shared: the same instance is set on every card, so all
     * cards get the same width and 2 dp left and right margins.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    public BigCleaningTypeAdapter(Context context, ArrayList<BasicSelectionData> datas,  OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        UtilityFunctions uf = new UtilityFunctions();
        // Get width of screen device
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the context's window service; the width read below is in pixels of the default
        // display.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Multiplying before dividing keeps the card at about 32% of the screen. For a 1080 px
        // screen, 1080 * 68 / 100 = 734, and the card is 346 px wide.
        int itemWidth = screenWidth - ((screenWidth * 68) / 100);
        // Px 2dp
        int px2dp = uf.getPixelValue(context, 2);
        // Item width with side margins
        this.mLayoutParams = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mLayoutParams.setMargins(px2dp, 0, px2dp, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListBigCleaningTypeBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_big_cleaning_type, parent, false);
        return new ItemViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder is ever created here, so the check always passes; it guards the
        // cast.
        if (holder instanceof ItemViewHolder) {
            BasicSelectionData bigCleaningType = datas.get(position);
            ((ItemViewHolder) holder).bind(bigCleaningType);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListBigCleaningTypeBinding listBigCleaningTypeBinding;

        private ItemViewHolder(ListBigCleaningTypeBinding listBigCleaningTypeBinding) {
            super(listBigCleaningTypeBinding.getRoot());
            this.listBigCleaningTypeBinding = listBigCleaningTypeBinding;
            // The cast assumes the view with id cardview in this layout is a CardView.
            CardView itemCardView = (CardView) listBigCleaningTypeBinding.getRoot().findViewById(R.id.cardview);
            if(mLayoutParams != null) {
                itemCardView.setLayoutParams(mLayoutParams);
            }
            itemCardView.setOnClickListener(this);
        }

        private void bind(BasicSelectionData bigCleaningType) {
            listBigCleaningTypeBinding.setBigCleaningType(bigCleaningType);
            // executePendingBindings applies the new item at once rather than on the next frame,
            // so a recycled card does not briefly show its previous item.
            listBigCleaningTypeBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // A holder that is being removed or not yet laid out has no position; the tap is
            // ignored then.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing every item first keeps at most one item selected.
            for (BasicSelectionData data: datas) {
                data.setSelected(false);
            }
            int position = getBindingAdapterPosition();
            BasicSelectionData selectedType = datas.get(position);
            selectedType.setSelected(true);
            // A full refresh is used because the previously selected item may be on any row.
            notifyDataSetChanged();
            // The listener runs after the flags and the refresh, so it sees the new selection.
            itemClickListener.onItemClick(selectedType);
        }
    }

    /**
     * Receives the tapped item object itself, already marked as selected.
     */
    public interface OnItemClickListener {
        void onItemClick(BasicSelectionData selectedData);
    }
}
