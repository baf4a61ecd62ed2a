/*
 * Shows services as cards whose width is worked out once from the screen width in the constructor.
 * Every holder created afterwards applies the same layout params to its card and then binds its
 * service through data binding. Tapping a card hands the service at the card's current position to
 * the listener.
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
import com.dorrelix.app.databinding.ListHomeServiceBinding;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class HomeServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Service> datas;
    private final OnItemClickListener itemClickListener;

    /**
     * Built once in the constructor and set on every card, so all cards share one instance.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    public HomeServiceAdapter(Context context, ArrayList<Service> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        // Set Cardview Adaptive Width
        final UtilityFunctions utilFunction = new UtilityFunctions();

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Reads the default display's size in pixels, so the context passed in must be able to
        // supply the window service.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        // The integer division runs first. For a 1080-pixel screen, 1080 / 100 = 10, times 52
        // gives 520, which leaves a card width of 560 pixels.
        int width = screenWidth - (screenWidth / 100 * 52);

        // The value 2 is converted by getPixelValue and used as the same left and right margin on
        // every card.
        int margin = utilFunction.getPixelValue(context, 2);

        mLayoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(margin, 0, margin, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListHomeServiceBinding listHomeServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_home_service, parent, false);
        return new ItemViewHolder(listHomeServiceBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            Service data = datas.get(position);
            ((ItemViewHolder) viewHolder).bind(data);
        }
    }

    @Override
    public int getItemCount()
    {
        // The list must not be null, since its size is read directly.
        return datas.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListHomeServiceBinding listHomeServiceBinding;

        private ItemViewHolder(ListHomeServiceBinding listHomeServiceBinding) {
            super(listHomeServiceBinding.getRoot());
            this.listHomeServiceBinding = listHomeServiceBinding;

            View view = listHomeServiceBinding.getRoot();
            CardView cardView = view.findViewById(R.id.cardview);
            if(mLayoutParams != null) {
                cardView.setLayoutParams(mLayoutParams);
            }

            cardView.setOnClickListener(this);
        }

        private void bind(Service service) {
            listHomeServiceBinding.setService(service);
            listHomeServiceBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            final int position = getBindingAdapterPosition();
            // A holder with no current position ignores the tap instead of reading a wrong entry.
            if (position == RecyclerView.NO_POSITION) return;
            final Service data = datas.get(position);
            itemClickListener.onItemClick(data);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Service data);
    }

}
