/*
 * Binds a list of PackageType items into data-bound cards and reports the item of a tapped card to
 * an OnItemClickListener. The constructor computes one FrameLayout.LayoutParams from the display
 * width, and every ItemViewHolder applies it to its card. onBindViewHolder hands the item at the
 * position to the holder, which sets it on the binding. Clicks look the item up again at the
 * holder's current adapter position, in the same list reference the caller passed in.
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
import com.dorrelix.app.databinding.ListPackageTypeBinding;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class PackageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<PackageType> datas;
    private final OnItemClickListener itemClickListener;
    /**
     * Built once in the constructor and shared by every card, so card width is fixed at
     * construction time and does not follow later changes in screen width.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    public interface OnItemClickListener {
        void onItemClick(PackageType packageType);
    }

    public PackageTypeAdapter(Context context, ArrayList<PackageType> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        int finalWidth = 0, paddingInt;
        UtilityFunctions utilFunction = new UtilityFunctions();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width comes from the default display at the moment the adapter is created, in
        // pixels.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplying before dividing keeps the card at about 48%. For 1080 px: 1080 × 52 / 100
        // = 561, and the card is 1080 − 561 = 519 px wide.
        int width = displayMetrics.widthPixels;
        // Each card takes about 48% of the screen width
        finalWidth = width - ((width * 52) / 100);

        paddingInt = utilFunction.getPixelValue(context, 2);

        mLayoutParams = new FrameLayout.LayoutParams(finalWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The value from getPixelValue(context, 2) is used as both the left and the right margin;
        // top and bottom stay 0.
        mLayoutParams.setMargins(paddingInt, 0, paddingInt, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ListPackageTypeBinding listPackageBinding = DataBindingUtil.inflate(inflater, R.layout.list_package_type, parent, false);
        return new PackageTypeAdapter.ItemViewHolder(listPackageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Every holder this adapter creates is an ItemViewHolder, so this check only guards the
        // cast.
        if (holder instanceof ItemViewHolder) {
            PackageType packageType = datas.get(position);
            ((ItemViewHolder) holder).bind(packageType);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListPackageTypeBinding listPackageTypeBinding;

        private ItemViewHolder(ListPackageTypeBinding listPackageTypeBinding) {
            super(listPackageTypeBinding.getRoot());
            this.listPackageTypeBinding = listPackageTypeBinding;

            CardView crdCardView = listPackageTypeBinding.getRoot().findViewById(R.id.cardview);
            // mLayoutParams is assigned in the constructor, so this is non-null by the time any
            // holder is built.
            if (mLayoutParams != null) {
                crdCardView.setLayoutParams(mLayoutParams);
            }
            crdCardView.setOnClickListener(this);
        }

        private void bind(PackageType packageType) {
            listPackageTypeBinding.setPackageType(packageType);
            // Forces the binding to apply now, so a recycled card does not briefly show the
            // previous item.
            listPackageTypeBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // NO_POSITION (-1) is returned while the item is being removed or the layout is
            // pending, and datas.get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) return;
            PackageType packageType = datas.get(position);

            itemClickListener.onItemClick(packageType);
        }
    }
}
