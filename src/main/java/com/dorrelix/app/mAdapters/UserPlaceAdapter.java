/*
 * Lists UserPlace entries as cards showing a name and an address, with a settings button on each,
 * and shows a progress row for each null entry. The holder caches plain view references.
 * onBindViewHolder sets the texts and attaches fresh click listeners on every bind. Those
 * listeners capture the place id and the bind-time position and pass them to the item listener or
 * the settings listener instead of the UserPlace object.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public class UserPlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: 1 for a place card, 0 for a null entry shown with progress_item.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final OnItemClickListener itemClickListener;
    private final OnSettingsClickListener settingsClickListener;
    /**
     * Used as given; getItemCount calls size() on it, so it must not be null.
     */
    private final ArrayList<UserPlace> datas;

    public UserPlaceAdapter(ArrayList<UserPlace> userPlaces,
                            OnItemClickListener onItemClickListener,
                            OnSettingsClickListener onSettingsClickListener) {
        this.datas = userPlaces;
        this.itemClickListener = onItemClickListener;
        this.settingsClickListener = onSettingsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_user_place, parent, false);
            viewHolder = new UserPlaceViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int itemPosition) {
        if (holder instanceof UserPlaceViewHolder) {
            final UserPlace userPlace = this.datas.get(itemPosition);
            // Read once so the click listeners below can capture it alongside the bind-time
            // position.
            final int userPlaceId = userPlace.getId();

            UserPlaceViewHolder userPlaceViewHolder = (UserPlaceViewHolder) holder;
            userPlaceViewHolder.placeName.setText(userPlace.getPlaceName());
            userPlaceViewHolder.placeAddress.setText(userPlace.getAddress());

            // New listeners replace the previous ones each time a recycled holder is bound, so a
            // tap reports the place most recently bound to this row.
            userPlaceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the fixed tag "view" with the captured position; if rows are inserted
                    // or removed without this row being rebound, that position can differ from the
                    // current one.
                    itemClickListener.onItemClick("view", userPlaceId, itemPosition);
                }
            });

            userPlaceViewHolder.btnSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingsClickListener.onSettingsClick(userPlaceId, itemPosition);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets the progress_item layout instead of a place card.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    public interface OnItemClickListener {
        /**
         * The tag names the action; this adapter sends only "view".
         */
        void onItemClick(String tag, int userPlaceId, int position);
    }

    public interface OnSettingsClickListener {
        void onSettingsClick(int userPlaceId, int position);
    }

    /**
     * Looks up the four child views once per holder, so binding sets text and listeners without
     * repeated findViewById calls.
     */
    private static class UserPlaceViewHolder extends RecyclerView.ViewHolder {
        final CardView cv;
        final TextView placeName, placeAddress;
        final ImageView btnSettings;

        private UserPlaceViewHolder(View v) {
            super(v);
            this.cv = v.findViewById(R.id.cardview);
            this.placeName = v.findViewById(R.id.text_place_name);
            this.placeAddress = v.findViewById(R.id.text_place_address);
            this.btnSettings = v.findViewById(R.id.button_settings);
        }

    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }
}
