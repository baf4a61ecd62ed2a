/*
 * Lists Professional profiles as cards, draws a progress row for each null entry, and routes taps
 * to a listener together with a path string. onBindViewHolder sets the profile on the data
 * binding. It then fills the card's views directly with short name, rating, rating count,
 * languages, description, hourly cost, distance and badges. The job count decides which block
 * shows: with zero jobs the status and special-offer labels appear and the rating block hides, and
 * otherwise the reverse. setDisplayDistance toggles the distance label for every row. The book
 * buttons report "checkout" and the main layout reports "detail".
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListProfessionalBinding;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Locale;

public class ProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<Professional> datas;
    private OnItemClickListener itemClickListener;
    /**
     * True by default; only setDisplayDistance changes it.
     */
    private boolean isDisplayDistance = true;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final String currentLanguage;
    /**
     * The two values only need to differ; getItemViewType returns them and onCreateViewHolder
     * compares against them.
     */
    private final int VIEW_PROG = 0, VIEW_ITEM = 1;

    public interface OnItemClickListener {
        void onItemClick(Professional professional, String path);
    }

    public ProfessionalAdapter(Context context, ArrayList<Professional> items, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.datas = items;
        this.itemClickListener = itemClickListener;
        // The system language is read once here and passed to professionalDescription on every
        // bind.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder itemViewHolder;

        if (viewType == VIEW_ITEM) {
            ListProfessionalBinding listProfessionalBinding = DataBindingUtil.inflate(inflater, R.layout.list_professional, parent, false);
            itemViewHolder = new ProfessionalAdapter.ProfessionalViewHolder(listProfessionalBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            itemViewHolder = new ProgressViewHolder(v);
        }

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfessionalViewHolder) {
            ProfessionalViewHolder vh = (ProfessionalViewHolder) holder;
            Professional professional = datas.get(position);

            // The binding is applied immediately, so the direct setText and setVisibility calls
            // below run after it.
            vh.bind(professional);

            String name = utilFunction.getShortName(professional.getName());
            // A rating string that is not a number throws NumberFormatException here, and a null
            // one throws NullPointerException.
            float rating = Float.parseFloat(professional.getRating());
            // For example, a rating count of 12 is shown as "(12)".
            String ratingQty = "(" + professional.getRatingQty() + ")";
            String spokenLanguages = professional.getSpokenLanguages();
            // For example, 4.25 is formatted as "4.3"; the default locale may use a comma instead,
            // giving "4,3".
            String formattedRating = String.format(Locale.getDefault(), "%.1f", rating);
            // Holds getJobQty(), the count that switches between the rating block and the
            // new-profile labels.
            int ratingQuantity = professional.getJobQty();
            String professionalDescription = utilFunction.professionalDescription(professional, currentLanguage);
            // Produces the text from getCurrency followed by "/" and the all_hr string.
            String currency = utilFunction.getCurrency(professional.getCostPerHour()) + "/" + mContext.getResources().getString(R.string.all_hr);
            String coverPhoto = professional.getCoverPhoto();
            Boolean hasVacuumCleaner = professional.getHasVacuumCleaner();
            String distance = utilFunction.getDistance(mContext, professional.getDistance());

            // The photo badge shows for any non-null cover photo, including an empty string.
            int intShowBadgePhoto = coverPhoto != null ? View.VISIBLE : View.GONE;
            // The Boolean is unboxed here, so a null value throws NullPointerException.
            int intShowBadgeVacuumCleaner = hasVacuumCleaner ? View.VISIBLE : View.GONE;
            int intShowStatus = ratingQuantity == 0 ? View.VISIBLE : View.GONE;
            int intShowSpecialOffer, intShowRating;
            // With 0 jobs, status and special offer are VISIBLE and the rating views are GONE;
            // with 3 jobs, the reverse.
            intShowSpecialOffer = ratingQuantity == 0 ? View.VISIBLE : View.GONE;
            intShowRating = ratingQuantity == 0 ? View.GONE : View.VISIBLE;
            // TextUtils.isEmpty treats both null and "" as empty, which hides the description.
            int intShowProfessionalDescription = TextUtils.isEmpty(professionalDescription) ? View.GONE : View.VISIBLE;
            int intShowDistance = isDisplayDistance ? View.VISIBLE : View.GONE;

            vh.ivBadgeVacuumCleaner.setVisibility(intShowBadgeVacuumCleaner);
            vh.ivBadgePhoto.setVisibility(intShowBadgePhoto);
            vh.tvName.setText(name);
            vh.tvSpokenLanguages.setText(spokenLanguages);
            vh.tvAverageRating.setText(formattedRating);
            vh.tvRatingQty.setText(ratingQty);
            vh.tvStatus.setVisibility(intShowStatus);
            vh.tvDescription.setText(professionalDescription);
            vh.ratingBar.setRating(rating);
            vh.tvCostPerHour.setText(currency);
            vh.tvDistance.setText(distance);
            // The average, the rating bar and the count share one visibility, so they always show
            // or hide together.
            vh.tvAverageRating.setVisibility(intShowRating);
            vh.ratingBar.setVisibility(intShowRating);
            vh.tvRatingQty.setVisibility(intShowRating);
            vh.tvSpecialOffer.setVisibility(intShowSpecialOffer);
            vh.tvDescription.setVisibility(intShowProfessionalDescription);
            vh.tvDistance.setVisibility(intShowDistance);
        }
    }

    public void setDisplayDistance(boolean displayDistance) {
        this.isDisplayDistance = displayDistance;
        // Rebinds every row so that the distance visibility updates on cards already on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a progress row.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private class ProfessionalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListProfessionalBinding listProfessionalBinding;

        final LinearLayout llMainLayout;
        final TextView tvName, tvSpokenLanguages, tvAverageRating, tvRatingQty, tvStatus, tvDescription, tvCostPerHour;
        final ImageView ivBadgeVacuumCleaner, ivBadgePhoto;
        final RatingBar ratingBar;
        final TextView tvSpecialOffer, tvDistance;

        private ProfessionalViewHolder(ListProfessionalBinding listProfessionalBinding) {
            super(listProfessionalBinding.getRoot());
            this.listProfessionalBinding = listProfessionalBinding;

            View v = listProfessionalBinding.getRoot();
            llMainLayout = v.findViewById(R.id.layout_main);

            tvName = v.findViewById(R.id.text_name);
            tvSpokenLanguages = v.findViewById(R.id.text_spoken_languages);
            tvAverageRating = v.findViewById(R.id.text_average_rating);
            tvRatingQty = v.findViewById(R.id.text_rating_qty);
            tvStatus = v.findViewById(R.id.text_status);
            tvDescription = v.findViewById(R.id.text_description);
            tvCostPerHour = v.findViewById(R.id.text_cost_per_hour);
            ratingBar = v.findViewById(R.id.ratingbar);

            ivBadgeVacuumCleaner = v.findViewById(R.id.image_badge_vacuum_cleaner);
            ivBadgePhoto = v.findViewById(R.id.image_badge_photo);

            // The buttons are kept only as locals because onClick tells them apart by view id.
            MaterialButton btnBook = v.findViewById(R.id.button_book);
            MaterialButton btnInstantBook = v.findViewById(R.id.button_instant_book);

            tvSpecialOffer = v.findViewById(R.id.text_special_offer);
            tvDistance = v.findViewById(R.id.text_distance);

            llMainLayout.setOnClickListener(this);
            btnBook.setOnClickListener(this);
            btnInstantBook.setOnClickListener(this);
        }

        private void bind(Professional professional) {
            listProfessionalBinding.setProfessional(professional);
            listProfessionalBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            String path;
            int position = getBindingAdapterPosition();
            // Returning here avoids datas.get(-1) while the row is being removed or laid out.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Professional professional = datas.get(position);

            int id = v.getId();
            // Both book buttons send the same "checkout" path; the id of any other view leads to
            // no call.
            if (id == R.id.button_book || id == R.id.button_instant_book) {
                path = "checkout";
                itemClickListener.onItemClick(professional, path);
            } else if (id == R.id.layout_main) {
                path = "detail";
                itemClickListener.onItemClick(professional, path);
            }
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View view) {
            super(view);
        }
    }
}
