/*
 * Shows professional search results in a RecyclerView, where a null entry in the list becomes a
 * progress row and any other entry becomes a data-bound card. The constructor reads the "userId"
 * session value once, and binding uses it to show the favorite icon only when it is above zero.
 * Taps on the card or the favorite icon go to the listener with the item, the position at bind
 * time and an action string, "actionBook" or "actionFavorite". The caller flips an item's favorite
 * flag through setFavoritedProfessional, which redraws every row.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListSearchProfessionalBinding;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UserHelper;

import java.util.ArrayList;

public class SearchProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; a null list
     * entry maps to VIEW_PROG.
     */
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    /**
     * Read once in the constructor, so a later change to the session value is not seen until a new
     * adapter is built.
     */
    private int mUserId;

    /**
     * The caller's list reference is kept as passed, so changes the caller makes to it show here
     * after a notify call.
     */
    private final ArrayList<Professional> datas;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Professional item, int position, String action);
    }


    public SearchProfessionalAdapter(Context context, ArrayList<Professional> datas, OnItemClickListener itemClickListener) {
        this.datas = datas;
        this.itemClickListener = itemClickListener;

        UserHelper userHelper = new UserHelper(context);
        mUserId = Integer.valueOf(userHelper.getIntSession("userId"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type other than VIEW_ITEM, which here means VIEW_PROG, gets the plain progress
        // layout with no binding.
        if (viewType == VIEW_ITEM) {
            ListSearchProfessionalBinding listSearchProfessionalBinding = DataBindingUtil.inflate(inflater, R.layout.list_search_professional, parent, false);
            vh = new UserProfessionalViewHolder(listSearchProfessionalBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if( holder instanceof UserProfessionalViewHolder)
        {
            UserProfessionalViewHolder holder1 = (UserProfessionalViewHolder) holder;
            // Only item holders reach this point, and getItemViewType gives them only for non-null
            // entries, so dataObj is not null here.
            final Professional dataObj = datas.get(position);
            holder1.bind(dataObj, mUserId);

            dataObj.getProvinceId();
            // Held as a Boolean and unboxed in the ternary below, so getIsFavoritedUser must not
            // return null or binding throws a NullPointerException.
            Boolean isFavoritedUser = dataObj.getIsFavoritedUser();

            // Active Status
            int activeStatusImage = (dataObj.getActive() == 1) ? R.drawable.circle_online : R.drawable.circle_offline;
            holder1.ivActiveStatus.setImageResource(activeStatusImage);

            // Instant Book label
            int professionalIsInstantVisibility = isFavoritedUser ? View.VISIBLE : View.GONE;
            holder1.professionalIsInstant.setVisibility(professionalIsInstantVisibility);

            // The listener captures dataObj and this bind's position, so the callback gets the
            // values from the last bind of this row.
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(dataObj, position, "actionBook");
                }
            });

            // Favorite Professional Icon
            Boolean isFavorited = dataObj.getFavoritedProfessional();
            // Same unboxing rule as above: getFavoritedProfessional must not return null.
            int favIconRes = isFavorited ? R.drawable.ic_favorited : R.drawable.ic_unfavorite;

            // Show/Hide Favorite Icon
            int favIconVisibility = mUserId > 0 ? View.VISIBLE : View.GONE;
            holder1.ivFavorite.setVisibility(favIconVisibility);

            // Favorite Icon resource
            holder1.ivFavorite.setImageResource(favIconRes);

            // Favorite Icon Clicked
            holder1.ivFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(dataObj, position, "actionFavorite");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list marks where the progress row goes.
        return datas.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Stores the inverse of the passed flag, so passing the current state toggles it, e.g. true
     * stores false; notifyDataSetChanged then rebinds every row, which updates the icon.
     */
    public void setFavoritedProfessional(boolean isFavorited, int position) {
        datas.get(position).setFavoritedProfessional(!isFavorited);
        notifyDataSetChanged();
    }


    /**
     * Looks up the views that binding does not set, once per holder, so onBindViewHolder can set
     * images, visibility and listeners without searching again.
     */
    private static class UserProfessionalViewHolder extends RecyclerView.ViewHolder {
        private ListSearchProfessionalBinding listSearchProfessionalBinding;
        final TextView professionalIsInstant;
        final ImageView ivActiveStatus, ivFavorite;
        final CardView cardView;

        private UserProfessionalViewHolder(ListSearchProfessionalBinding listSearchProfessionalBinding) {
            super(listSearchProfessionalBinding.getRoot());
            this.listSearchProfessionalBinding = listSearchProfessionalBinding;
            View parentView = this.listSearchProfessionalBinding.getRoot();

            // CardView
            this.cardView = (CardView) parentView.findViewById(R.id.cardview);

            // Active Status Image
            this.ivActiveStatus = (ImageView) parentView.findViewById(R.id.image_active_status);

            // Favorite Image
            this.ivFavorite = (ImageView) parentView.findViewById(R.id.image_favorite);

            // Professional is Instant
            this.professionalIsInstant = (TextView) parentView.findViewById(R.id.text_instant_book);
        }

        /**
         * executePendingBindings applies the new values at once instead of on the next frame, so a
         * recycled row is not drawn with the previous item's data.
         */
        private void bind(Professional professional, int professionalId) {
            listSearchProfessionalBinding.setProfessional(professional);

            listSearchProfessionalBinding.executePendingBindings();
        }
    }

    /**
     * Progress rows hold no data; the layout alone is shown.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

}
