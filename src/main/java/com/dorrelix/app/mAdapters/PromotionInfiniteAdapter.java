/*
 * Supplies promotion images to a looping pager. The base class gets the list and the isInfinite
 * flag and calls inflateView and bindView for each page. bindView loads a promotion's image URL
 * into the image view with Glide, shows grey_light while loading and on error, and fades the image
 * in. A tap on the image reports its position to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Promotion;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class PromotionInfiniteAdapter extends LoopingPagerAdapter<Promotion> {

    private Context context;
    /**
     * The same list is given to the base class, so the positions it passes to bindView index this
     * list.
     */
    private ArrayList<Promotion> itemList;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public PromotionInfiniteAdapter(Context context, ArrayList<Promotion> itemList, boolean isInfinite, OnItemClickListener itemClickListener) {
        super(context, itemList, isInfinite);

        this.context = context;
        this.itemList = itemList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.list_promotion, container, false);
    }

    @Override
    protected void bindView(View convertView, int position, int viewType) {
        ImageView imageGallery = convertView.findViewById(R.id.image_gallery);
        // Reads the large image URL for the promotion at this position.
        String imageUrl = itemList.get(position).getImageXl();

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.grey_light).error(R.color.grey_light);
        // The default options are set on the request manager for this context before the load, so
        // the placeholder and error colour apply to this request.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageGallery);
        // A new listener is set on each bind and replaces the one before it, so a reused page
        // reports the position it was last bound to.
        imageGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }
}
