/*
 * Shows service request photos as cards of one fixed width and passes taps on a card to a listener
 * with the item and its position. The width and margins are computed once in the constructor from
 * the screen width and shared by every card through mLayoutParams. There is one view type, and a
 * null list shows nothing.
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
import com.dorrelix.app.databinding.ListServiceRequestPhotoBinding;
import com.dorrelix.app.mModels.ServiceRequestPhoto;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class ServiceRequestPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ServiceRequestPhoto> datas;

    /**
     * One LayoutParams instance set on every card, so all cards get the same width and margins.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ServiceRequestPhoto item, int position);
    }

    public ServiceRequestPhotosAdapter(Context context, ArrayList<ServiceRequestPhoto> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        UtilityFunctions utilityFunction = new UtilityFunctions();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Integer division runs first, e.g. 1080 / 60 = 18, times 36 = 648, so each card is 1080 -
        // 648 = 432 px wide, about 40% of the screen.
        int padding = screenWidth / 60 * 36;
        // Same left and right margin for each card, obtained from getPixelValue with 6; top and
        // bottom stay 0.
        int margin = utilityFunction.getPixelValue(context, 6);
        // Height wraps the content, so only the width is fixed.
        this.mLayoutParams = new FrameLayout.LayoutParams(screenWidth - padding, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.mLayoutParams.setMargins(margin, 0, margin, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListServiceRequestPhotoBinding listServiceRequestPhotoBinding = DataBindingUtil.inflate(inflater, R.layout.list_service_request_photo, parent, false);
        return new ItemViewHolder(listServiceRequestPhotoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With one view type, every holder here is an ItemViewHolder, so the cast below holds.
        ServiceRequestPhoto dataObj = datas.get(position);

        ((ItemViewHolder) holder).bind(dataObj);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reads it.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Not static, so it can read mLayoutParams and datas from the adapter.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListServiceRequestPhotoBinding listServiceRequestPhotoBinding;

        private ItemViewHolder(ListServiceRequestPhotoBinding listServiceRequestPhotoBinding) {
            super(listServiceRequestPhotoBinding.getRoot());
            this.listServiceRequestPhotoBinding = listServiceRequestPhotoBinding;

            // On Click Listener
            this.listServiceRequestPhotoBinding.getRoot().setOnClickListener(this);

            // Parent Cardview
            View parentView = this.listServiceRequestPhotoBinding.getRoot();
            CardView parentCardview = (CardView) parentView.findViewById(R.id.cardview);
            // Set new Layout Params
            parentCardview.setLayoutParams(mLayoutParams);
            parentCardview.setOnClickListener(this);
        }

        private void bind(ServiceRequestPhoto serviceRequestPhoto) {
            listServiceRequestPhotoBinding.setServiceRequestPhoto(serviceRequestPhoto);

            // Applies the bound values now, so a recycled card is not drawn with the previous
            // photo's data.
            listServiceRequestPhotoBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Position is read at click time; NO_POSITION means the row is unbound, so the click
            // is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ServiceRequestPhoto dataObj = datas.get(position);

            itemClickListener.onItemClick(dataObj, position);
        }
    }

}
