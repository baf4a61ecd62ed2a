/*
 * Shows promotions as cards whose width is set from the screen width. The constructor builds one
 * layout params object with side margins, and every card applies it. There is no list until
 * setItemView is called; the first call keeps the given list by reference, and later calls append
 * to it. Each call rebinds the whole list, and a tap on a card hands its promotion to the
 * listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListPromotionBinding;
import com.dorrelix.app.mModels.Promotion;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Promotion> promotions;
    private final OnItemClickListener itemClickListener;
    /**
     * Built once in the constructor and shared by every card; it is never null once the
     * constructor ends.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    public interface OnItemClickListener{
        void onItemClick(Promotion promotion);
    }

    public PromotionAdapter(Context context, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

        UtilityFunctions functions = new UtilityFunctions();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        int widthPixel = displaymetrics.widthPixels;
        // The multiply happens before the division. For 1080 px: 1080*36/100 = 388,
        // 1080 - 388 = 692 px, about 64 percent of the screen.
        int widthItem = widthPixel - (widthPixel * 36) / 100;
        int marginPixel = functions.getPixelValue(context, 4);
        mLayoutParams = new FrameLayout.LayoutParams(widthItem, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Margins go on the left and right sides only, so cards sit with no vertical gap.
        mLayoutParams.setMargins(marginPixel, 0, marginPixel, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListPromotionBinding listPromotionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_promotion, parent, false);
        return new ItemViewHolder(listPromotionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            Promotion item = promotions.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before the first setItemView.
        return promotions == null ? 0 : promotions.size();
    }

    public void setItemView(ArrayList<Promotion> promotions) {
        // For example, a first call with 5 promotions keeps that list, and a second call with 5
        // more makes it 10, which also grows the caller's first list.
        if (this.promotions == null) this.promotions = promotions;
        else this.promotions.addAll(promotions);
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListPromotionBinding listPromotionBinding;

        private ItemViewHolder(ListPromotionBinding listPromotionBinding) {
            super(listPromotionBinding.getRoot());
            this.listPromotionBinding = listPromotionBinding;

            CardView cardView = listPromotionBinding.getRoot().findViewById(R.id.cardview);
            // Every card gets the same params object, so all cards share one width and one set of
            // margins.
            cardView.setLayoutParams(mLayoutParams);
            cardView.setOnClickListener(this);
        }

        private void bind(Promotion item){
            listPromotionBinding.setPromotion(item);
            listPromotionBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // A row with no position is ignored rather than used as an index.
            if (position == RecyclerView.NO_POSITION) return;
            Promotion service = promotions.get(position);
            itemClickListener.onItemClick(service);
        }
    }
}
