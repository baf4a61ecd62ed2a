/*
 * Shows a paged list of experiences with a loading footer, each row also bound to one Service. The
 * item count is 0 until setItemView supplies the first page, and later pages are appended to that
 * same list. addFooter appends a null that getItemViewType turns into a progress row, and
 * removeFooter drops the last entry. The footer should be removed before the next page is
 * appended, or the null stays mid-list as a progress row. Taps on item rows go to the listener
 * with the tapped Experience.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListExperienceBinding;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class ExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Experience> experiences;
    /**
     * Looked up once in the constructor and shared by every row's binding.
     */
    private Service mService;
    private final OnItemClickListener itemClickListener;

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public ExperienceAdapter(Context context, int hostId, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Takes the first service that UtilityFunctions returns for the given host id.
        this.mService = new UtilityFunctions().getFirstService(context, hostId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListExperienceBinding listExperienceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_experience, parent, false);
            return new ItemViewHolder(listExperienceBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            Experience experience = experiences.get(position);
            ((ItemViewHolder) holder).bind(experience);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first page arrives the list is null, and a count of 0 keeps RecyclerView from
        // asking for any positions.
        return experiences == null ? 0 : experiences.size();
    }

    @Override
    public int getItemViewType(int position) {
        return experiences.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void setItemView(ArrayList<Experience> data) {
        // The first page's list is adopted as-is, not copied, so later addAll calls also grow the
        // caller's list.
        if (this.experiences == null) {
            this.experiences = data;
        } else {
            this.experiences.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addFooter() {
        // Needs setItemView to have run first, because the list is null until then.
        this.experiences.add(null);
        // For example, with 10 items the footer lands at index 10 and that index is reported as
        // inserted.
        notifyItemInserted(this.experiences.size() - 1);
    }

    public void removeFooter() {
        if (this.experiences != null && this.experiences.size() > 0) {
            // Removes the last entry whatever it is, so calling this with no footer present drops
            // a real item.
            this.experiences.remove(this.experiences.size() - 1);
            // After removal the size equals the removed index, for example 11 becomes 10 and
            // notifyItemRemoved(10) is sent.
            notifyItemRemoved(this.experiences.size());
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListExperienceBinding listExperienceBinding;
        private RatingBar ratingBar;

        private ItemViewHolder(ListExperienceBinding listExperienceBinding) {
            super(listExperienceBinding.getRoot());
            this.listExperienceBinding = listExperienceBinding;
            View v = listExperienceBinding.getRoot();
            // The rating bar is set by hand in bind rather than through the binding.
            this.ratingBar = v.findViewById(R.id.ratingbar);
            v.setOnClickListener(this);
        }

        private void bind(Experience experience) {
            // A null average leaves the bar untouched, so a recycled row keeps whatever rating it
            // last showed.
            if (experience.getAvgRating() != null) {
                this.ratingBar.setRating(experience.getAvgRating());
            }
            this.listExperienceBinding.setService(mService);
            this.listExperienceBinding.setExperience(experience);
            this.listExperienceBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the row is being removed or awaiting layout, so such a tap
            // is ignored.
            int pos = getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Experience experience = experiences.get(pos);
            itemClickListener.onItemClick(experience);
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Experience experience);
    }
}
