/*
 * Supplies photo pages to a looping view pager from the asksira library. Each page loads its
 * photo's getImageXl URL with Glide into the gallery ImageView and reports taps by list position.
 * The base class receives the same list plus the isInfinite flag, and this class only inflates and
 * binds individual pages.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ItemPhoto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ExperienceInfiniteAdapter extends LoopingPagerAdapter<ItemPhoto> {

    private ArrayList<ItemPhoto> itemList;
    private final OnItemClickListener itemClickListener;
    private Context context;

    public ExperienceInfiniteAdapter(Context context, ArrayList<ItemPhoto> dataList, boolean isInfinite, OnItemClickListener itemClickListener) {
        super(context, dataList, isInfinite);
        this.context = context;
        this.itemList = dataList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.list_image_gallery, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        ImageView imageView = convertView.findViewById(R.id.image_gallery);
        // listPosition indexes itemList, which is the same list handed to the base class.
        String imgSrc = itemList.get(listPosition).getImageXl();

        // Placeholder and error share the light grey colour, so a pending load and a failed load
        // look the same.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.grey_light)
                .error(R.color.grey_light);

        // Glide ties the load to the ImageView and cross-fades the photo in once it arrives.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(imgSrc)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        // The listener is set again on each bind, so it captures the listPosition of the current
        // binding.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(listPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
