/*
 * Shows OrderPhoto entries as data-bound cards whose width is fixed once, in the constructor, from
 * the screen width. The computed FrameLayout.LayoutParams is stored in a field and applied to the
 * card in every new holder. Taps on a row report the position and the photo to one listener.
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
import com.dorrelix.app.databinding.ListOrderPhotoBinding;
import com.dorrelix.app.mModels.OrderPhoto;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class OrderPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //listener
    private final OnItemClickListener itemClickListener;

    // The items to display in your RecyclerView
    private ArrayList<OrderPhoto> datas;

    //float view heights/margins
    private FrameLayout.LayoutParams mLayoutParams;

    //constructor
    public OrderPhotosAdapter(Context context, @NonNull ArrayList<OrderPhoto> data, OnItemClickListener itemClickListener) {

        this.datas = data;
        this.itemClickListener = itemClickListener;

        //define the height and width of each images
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the full pixel width of the default display through WindowManager, which needs a
        // Context that can supply WINDOW_SERVICE.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        int widthPx = dm.widthPixels;
        // Integer division gives one margin unit as width/60. Thirty-six units are subtracted,
        // leaving about 24/60 of the width for the image. Example: a 1080 px screen gives 18 px
        // per unit, 648 px of margin and a 432 px image width.
        int marginHorizontalPx = widthPx/60; //gives the value in px
        int horizontalMarginTotal = marginHorizontalPx * 36;
        int imageWidth = widthPx - horizontalMarginTotal; //actual width
        // The height wraps content, so each card follows the height of its bound content.
        int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        int elevation = new UtilityFunctions().getPixelValue(context, 6);

        mLayoutParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        // Left and right margins use the value that getPixelValue returns for 6; top and bottom
        // margins are zero.
        mLayoutParams.setMargins(elevation, 0 , elevation, 0);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListOrderPhotoBinding view = DataBindingUtil.inflate(inflater, R.layout.list_order_photo, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderPhoto item = datas.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(item);

    }

    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.size();
    }

    //interfaces
    public interface OnItemClickListener {
        void onItemClick(int position, OrderPhoto orderPhoto);
    }

    //ViewHolder class
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListOrderPhotoBinding listOrderPhotoBinding;

        private ItemViewHolder(ListOrderPhotoBinding listOrderPhotoBinding) {
            super(listOrderPhotoBinding.getRoot());

            this.listOrderPhotoBinding = listOrderPhotoBinding;

             // Taps anywhere on the row root reach onClick.
             listOrderPhotoBinding.getRoot().setOnClickListener(this);

             //adjust margins and widths
            CardView cardView = this.listOrderPhotoBinding.getRoot().findViewById(R.id.cardview);
            // Every card gets the same LayoutParams object built in the constructor, so all cards
            // share one width; the layout must contain a view with the id cardview.
            cardView.setLayoutParams(mLayoutParams);

        }

        private void bind(OrderPhoto orderPhoto){
            listOrderPhotoBinding.setOrderPhoto(orderPhoto); //set the imported variable- obj in xml file
            listOrderPhotoBinding.executePendingBindings(); //instantly binds the view with data
        }

        @Override
        public void onClick(View v) {

            //get data
            int position = getBindingAdapterPosition();
            // NO_POSITION is skipped because the holder may be detached between the tap and the
            // dispatch.
            if (position == RecyclerView.NO_POSITION) return;
            OrderPhoto item = datas.get(position);

            itemClickListener.onItemClick(position, item);

        }
    }
}
