/*
 * Renders recommended professionals as fixed-width cards, with a null list entry standing for a
 * loading spinner. The constructor measures the screen once and builds one layout-params object
 * and two Glide option sets, which every bound card reuses. Binding reads the name, rating,
 * province, cost and both images, and looks up the province name in a map supplied through
 * setProvinces. Taps on a card's main layout go to the listener. The province map starts empty, so
 * province text stays blank until setProvinces supplies names.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public class RecommendProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Class Objects
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final Context mContext;
    private final ArrayList<Professional> datas;
    private final OnItemClickListener listener;

    private final int VIEW_ITEM = 1;
    /**
     * Any value other than VIEW_ITEM selects the progress layout.
     */
    private final int VIEW_PROG = 0;

    // layout request
    private RequestOptions profileRequestOptions;
    private RequestOptions coverRequestOptions;
    /**
     * This single params instance is set on every card, so changing its fields affects all cards
     * sharing it.
     */
    private FrameLayout.LayoutParams mLayoutParams;

    // list data
    private LinkedHashMap<Integer, String> provinces;

    // Interface for click listener
    public interface OnItemClickListener {
        void onItemClick(Professional data);
    }

    public RecommendProfessionalAdapter(Context context, ArrayList<Professional> items, OnItemClickListener clickListener) {
        this.mContext = context;
        this.datas = items;
        this.provinces = new LinkedHashMap<>();
        this.listener = clickListener;

        // Calculate screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The width is read once, here, so the card size does not follow later size changes such
        // as rotation unless the adapter is rebuilt.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = wm.getDefaultDisplay();
        mDisplay.getMetrics(displayMetrics);

        // get the screen width and divide into percentage and calculate the size for layout
        int screenWidth = displayMetrics.widthPixels;
        // Multiplying before dividing keeps the card at about 64 percent of the width, e.g. width
        // 1080: 1080 * 36 / 100 = 388, card 692 px.
        int layoutSize = screenWidth - ((screenWidth * 36) / (100));
        // The value getPixelValue returns for 4 is applied below as each card's left and right
        // margin.
        int pixels = utilFunction.getPixelValue(context, 4);

        // Set layout and size percentage values for the scaling
        mLayoutParams = new FrameLayout.LayoutParams(layoutSize, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(pixels, 0, pixels, 0);

        // set the glide options
        profileRequestOptions = RequestOptions.circleCropTransform().placeholder(R.drawable.ic_unknown).error(R.drawable.ic_unknown);
        coverRequestOptions = new RequestOptions().placeholder(R.color.grey_light).error(R.color.grey_light);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_recommend_professional, parent, false);
            vh = new ProfessionalViewHolder(view);
        }
        else {
            // Call the layout bind from the list for progress spinner
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfessionalViewHolder) {
            // Get current data according to the position
            Professional data = datas.get(position);

            // Set data to the variables
            data.getId();
            final String name = utilFunction.getFirstName(data.getName());
            final String profilePicture = data.getPicture();
            // parseFloat throws NumberFormatException for non-numeric text and
            // NullPointerException for null, so getRating must return a number string.
            final float averageRating = Float.parseFloat(data.getRating());
            final String province = provinces.get(data.getProvinceId());
            // Formats to one decimal in the device locale. For example, 4.25 becomes "4.3", or
            // "4,3" in locales that use a decimal comma.
            final String provAverageRating = String.format(Locale.getDefault(), "%.1f", averageRating);
            // For example, a quantity of 12 is shown as "(12)".
            final String provRatingQty = "(" + data.getRatingQty() + ")";
            final String bCoverPhoto = data.getCoverPhoto();
            // The currency text from getCurrency is followed by "/" and the all_hr string.
            final String bCostPerHour = utilFunction.getCurrency(data.getCostPerHour()) + "/" + mContext.getResources().getString(R.string.all_hr);

            // Populate the variable into item views holder object
            ProfessionalViewHolder professionalViewHolder = (ProfessionalViewHolder) holder;
            // Replaces the width from the inflated layout with the computed card width and
            // margins.
            professionalViewHolder.cardView.setLayoutParams(mLayoutParams);

            // Populate image and text value by glide process
            Glide.with(mContext).setDefaultRequestOptions(profileRequestOptions).load(profilePicture)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(professionalViewHolder.ivPicture);
            Glide.with(mContext).setDefaultRequestOptions(coverRequestOptions).load(bCoverPhoto)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(professionalViewHolder.ivCoverPhoto);

            professionalViewHolder.tvName.setText(name);
            professionalViewHolder.tvProvince.setText(province);
            professionalViewHolder.tvAverageRating.setText(provAverageRating);
            professionalViewHolder.tvRatingQty.setText(provRatingQty);
            professionalViewHolder.tvCostPerHour.setText(bCostPerHour);
            professionalViewHolder.llMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is the item captured at bind time, so the click reports that
                    // professional even if positions have shifted since.
                    listener.onItemClick(data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so datas must be non-null.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the spinner row; any other entry is a professional card.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void setProvinces(LinkedHashMap<Integer, String> provinces) {
        // Swaps the map without notifying, so rows already bound keep their old province text
        // until they are rebound.
        this.provinces = provinces;
    }

    // View holder for progress
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View view) {
            super(view);
        }

    }

    // Displaying Profile Views into RecyclerView
    private static class ProfessionalViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final LinearLayout llMainLayout;
        final AppCompatImageView ivPicture;
        final TextView tvName;
        final TextView tvProvince;
        final TextView tvAverageRating;
        final TextView tvRatingQty;
        final TextView tvCostPerHour;
        final TextView tvStatus;
        final AppCompatImageView ivCoverPhoto;

        private ProfessionalViewHolder(View view) {
            super(view);

            // Define all objects from the Views
            cardView = view.findViewById(R.id.cardview);
            llMainLayout = view.findViewById(R.id.layout_main);
            ivPicture = view.findViewById(R.id.image_picture);
            tvName = view.findViewById(R.id.text_name);
            tvProvince = view.findViewById(R.id.text_province);
            tvAverageRating = view.findViewById(R.id.text_average_rating);
            tvRatingQty = view.findViewById(R.id.text_rating_qty);
            tvCostPerHour = view.findViewById(R.id.text_cost_per_hour);
            tvStatus = view.findViewById(R.id.text_status);
            ivCoverPhoto = view.findViewById(R.id.image_cover_photo);
        }
    }
}
