/*
 * Pages through photos in a ViewPager in one of two modes, chosen by whether a click listener was
 * supplied. With a listener, each page is a gallery ImageView that reports taps by position.
 * Without one, each page uses a PhotoView layout with no tap handling. instantiateItem adds each
 * inflated page to the container and returns the view itself as the page key. isViewFromObject
 * therefore compares by identity, and destroyItem removes that same view.
 */
package com.dorrelix.app.mAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ItemPhoto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class GalleryPagerAdapter extends PagerAdapter {

    private Activity activity;
    private ArrayList<ItemPhoto> datas;
    private final OnItemClickListener itemClickListener;

    public GalleryPagerAdapter(Activity activity, ArrayList<ItemPhoto> datas, OnItemClickListener itemClickListener){
        this.activity = activity;
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null before the pager asks for its count.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The inflater comes from the application context, while Glide loads use the activity so
        // they follow its lifecycle.
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        String imgSrc = datas.get(position).getImageXl();
        View viewLayout;

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.grey_light)
                .error(R.color.grey_light);

        // A null listener switches to the PhotoView layout, which has no click handling.
        if(itemClickListener != null) {
            viewLayout = inflater.inflate(R.layout.list_image_gallery, container, false);

            ImageView imageView = viewLayout.findViewById(R.id.image_gallery);

            Glide.with(activity)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imgSrc)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the final parameter captured from this call, so each page
                    // reports the index it was created for.
                    itemClickListener.onItemClick(position);
                }
            });
        } else {

            viewLayout = inflater.inflate(R.layout.list_professional_photo, container, false);

            PhotoView imageView = viewLayout.findViewById(R.id.image_gallery);

            Glide.with(activity)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imgSrc)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);

        }

        // PagerAdapter leaves adding the page to the adapter, so without this the page would never
        // appear.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the view, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
