/*
 * Renders reviews in three row kinds chosen per position: a null entry becomes a loading row, a
 * review with an id above zero a normal review row, and any other review a translation control
 * row. The translate button on that control row passes its position to the listener and changes
 * nothing here. The show-original button sets display type "original" on every non-null review and
 * rebinds the whole list itself. The list is the caller's, shared by reference.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListReviewBinding;
import com.dorrelix.app.databinding.ReviewTranslationBinding;
import com.dorrelix.app.mModels.Review;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class ProfessionalReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Review> datas;
    private final OnItemClickListener itemClickListener;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a progress row for
     * any code other than VIEW_ITEM and VIEW_TRANSLATION.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;
    private final int VIEW_TRANSLATION = 2;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public ProfessionalReviewAdapter(ArrayList<Review> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM) {
            ListReviewBinding listReviewBinding = DataBindingUtil.inflate(inflater, R.layout.list_review, parent, false);
            return new ItemViewHolder(listReviewBinding);
        } else if (viewType == VIEW_TRANSLATION){
            ReviewTranslationBinding reviewTranslationBinding = DataBindingUtil.inflate(inflater, R.layout.review_translation, parent, false);
            return new TranslationViewHolder(reviewTranslationBinding);
        } else {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(loadingView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked; for a progress row it is the null
        // entry, and that branch does not use it.
        Review item = datas.get(position);
        if (holder instanceof ItemViewHolder){
            ((ItemViewHolder) holder).bind(item);
        } else if (holder instanceof TranslationViewHolder){
            ((TranslationViewHolder) holder).bind(item);
        } else {
            ((ProgressViewHolder) holder).progressLayout.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first, because calling getId on the null loading entry would
        // throw.
        if (datas.get(position) == null) return VIEW_PROG;
        // For example, an id of 15 gives a review row, while an id of 0 or -1 gives the
        // translation row.
        return (datas.get(position).getId() > 0) ? VIEW_ITEM : VIEW_TRANSLATION;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder{

        private ListReviewBinding listReviewBinding;

        private ItemViewHolder(ListReviewBinding listReviewBinding) {
            super(listReviewBinding.getRoot());
            this.listReviewBinding = listReviewBinding;
        }

        private void bind(Review item){
            listReviewBinding.setReview(item);
            listReviewBinding.executePendingBindings();
        }
    }

    /**
     * Not static, so its clicks can reach the list, the listener and notifyDataSetChanged.
     */
    private class TranslationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The review from the last bind; the show-original click changes this object.
         */
        private Review mReview;
        private ReviewTranslationBinding reviewTranslationBinding;

        private TranslationViewHolder(ReviewTranslationBinding reviewTranslationBinding) {
            super(reviewTranslationBinding.getRoot());
            this.reviewTranslationBinding = reviewTranslationBinding;

            View view = reviewTranslationBinding.getRoot();
            MaterialButton translateButton = view.findViewById(R.id.button_translate_reviews);
            MaterialButton showOriginalButton = view.findViewById(R.id.button_show_original_reviews);

            translateButton.setOnClickListener(this);
            showOriginalButton.setOnClickListener(this);
        }

        private void bind(Review item){
            mReview = item;
            reviewTranslationBinding.setReview(item);
            reviewTranslationBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId(); int position = getBindingAdapterPosition();
            // The position is checked before either button is handled, so a tap on a row with no
            // position does nothing.
            if (position == RecyclerView.NO_POSITION) return;
            if (id == R.id.button_translate_reviews) {
                // Only the position is passed on; whatever translation follows is up to the
                // listener.
                itemClickListener.onItemClick(position);
            } else if (id == R.id.button_show_original_reviews) {
                // This row is updated and rebound at once, before the loop covers the other
                // reviews.
                mReview.setDisplayType("original");
                reviewTranslationBinding.setReview(mReview);

                // the list may hold a null progress footer
                for (Review review : datas){
                    if (review != null) review.setDisplayType("original");
                }

                // Rebinds every row so that each review row shows its original text.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Static, since the row only needs its own layout, which onBindViewHolder sets to a white
     * background.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder{

        final LinearLayout progressLayout;

        private ProgressViewHolder(View itemView) {
            super(itemView);
            progressLayout = itemView.findViewById(R.id.layout_progress);
        }
    }
}
