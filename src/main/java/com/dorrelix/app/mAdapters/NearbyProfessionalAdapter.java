/*
 * Lists nearby professionals with one plain layout, binding each row by hand in onBindViewHolder
 * rather than through data binding. Each row shows a circular photo loaded by Glide, the first
 * name taken by the utility helper, a place name looked up by province id in the supplied map, a
 * star rating and a review count. Tapping a row hands only the professional's id to the caller.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NearbyProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    private final Context context;
    private final ArrayList<Professional> datas;
    private final OnItemClickListener itemClickListener;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    /**
     * Maps province id to display name; a professional whose id is missing from the map gets null
     * as its city text.
     */
    private final LinkedHashMap<Integer, String> arrProvince;


    public interface OnItemClickListener
    {
        void onItemClick(int professionalId);
    }


    public NearbyProfessionalAdapter(Context context, ArrayList<Professional> datas, LinkedHashMap<Integer, String> arrProvince, OnItemClickListener listener)
    {
        this.context = context;
        this.datas = datas;
        this.arrProvince = arrProvince;
        this.itemClickListener = listener;
    }


    /**
     * Keeps the child views found once per holder, so binding does not search the hierarchy again
     * for each row.
     */
    private static class NearbyProfessionalViewHolder extends RecyclerView.ViewHolder
    {
        final LinearLayout mainLayout;
        final ImageView ivProfessionalPicture;
        final RatingBar ratingBar;
        final TextView tvProfessionalName, tvProfessionalCity, tvNumReviews;


        private NearbyProfessionalViewHolder(View view)
        {
            super(view);

            mainLayout = view.findViewById(R.id.layout_main);
            ivProfessionalPicture = view.findViewById(R.id.image_professional_picture);
            ratingBar = view.findViewById(R.id.ratingbar);
            tvProfessionalName = view.findViewById(R.id.text_professional_name);
            tvProfessionalCity = view.findViewById(R.id.text_professional_city);
            tvNumReviews = view.findViewById(R.id.text_num_reviews);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        // getItemViewType is not overridden, so every row uses this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_nearby_professional, parent, false);
        viewHolder = new NearbyProfessionalViewHolder(view);

        return viewHolder;
    }


    private Professional getItem(int position)
    {
        return datas.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        NearbyProfessionalViewHolder recyclerViewHolder = (NearbyProfessionalViewHolder) holder;
        final Professional professional = getItem(position);

        //handle view

        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_unknown)
                .error(R.drawable.ic_unknown);

        // Loading into the ImageView replaces any earlier Glide request on it, so a recycled row
        // does not end up with the previous professional's photo.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(professional.getPicture())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(recyclerViewHolder.ivProfessionalPicture);

        String mName = utilFunction.getFirstName(professional.getName());
        String mCity = arrProvince.get(professional.getProvinceId());
        String mNumReviews = professional.getRatingQty();
        // The rating string must be numeric; for example "4.5" gives 4.5 on the bar, while any
        // other text throws NumberFormatException during binding.
        float mRating = Float.parseFloat(professional.getRating());

        //add to view
        recyclerViewHolder.tvProfessionalName.setText(mName);
        recyclerViewHolder.tvProfessionalCity.setText(mCity);
        recyclerViewHolder.ratingBar.setRating(mRating);
        recyclerViewHolder.tvNumReviews.setText(mNumReviews);
        // A new listener is set on every bind and captures this row's professional, so a recycled
        // row reports the item it currently shows.
        recyclerViewHolder.mainLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int professionalId = professional.getId();
                itemClickListener.onItemClick(professionalId);
            }
        });
    }


    @Override
    public int getItemCount()
    {
        return datas.size();
    }
}
