/*
 * Shows recommended professionals in a grid and draws a progress row wherever the list holds null.
 * getItemViewType decides the row kind from the entry, and onCreateViewHolder inflates either a
 * professional card through data binding or the plain progress layout. onBindViewHolder fills only
 * the professional cards, setting the rating bar by hand from the rating string before binding the
 * rest of the card. Tapping a card looks up the entry at the card's current adapter position and
 * hands it to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.GridRecommendProfessionalBinding;
import com.dorrelix.app.mModels.Professional;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class GridRecommendProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; getItemViewType returns VIEW_PROG for null entries and VIEW_ITEM otherwise.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private final Context mContext;
    /**
     * Kept as the caller's list, so entries the caller adds or removes show up after a notify
     * call.
     */
    private final ArrayList<Professional> professionals;
    private final OnItemClickListener listener;

    public GridRecommendProfessionalAdapter(Context ctx, ArrayList<Professional> person, OnItemClickListener listener) {
        this.mContext = ctx;
        this.professionals = person;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if(viewType == VIEW_ITEM) {
            // Inflates with the context given to the constructor, whereas the progress row uses
            // the parent's context.
            GridRecommendProfessionalBinding gridRecommendProfessionalBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.grid_recommend_professional, parent, false);
            vh = new ProfessionalViewHolder(gridRecommendProfessionalBinding);
        } else {
            View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(inflateView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProfessionalViewHolder) {
            Professional professional = professionals.get(position);
            ((ProfessionalViewHolder) holder).bind(professional);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return professionals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [P1, P2, null] gives types 1, 1, 0, so the last row is the progress row.
        Professional professional = professionals.get(position);
        if(professional != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    /**
     * Holds only the progress layout; onBindViewHolder skips it, so nothing is ever bound to it.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    private class ProfessionalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private GridRecommendProfessionalBinding gridRecommendProfessionalBinding;
        /**
         * Kept as a field because bind sets the rating directly instead of through the data
         * binding.
         */
        private RatingBar ratingBar;

        private ProfessionalViewHolder(GridRecommendProfessionalBinding gridRecommendProfessionalBinding) {
            super(gridRecommendProfessionalBinding.getRoot());
            this.gridRecommendProfessionalBinding = gridRecommendProfessionalBinding;
            View view = gridRecommendProfessionalBinding.getRoot();

            ratingBar = view.findViewById(R.id.ratingbar);
            LinearLayout btnMainLayout = view.findViewById(R.id.layout_main);

            btnMainLayout.setOnClickListener(this);
        }

        private void bind(Professional professional) {
            // The rating must be a numeric string such as "4.5", or parseFloat throws
            // NumberFormatException. When the rating is empty or null, the bar is cleared to
            // zero.
            if(!TextUtils.isEmpty(professional.getRating())) {
                float rating = Float.parseFloat(professional.getRating());
                ratingBar.setRating(rating);
            } else {
                ratingBar.setRating(0f);
            }
            // The binding is filled after the rating. executePendingBindings applies it within
            // this call rather than on the next frame, so the recycled card shows the new
            // professional at once.
            gridRecommendProfessionalBinding.setProfessional(professional);
            gridRecommendProfessionalBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_main:
                    int position = getBindingAdapterPosition();
                    // NO_POSITION means the holder is not tied to a current position, so the click
                    // is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // Reads the list at click time, so the listener gets whatever entry now sits
                    // at that position.
                    Professional professional = professionals.get(position);
                    listener.onItemClick(professional);
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Professional professional);
    }

}
