/*
 * Feeds product photos to a LoopingPagerAdapter and passes isInfinite on to it. The base class
 * calls inflateView to create a page and bindView to fill it. Each page loads the getImageXl() URL
 * of its photo with Glide into the gallery image, cross-fading in and showing the grey_light
 * colour while loading or on error. A tap on the image reports that page's listPosition to the
 * listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ProductPhoto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProductInfiniteAdapter extends LoopingPagerAdapter<ProductPhoto> {

    private Context context;
    private ArrayList<ProductPhoto> itemList;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ProductInfiniteAdapter(Context context, ArrayList<ProductPhoto> items, boolean isInfinite, OnItemClickListener itemClickListener) {
        super(context, items, isInfinite);
        this.context = context;
        // The same list passed to the base class, so listPosition indexes both.
        this.itemList = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, final int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.list_image_gallery, container, false);
    }

    @Override
    protected void bindView(final View convertView, final int listPosition, int viewType) {
        ImageView imageView = convertView.findViewById(R.id.image_gallery);
        String productUrl = itemList.get(listPosition).getImageXl();

        // Placeholder and error share one colour, so a failed load looks the same as one still
        // loading.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.color.grey_light).error(R.color.grey_light);
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(productUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listPosition is captured at bind time, and each bind sets a new listener, so a
                // reused page reports its current position.
                itemClickListener.onItemClick(listPosition);
            }
        });
    }
}
