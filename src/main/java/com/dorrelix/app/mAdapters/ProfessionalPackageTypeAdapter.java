/*
 * Shows a list of package types as cards of one fixed width and marks the tapped one as selected.
 * The constructor works out a single layout params object from the screen width, and every view
 * holder applies it to its card. A tap clears the selected flag on every item in the list, sets it
 * on the tapped item, rebinds the whole list and then hands the item to the listener. The list is
 * held by reference, so the caller's own items carry the flags.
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
import com.dorrelix.app.databinding.ListProfessionalPackageTypeBinding;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class ProfessionalPackageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<PackageType> datas;
    private final OnItemClickListener itemClickListener;
    /**
     * One instance, built in the constructor and shared by every card this adapter creates.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    public interface OnItemClickListener{
        void onItemClick(PackageType packageType);
    }

    public ProfessionalPackageTypeAdapter(Context context, ArrayList<PackageType> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        UtilityFunctions functions = new UtilityFunctions();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        int widthPixel = displaymetrics.widthPixels;
        // The division runs first and truncates, so the subtracted part is a multiple of 52. For
        // 1080 px: 1080/80 = 13, 13*52 = 676, 1080 - 676 = 404 px, about 37 percent of the screen.
        int widthItem = widthPixel - (widthPixel/80) * 52;
        int marginPixel = functions.getPixelValue(context, 2);
        mLayoutParams = new FrameLayout.LayoutParams(widthItem, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(marginPixel, 0, marginPixel, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListProfessionalPackageTypeBinding listProfessionalPackageTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_professional_package_type, parent, false);
        return new ItemViewHolder(listProfessionalPackageTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            PackageType item = datas.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Not static, so it can reach the shared layout params, the list, the listener and
     * notifyDataSetChanged.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListProfessionalPackageTypeBinding listProfessionalPackageTypeBinding;

        private ItemViewHolder(ListProfessionalPackageTypeBinding listProfessionalPackageTypeBinding) {
            super(listProfessionalPackageTypeBinding.getRoot());
            this.listProfessionalPackageTypeBinding = listProfessionalPackageTypeBinding;

            CardView cardView = listProfessionalPackageTypeBinding.getRoot().findViewById(R.id.cardview);
            if (mLayoutParams != null) cardView.setLayoutParams(mLayoutParams);
            cardView.setOnClickListener(this);
        }

        private void bind(PackageType item){
            listProfessionalPackageTypeBinding.setPackageType(item);
            listProfessionalPackageTypeBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // A holder that is not bound, or whose row is being removed, has no position;
            // returning here leaves every flag unchanged.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // All flags are cleared first, so after the tap only the tapped item is selected.
            for (PackageType packageType : datas){
                packageType.setSelected(false);
            }
            int position = getBindingAdapterPosition();
            PackageType packageType = datas.get(position);
            packageType.setSelected(true);
            // A full rebind is needed because the item selected before can sit in any row.
            notifyDataSetChanged();
            // Called last, so the listener already sees the updated flags in the list.
            itemClickListener.onItemClick(packageType);
        }
    }
}
