/*
 * Shows PersonalTopic items as data-bound cards, and draws a progress row for each null entry in
 * the list. getItemViewType chooses VIEW_ITEM or VIEW_PROG by that null check, and
 * onCreateViewHolder inflates the matching layout. Only ItemViewHolder rows receive data and click
 * handling. A tap on a card's CardView looks up the entry at the holder's current position and
 * hands it to the listener.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListPersonalTopicBinding;
import com.dorrelix.app.mModels.PersonalTopic;

import java.util.ArrayList;

public class PersonalTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; a null entry stands for a loading row rather than a topic.
     */
    private ArrayList<PersonalTopic> items;
    private OnItemClickListener itemClickListener;
    /**
     * The two values only need to differ from each other; getItemViewType returns them and
     * onCreateViewHolder compares against them.
     */
    private final int VIEW_PROG = 0, VIEW_ITEM = 1;

    public interface OnItemClickListener {
        void onItemClick(PersonalTopic personalTopic);
    }

    public PersonalTopicAdapter(ArrayList<PersonalTopic> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ListPersonalTopicBinding listPersonalTopicBinding = DataBindingUtil.inflate(inflater, R.layout.list_personal_topic, parent, false);
            return new ItemViewHolder(listPersonalTopicBinding);
        } else {
            // ProgressViewHolder carries no fields, so the progress layout needs nothing bound in
            // onBindViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows are skipped because their entry is null.
        if (holder instanceof ItemViewHolder) {
            PersonalTopic personalTopic = items.get(position);
            ((ItemViewHolder) holder).bind(personalTopic);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [topicA, topicB, null] gives types 1, 1, 0, so the last row shows the
        // progress layout.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View view) {
            super(view);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListPersonalTopicBinding listPersonalTopicBinding;

        private ItemViewHolder(ListPersonalTopicBinding listPersonalTopicBinding) {
            super(listPersonalTopicBinding.getRoot());
            this.listPersonalTopicBinding = listPersonalTopicBinding;

            View v = listPersonalTopicBinding.getRoot();

            CardView crdCardView = v.findViewById(R.id.cardview);
            // The listener sits on the CardView inside the root, so only taps on the card count.
            crdCardView.setOnClickListener(this);
        }

        private void bind(PersonalTopic personalTopic) {
            listPersonalTopicBinding.setPersonalTopic(personalTopic);
            listPersonalTopicBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // Returning here avoids items.get(-1) while the row is being removed or laid out.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PersonalTopic personalTopic = items.get(position);

            itemClickListener.onItemClick(personalTopic);
        }
    }
}
